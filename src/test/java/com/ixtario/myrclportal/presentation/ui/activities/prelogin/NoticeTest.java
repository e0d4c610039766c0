/*
 * Turns on the important notice in Maria's StandInServer record and checks that the landing screen
 * starts NoticeActivity in notice mode. The notice must show the title and message, use white
 * message text, and close on Dismiss. The flag is switched back off in a finally block, so only
 * this start sees it.
 */
package com.ixtario.myrclportal.presentation.ui.activities.prelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;

import org.junit.Test;

import stubs.server.StandInServer;

public class NoticeTest extends AppTest {

    @Test
    public void landingShowsTheImportantNotice() {
        JsonObject notice = StandInServer.store().user(MARIA).getAsJsonObject("importantNotice");
        notice.addProperty("enabled", true);
        Intent next;
        try {
            signIn(MARIA, PASSWORD);
            next = nextStarted(start(LandingActivity.class));
        } finally {
            notice.addProperty("enabled", false);
        }
        assertEquals(NoticeActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes the check fail if the type extra is missing.
        assertEquals(NoticeActivity.IS_NOTICE, next.getIntExtra(NoticeActivity.KEY_NOTICE_TYPE, 0));
        NoticeActivity shown = follow(next);
        assertTrue(shows(shown, "Important notice"));
        assertTrue(shows(shown, "Remember to update your travel documents."));
        // Notice mode: white text on the notice colour.
        assertEquals(Color.WHITE, ((TextView) shown.findViewById(R.id.message)).getCurrentTextColor());
        // Dismiss must close the notice itself.
        click(shown, "Dismiss");
        assertTrue(shown.isFinishing());
    }
}
