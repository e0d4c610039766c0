/*
 * Checks how the landing screen handles Crew SSO. A user who is not enrolled gets a pop-up on
 * landing, and each of its buttons leads to a result that is passed back to the landing screen,
 * while an enrolled user gets the Crew SSO tile. The first test sets the enrolled flag to false in
 * the store and sets it back to true in finally, so later tests see the user as enrolled again.
 */
package com.ixtario.myrclportal.crewsso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.login.web.WebViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.crewsso.CrewSSOPopupActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;

import org.junit.Test;

import stubs.server.StandInServer;

public class CrewSsoTest extends AppTest {

    @Test
    public void landingAsksUsersWithoutCrewSsoAndOpensWhatTheyChoose() {
        JsonObject status = StandInServer.store().object("shell").getAsJsonObject("crewSso").getAsJsonObject(MARIA);
        status.addProperty("enrolled", false);
        try {
            signIn(MARIA, PASSWORD);
            // The header button leads the landing screen to start nothing. Learn more opens the
            // FAQ in WebViewImpl, and the tile button opens the Crew SSO site with its title.
            assertNull(choose(R.id.crewSsoHeaderHeaderButton));
            Intent faq = choose(R.id.crewSsoLearnMore);
            assertEquals(WebViewImpl.class.getName(), faq.getComponent().getClassName());
            assertEquals("https://crewsso.portal.example/sso/faq", faq.getStringExtra("url"));
            Intent tile = choose(R.id.crewSsoButton);
            assertEquals("https://crewsso.portal.example", tile.getStringExtra("url"));
            assertEquals("Crew SSO", tile.getStringExtra("title"));
        } finally {
            status.addProperty("enrolled", true);
        }
    }

    @Test
    public void usersWithCrewSsoGetItsTile() {
        signIn(JOHN, PASSWORD);
        LandingActivity landing = start(LandingActivity.class);
        await("the Crew SSO tile", () -> shows(landing, "Crew SSO"));
    }

    /** Opens the landing screen, presses a button of its pop-up and returns what the landing screen opens. */
    private static Intent choose(int button) {
        // Each call starts a fresh landing screen, so each button is tested against a newly shown
        // pop-up.
        LandingActivity landing = start(LandingActivity.class);
        Intent popup = nextStarted(landing);
        assertEquals(CrewSSOPopupActivity.class.getName(), popup.getComponent().getClassName());
        Activity activity = follow(popup);
        activity.findViewById(button).performClick();
        // The pop-up's result code and intent are handed to the landing screen by hand through
        // receiveResult. Whatever the landing screen starts in response is what this returns, or
        // null when it starts nothing.
        shadowOf(landing).receiveResult(popup, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        return shadowOf(landing).getNextStartedActivity();
    }
}
