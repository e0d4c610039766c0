/*
 * Checks the inactivity timeout on the landing screen by moving the main looper's clock forward.
 * After TimezOut.TIMEOUT_MILLIS a dialog titled Session shows a countdown. Its positive button
 * keeps the session and dismisses the dialog. Its negative button, or the end of the countdown,
 * starts the login screen on a cleared task and finishes landing.
 */
package com.ixtario.myrclportal.etc.navigation.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;
import com.ixtario.myrclportal.utils.TimeOut.TimezOut;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class SessionTimeoutTest extends AppTest {

    private LandingActivity landing;

    @Before
    public void signedIn() throws Exception {
        // Lets alarms the app sets fire as the shadow clock moves on, which the timeout depends on
        // here.
        ShadowAlarmManager.setAutoSchedule(true);
        signIn(MARIA, PASSWORD);
        landing = start(LandingActivity.class);
        // Drops any start queued while signing in, so the later checks see only what the timeout
        // starts.
        shadowOf(landing).clearNextStartedActivities();
    }

    private static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the inactivity period pass; returns the warning it shows. */
    private static MaterialDialog timeOut() {
        // Cleared so that the latest dialog is the warning and not one left over from earlier.
        ShadowDialog.reset();
        pass(TimezOut.TIMEOUT_MILLIS);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Session", dialog.getTitleView().getText().toString());
        return dialog;
    }

    private void assertBackAtLogin() {
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(LoginViewImpl.class.getName(), next.getComponent().getClassName());
        // Exactly these two flags, so login starts a fresh task with nothing left behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(landing.isFinishing());
    }

    @Test
    public void continueKeepsTheSessionAndLogoutReturnsToLogin() {
        MaterialDialog warning = timeOut();
        // Fifteen seconds in, the text must read 00:40 to 00:49, which fits a countdown of about
        // sixty seconds: 60 − 15 = 45.
        pass(15000);
        assertTrue(warning.getContentView().getText().toString().matches("Your session will end in 00:4\\d"));
        warning.getActionButton(DialogAction.POSITIVE).performClick();
        // A full minute more, well past where the countdown would have ended, shows that Continue
        // stopped it.
        pass(60000);
        assertFalse(warning.isShowing());
        assertNull(shadowOf(landing).getNextStartedActivity());
        assertFalse(landing.isFinishing());

        // A second warning shows the inactivity timer was armed again after Continue.
        timeOut().getActionButton(DialogAction.NEGATIVE).performClick();
        assertBackAtLogin();
    }

    @Test
    public void theEndOfTheCountdownReturnsToLogin() {
        MaterialDialog warning = timeOut();
        // After 51 seconds about 9 remain, so the text reads 00:0x and nothing has started yet;
        // ten more seconds end the countdown.
        pass(51000);
        assertTrue(warning.getContentView().getText().toString().matches("Your session will end in 00:0\\d"));
        assertNull(shadowOf(landing).getNextStartedActivity());
        pass(10000);
        assertFalse(warning.isShowing());
        assertBackAtLogin();
    }
}
