/*
 * Tests sign-in from the login screen and the server's answers to it, reading and changing user
 * records and settings in the server store. A good sign-in leads through the walkthrough to
 * landing with the user's tiles, drawer header and menu, and stores a push token. A second sign-in
 * skips the walkthrough. Remember me refills the form. Wrong or empty fields, an unbuildable user,
 * an inactive account, a required app update and an expired password each end in their own toast,
 * dialog or screen. Store entries a test changes are put back in finally blocks so the other tests
 * see them as before.
 */
package com.ixtario.myrclportal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.activities.WalkThroughActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.CredentialNoticeActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** A tall screen, so that every row of the drawer is laid out. */
@Config(qualifiers = "h2000dp")
public class SignInTest extends AppTest {

    /** From the walkthrough a sign-in leads to, pages on and skips to Landing, as a person would. */
    private static LandingActivity toLanding(Intent walkthrough) {
        // The intent must target the walkthrough before it is followed.
        assertEquals(WalkThroughActivity.class.getName(), walkthrough.getComponent().getClassName());
        WalkThroughActivity pages = follow(walkthrough);
        ((ViewPager) pages.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Skip is clicked from the second page, as a person who paged on would do.
        click(pages, "Skip");
        Intent next = nextStarted(pages);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        return follow(next);
    }

    @Test
    public void signingInLeadsThroughTheWalkthroughToTheUsersLanding() {
        JsonObject maria = StandInServer.store().user(MARIA);
        // Removing the token first makes its return after sign-in proof that the sign-in stored
        // one.
        maria.remove("pushToken");
        LandingActivity landing = toLanding(signIn(MARIA, PASSWORD));

        // These tiles belong to this user, so seeing them shows the landing has loaded the user's
        // data.
        await("Maria's tiles", () -> shows(landing, "Thank You") && shows(landing, "Crew SSO"));
        // The drawer header shows the signed-in email.
        assertEquals(MARIA, ((TextView) landing.findViewById(R.id.navigation_drawer_user_info_textview_email)).getText().toString());
        ((DrawerLayout) landing.findViewById(R.id.drawerlayout)).openDrawer(Gravity.START, false);
        await("the menu", () -> shows(landing, "Home"));
        for (String menu : new String[]{"Home", "Inbox", "Contact Us", "My Company", "Settings"}) {
            assertTrue(menu, shows(landing, menu));
        }
        assertNotNull("push token stored", maria.get("pushToken"));

        // The walkthrough was seen: the next sign-in goes straight on to Landing.
        WalkThroughActivity walkthrough = follow(signIn(MARIA, PASSWORD));
        // This time the walkthrough starts Landing at once, with no paging or Skip.
        assertEquals(LandingActivity.class.getName(), nextStarted(walkthrough).getComponent().getClassName());
    }

    @Test
    public void rememberMeKeepsTheCredentials() {
        LoginViewImpl login = start(LoginViewImpl.class);
        ((CheckBox) login.findViewById(R.id.login_checkbox_remember_me)).setChecked(true);
        ((EditText) login.findViewById(R.id.login_edittext_username)).setText(JOHN);
        ((EditText) login.findViewById(R.id.login_edittext_password)).setText(PASSWORD);
        login.findViewById(R.id.login_cardview_signin).performClick();
        // Takes the started screen off the queue; only the saved form matters here.
        nextStarted(login);

        // A new login screen must come back with both fields and the checkbox filled in.
        LoginViewImpl again = start(LoginViewImpl.class);
        assertEquals(JOHN, ((TextView) again.findViewById(R.id.login_edittext_username)).getText().toString());
        assertEquals(PASSWORD, ((TextView) again.findViewById(R.id.login_edittext_password)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.login_checkbox_remember_me)).isChecked());
    }

    private static LoginViewImpl failSignIn(String user, String password) {
        LoginViewImpl login = start(LoginViewImpl.class);
        ((EditText) login.findViewById(R.id.login_edittext_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_edittext_password)).setText(password);
        // Cleared so that the next toast read belongs to this attempt and not an earlier one.
        ShadowToast.reset();
        login.findViewById(R.id.login_cardview_signin).performClick();
        return login;
    }

    private static String awaitToast() {
        await("a message", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void wrongUserOrPasswordAndEmptyFieldsAreRefused() {
        // A wrong password and an unknown user both give the same toast.
        failSignIn(MARIA, "Wrong2024!");
        assertEquals("Invalid username/password.", awaitToast());
        failSignIn("nobody@crew.example", PASSWORD);
        assertEquals("Invalid username/password.", awaitToast());
        // A signed-in user the app can't build (here without navigation anchors) is an error too.
        JsonObject maria = StandInServer.store().user(MARIA);
        // remove returns the element it took out, so the finally block can put it back even when
        // an assertion fails.
        JsonElement anchors = maria.remove("anchors");
        try {
            failSignIn(MARIA, PASSWORD);
            assertEquals("Something went wrong.", awaitToast());
            // The error also dismisses the progress dialog shown during sign-in.
            assertFalse("the progress dialog gone", ShadowDialog.getLatestDialog().isShowing());
        } finally {
            maria.add("anchors", anchors);
        }
        // Empty fields are refused with their own toasts.
        failSignIn("", PASSWORD);
        assertEquals("Email is empty", awaitToast());
        LoginViewImpl login = failSignIn(MARIA, "");
        assertEquals("Password is empty", awaitToast());
        // The last refused attempt starts no other screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /** Waits for a shown dialog saying this (the sign-in's progress dialog comes first). */
    private static void awaitDialog(String text) {
        // Only the latest dialog is read, so the progress dialog fails the check until the message
        // dialog replaces it; md_content holds a MaterialDialog's text.
        await("a dialog saying " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && ((TextView) dialog.findViewById(R.id.md_content)).getText().toString().contains(text);
        });
    }

    @Test
    public void inactiveAccountAndOldAppAreSentAway() {
        // An inactive account gets a dialog instead of the next screen.
        failSignIn("new.hire@crew.example", PASSWORD);
        awaitDialog("activate your CrewApp account");

        JsonObject config = StandInServer.store().object("config");
        String minimum = config.get("minimumVersion").getAsString();
        // Raises the server's minimum app version so that the sign-in ends in the update dialog.
        config.addProperty("minimumVersion", "1.11.0");
        try {
            failSignIn(MARIA, PASSWORD);
            awaitDialog("you must update CrewApp");
        } finally {
            config.addProperty("minimumVersion", minimum);
        }
    }

    @Test
    public void expiredPasswordAsksForTheEmailAndSendsTheResetLink() {
        // The expired user's sign-in starts CredentialNoticeActivity instead of the walkthrough.
        LoginViewImpl login = failSignIn("expired.user@crew.example", PASSWORD);
        Intent intent = nextStarted(login);
        assertEquals(CredentialNoticeActivity.class.getName(), intent.getComponent().getClassName());
        CredentialNoticeActivity notice = follow(intent);
        assertTrue(shows(notice, "Send Verification Link"));
        String message = ((TextView) notice.findViewById(R.id.message)).getText().toString();
        // The notice names the expiry in its message text.
        assertTrue(message, message.contains("has already expired since 2026-11-30 .\n"));

        JsonObject passcodes = StandInServer.store().object("shell").getAsJsonObject("passcodes");
        // Removing any old passcode first means one found afterwards was created by this request.
        passcodes.remove("expired.user@crew.example");
        ((EditText) notice.findViewById(R.id.emailAddress)).setText("expired.user@crew.example");
        click(notice, "Send Verification Link");
        // Waits for the toast that confirms the link was sent, matched by how its text starts.
        await("the link sent", () -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Password Reset Verification Link"));
        assertNotNull(passcodes.get("expired.user@crew.example"));
    }
}
