/*
 * Covers the first screen a user sees. It shows the articles, and Login opens the sign-in screen
 * and finishes it. When the store's maintenance flag is on, it instead starts the maintenance
 * notice, which closes on Dismiss. The maintenance test turns the flag back off in its finally
 * block so the other test sees the normal flow.
 */
package com.ixtario.myrclportal.presentation.ui.activities.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.login.LoginViewImpl;

import org.junit.Test;

import stubs.server.StandInServer;

public class PreLoginTest extends AppTest {

    @Test
    public void theLauncherShowsThePreLoginScreenAndLeadsToTheSignIn() {
        PreLoginActivity preLogin = start(PreLoginActivity.class);
        assertTrue(shows(preLogin, "Articles"));
        click(preLogin, "Login");
        Intent next = nextStarted(preLogin);
        assertEquals(LoginViewImpl.class.getName(), next.getComponent().getClassName());
        // The pre-login screen must finish so back does not return to it.
        assertTrue(preLogin.isFinishing());
    }

    @Test
    public void maintenanceOnTheServerShowsTheMaintenanceNotice() {
        // The store's maintenance object is edited in place, so the app reads the flag when the
        // screen starts.
        JsonObject maintenance = StandInServer.store().object("maintenance");
        maintenance.addProperty("isEnabled", true);
        try {
            PreLoginActivity preLogin = start(PreLoginActivity.class);
            // With maintenance on, the first activity started is the notice, not the sign-in.
            Intent next = nextStarted(preLogin);
            assertEquals(NoticeActivity.class.getName(), next.getComponent().getClassName());
            NoticeActivity notice = follow(next);
            assertTrue(shows(notice, "Scheduled maintenance"));
            assertTrue(shows(notice, "The portal is being updated. Please try again in an hour."));
            click(notice, "Dismiss");
            assertTrue(notice.isFinishing());
        } finally {
            maintenance.addProperty("isEnabled", false);
        }
    }
}
