/*
 * Checks that a signed-in user whose StandInServer credentials have Notify set to true and a Count
 * of "5 days" is sent from the landing screen to the credential notice. The notice shows the
 * count, hides the verification button, closes on "Remind me later" and opens the password change
 * on "Change Password".
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.settings.changepassword.ChangePasswordViewImpl;

import org.junit.Test;

import stubs.server.StandInServer;

public class CredentialNoticeTest extends AppTest {

    @Test
    public void landingRemindsOfTheExpiringPasswordAndLeadsToTheChange() {
        // The credentials object is edited in place in the shared store. The finally block below
        // puts Notify and Count back even if signing in or starting the landing screen fails.
        JsonObject credentials = StandInServer.store().user(MARIA).getAsJsonObject("credentials");
        credentials.addProperty("Notify", true);
        credentials.addProperty("Count", "5 days");
        Intent reminder;
        try {
            signIn(MARIA, PASSWORD);
            reminder = nextStarted(start(LandingActivity.class));
        } finally {
            credentials.addProperty("Notify", false);
            credentials.addProperty("Count", "30 days");
        }
        assertEquals(CredentialNoticeActivity.class.getName(), reminder.getComponent().getClassName());
        CredentialNoticeActivity notice = follow(reminder);
        assertTrue(((TextView) notice.findViewById(R.id.message)).getText().toString().contains("You have 5 days left"));
        assertFalse(shows(notice, "Send Verification Link"));
        click(notice, "Remind me later");
        assertTrue(notice.isFinishing());

        // The same intent is followed again to get a fresh notice, because the first one is
        // already finishing.
        notice = follow(reminder);
        click(notice, "Change Password");
        assertEquals(ChangePasswordViewImpl.class.getName(), nextStarted(notice).getComponent().getClassName());
        assertTrue(notice.isFinishing());
    }
}
