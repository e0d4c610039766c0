/*
 * Tests the settings screen, reached from the landing drawer. It covers changing John's password,
 * the password rules the change screen checks before sending, a refused current password, and
 * signing out. The helpers chain the landing, settings and change-password screens, fill the three
 * password fields and press send, and wait for a toast. Tests that change John's stored password
 * put it back in a finally block.
 */
package com.ixtario.myrclportal.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.DrawerTest;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.WalkThroughActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;
import com.ixtario.myrclportal.settings.changepassword.ChangePasswordViewImpl;
import com.ixtario.myrclportal.user.RxUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

public class SettingsTest extends AppTest {

    /**
     * Passes every rule checked below: it has 12 characters, the special character #, and both
     * upper and lower case letters.
     */
    private static final String NEW_PASSWORD = "Harbour#2025";

    private static SettingsViewImpl settings(String user) {
        signIn(user, PASSWORD);
        LandingActivity landing = start(LandingActivity.class);
        return follow(DrawerTest.openLeaf(landing, "Settings"));
    }

    private static ChangePasswordViewImpl changePassword(String user) {
        SettingsViewImpl settings = settings(user);
        click(settings, "Change Password");
        Intent next = nextStarted(settings);
        assertEquals(ChangePasswordViewImpl.class.getName(), next.getComponent().getClassName());
        return follow(next);
    }

    private static void send(ChangePasswordViewImpl screen, String current, String password, String confirm) {
        ((EditText) screen.findViewById(R.id.change_password_edittext_current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.change_password_edittext_new_password)).setText(password);
        ((EditText) screen.findViewById(R.id.change_password_edittext_confirm_password)).setText(confirm);
        // Clearing earlier dialogs and toasts means whatever is read after this send belongs to
        // it.
        ShadowDialog.reset();
        ShadowToast.reset();
        screen.findViewById(R.id.change_password_toolbar_textview_send).performClick();
    }

    /**
     * Waits until a toast exists and then returns its text. It never returns null.
     */
    private static String toast() {
        await("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aChangedPasswordIsTheOneTheNextSignInNeeds() {
        JsonObject john = StandInServer.store().user(JOHN);
        try {
            ChangePasswordViewImpl screen = changePassword(JOHN);
            send(screen, PASSWORD, NEW_PASSWORD, NEW_PASSWORD);
            assertEquals("Your password has been changed.", toast());
            // The store now holds the new password as sent.
            assertEquals(NEW_PASSWORD, john.get("password").getAsString());

            LoginViewImpl login = start(LoginViewImpl.class);
            ((EditText) login.findViewById(R.id.login_edittext_username)).setText(JOHN);
            ((EditText) login.findViewById(R.id.login_edittext_password)).setText(PASSWORD);
            ShadowToast.reset();
            // The old password must now be refused.
            login.findViewById(R.id.login_cardview_signin).performClick();
            assertEquals("Invalid username/password.", toast());
            // Signing in with the new password leads on to WalkThroughActivity.
            assertEquals(WalkThroughActivity.class.getName(), signIn(JOHN, NEW_PASSWORD).getComponent().getClassName());
        } finally {
            john.addProperty("password", PASSWORD);
        }
    }

    @Test
    public void newPasswordsBreakingTheRulesAreNotSentAndAWrongCurrentOneIsRefused() {
        ChangePasswordViewImpl screen = changePassword(JOHN);
        // Each row holds the new password, the confirmation and the expected dialog text, all sent
        // on the same screen. For example, "Harb#25" has 7 characters, below the minimum of 9.
        // "Harbour2025" has no listed special character, and the all-lower and all-upper versions
        // fail the case rule.
        String[][] cases = {
                {"", "", "New password is empty"},
                {NEW_PASSWORD, "", "Confirm password is empty"},
                {NEW_PASSWORD, "Harbour#2026", "Your password did not match.\nPlease check your entry"},
                {"Harb#25", "Harb#25", "Password must be at least 9 characters long"},
                {"Harbour2025", "Harbour2025", "Password must contain 1 or more special characters ! @ # $ % ^ & *"},
                {"harbour#2025", "harbour#2025", "Password must contain 1 uppercase letter and 1 lowercase letter"},
                {"HARBOUR#2025", "HARBOUR#2025", "Password must contain 1 uppercase letter and 1 lowercase letter"}};
        for (String[] rule : cases) {
            send(screen, PASSWORD, rule[0], rule[1]);
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            // A broken rule shows a dialog, and the store keeps the old password throughout.
            assertEquals(rule[2], dialog.getContentView().getText().toString());
        }
        // The new password passes the rules, so it is sent, and the server refuses the wrong
        // current one.
        send(screen, "Wrong#2024x", NEW_PASSWORD, NEW_PASSWORD);
        assertEquals("Your current password is incorrect.", toast());
        assertEquals(PASSWORD, StandInServer.store().user(JOHN).get("password").getAsString());
    }

    @Test
    public void signingOutEndsTheSessionAndShowsTheLoginScreen() {
        SettingsViewImpl settings = settings(MARIA);
        // The id of the signed-in session is read from the locally stored user.
        String sid = RxUser.load(settings).sessionId.rclcrew.sid;
        assertEquals(MARIA, StandInServer.store().sessionUser(sid));
        click(settings, "Sign Out");
        Intent next = nextStarted(settings);
        assertEquals(LoginViewImpl.class.getName(), next.getComponent().getClassName());
        // The flag bit is tested with a mask because other flags may be set as well.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(StandInServer.store().sessionUser(sid));
        // Sign-out also clears the locally stored user.
        assertNull(RxUser.load(settings));
        assertTrue(settings.isFinishing());
        // The settings screen must have no further started activity queued.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
