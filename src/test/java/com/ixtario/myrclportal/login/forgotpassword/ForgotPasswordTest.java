/*
 * Walks the forgot-password flow from the email dialog, through the passcode check and the new
 * password, to signing in with that password. Passcodes are read from the server store's shell
 * passcodes, keyed by email, so the test can type both the one the request created and one that is
 * sure to differ. The finally block sets JOHN's password back and removes the passcode, so other
 * tests can still sign in with PASSWORD.
 */
package com.ixtario.myrclportal.login.forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.login.forgotpassword.resetpassword.ResetPasswordViewImpl;
import com.ixtario.myrclportal.login.forgotpassword.resetpassword.changepassword.ChangePasswordViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.WalkThroughActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

public class ForgotPasswordTest extends AppTest {

    /**
     * The password the flow sets and the final sign-in then uses.
     */
    private static final String NEW_PASSWORD = "Harbour#2025";

    @Test
    public void passcodeFromTheEmailSetsTheNewPassword() {
        JsonObject passcodes = StandInServer.store().object("shell").getAsJsonObject("passcodes");
        try {
            ForgotPasswordViewImpl forgot = start(ForgotPasswordViewImpl.class);
            forgot.findViewById(R.id.forgot_password_cardview).performClick();
            // The card opens a MaterialDialog with an email field, and the test reuses that same
            // dialog for both tries.
            MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
            // A value with no domain is refused with a message dialog.
            input.getInputEditText().setText("john.doe");
            input.getActionButton(DialogAction.POSITIVE).performClick();
            assertTrue(shown("Please provide valid email"));
            input.getInputEditText().setText(JOHN);
            input.getActionButton(DialogAction.POSITIVE).performClick();

            Intent reset = nextStarted(forgot);
            assertEquals(ResetPasswordViewImpl.class.getName(), reset.getComponent().getClassName());
            ResetPasswordViewImpl resetView = follow(reset);
            EditText passcode = resetView.findViewById(R.id.reset_password_edittext_passcode);
            // Prefixing x makes a code that cannot equal the stored one, so the app must refuse
            // it.
            passcode.setText("x" + passcodes.get(JOHN).getAsString());
            resetView.findViewById(R.id.reset_password_toolbar_textview_submit).performClick();
            await("the refusal", () -> shown("The passcode is not valid."));

            // The stored passcode itself is accepted and leads on to the change-password screen.
            passcode.setText(passcodes.get(JOHN).getAsString());
            resetView.findViewById(R.id.reset_password_toolbar_textview_submit).performClick();
            Intent change = nextStarted(resetView);
            assertEquals(ChangePasswordViewImpl.class.getName(), change.getComponent().getClassName());
            ChangePasswordViewImpl changeView = follow(change);
            ((EditText) changeView.findViewById(R.id.change_password_edittext_new_password)).setText(NEW_PASSWORD);
            ((EditText) changeView.findViewById(R.id.change_password_edittext_confirm_new_password)).setText(NEW_PASSWORD);
            changeView.findViewById(R.id.change_password_toolbar_textview_save).performClick();
            // Saving the new password returns to login.
            assertEquals(LoginViewImpl.class.getName(), nextStarted(changeView).getComponent().getClassName());

            // Signing in with the new password reaches the walkthrough, which shows the store took
            // the change.
            assertEquals(WalkThroughActivity.class.getName(), signIn(JOHN, NEW_PASSWORD).getComponent().getClassName());
        } finally {
            // Runs whether or not the test passed, so the account is usable again.
            StandInServer.store().user(JOHN).addProperty("password", PASSWORD);
            passcodes.remove(JOHN);
        }
    }

    /**
     * True only when the latest dialog is a showing MaterialDialog whose content text equals the
     * message; any other latest dialog counts as not shown.
     */
    private static boolean shown(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof MaterialDialog && dialog.isShowing() && ((MaterialDialog) dialog).getContentView() != null
                && message.contentEquals(((MaterialDialog) dialog).getContentView().getText());
    }
}
