/*
 * Checks that the rewards item in the news screen's drawer opens a card showing the crew member's
 * ID and name.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;

import org.junit.Test;

public class RewardsTest extends DrawerScreenTest {

    @Test
    public void theDrawersRewardsShowsTheCardWithTheCrewMembersNameAndId() {
        signIn(MARIA, PASSWORD);
        RewardsActivity rewards = follow(drawer(start(NewsActivity.class), "MyRCL Rewards"));

        // The name is matched by its first and last word only, so any middle name between them
        // still passes.
        await("the card", () -> shows(rewards, "100234")
                && texts(rewards).stream().anyMatch(name -> name.startsWith("Maria ") && name.endsWith(" Santos")));
    }
}
