/*
 * Answers the volunteer question with Yes after signing in as Maria. It checks that the
 * StandInServer store records the answer and that a later visit shows only the thank-you. The
 * @After method removes the stored answer from Maria's record, so every test starts unanswered on
 * the server.
 */
package com.ixtario.myrclportal.presentation.ui.activities.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.activities.DrawerScreenTest;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;

import org.junit.After;
import org.junit.Test;

import stubs.server.StandInServer;

public class VolunteerTest extends DrawerScreenTest {

    @After
    public void forgetTheAnswer() {
        StandInServer.store().user(MARIA).remove("volunteered");
    }

    @Test
    public void yesIsSentAndTheStoredAnswerShowsOnlyTheThankYouAfterwards() {
        signIn(MARIA, PASSWORD);
        VolunteerActivity volunteer = follow(drawer(start(NewsActivity.class), "Volunteer"));
        await("the question", () -> shows(volunteer, "Yes"));
        assertTrue(shows(volunteer, "No"));

        // Answering replaces the question, so Yes must no longer show once the thank-you appears.
        volunteer.findViewById(R.id.yes_answer).performClick();

        await("the thank-you", () -> shows(volunteer, "Thank you for volunteering!"));
        assertFalse(shows(volunteer, "Yes"));
        assertTrue(StandInServer.store().user(MARIA).get("volunteered").getAsBoolean());
        // The answer is kept on the device: the next visit asks no more.
        VolunteerActivity again = start(VolunteerActivity.class);
        await("the screen", () -> shows(again, "Thank you for your answer."));
        assertEquals(false, shows(again, "Yes"));
    }
}
