/*
 * Tests the feedback survey from both places it opens: the prompt after the walkthrough and the
 * drawer. The first test writes the install state the walkthrough reads into its shared
 * preferences file, then follows the walkthrough into the survey, submits a rating and a comment,
 * and checks what the server store keeps under the user. The second test reaches the survey
 * through the landing drawer's search and shows that a rating with no comment is not sent.
 */
package com.ixtario.myrclportal.viper.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.InstallManager;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;
import com.ixtario.myrclportal.viper.survey.view.implementation.SurveyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import stubs.server.StandInServer;

public class SurveyTest extends AppTest {

    @Test
    public void walkthroughPromptOpensTheSurveyAndTheServerStoresTheFeedback() {
        // signIn returns the walkthrough's intent, which is followed only after the install state
        // below is written, so the walkthrough reads that state.
        Intent walkthrough = signIn(MARIA, PASSWORD);
        // Installed ten days ago, never surveyed: the walkthrough prompts for feedback.
        Context context = RuntimeEnvironment.getApplication();
        InstallManager install = new InstallManager(new SharedPreferencesPropertiesClient(
                context.getSharedPreferences("KEY-SHARED-PREFERENCE-WALK-THROUGH", Context.MODE_PRIVATE)));
        install.setFirstRun(false);
        install.setVersionName();
        // The 10L keeps the product in long arithmetic: 10 × 24 × 3600 × 1000 = 864,000,000 ms
        // back from now.
        install.setInstallDate(new Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000));

        Intent survey = nextStarted(follow(walkthrough));
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        SurveyActivity activity = follow(survey);
        ((RatingBar) activity.findViewById(R.id.surveyRatingBar)).setRating(4);
        ((EditText) activity.findViewById(R.id.surveyCommentEditText)).setText("Easy to find my flights");
        activity.findViewById(R.id.surveySubmitButton).performClick();

        JsonObject surveys = StandInServer.store().object("shell").getAsJsonObject("surveys");
        await("the stored survey", () -> surveys.has(MARIA));
        JsonObject stored = surveys.getAsJsonArray(MARIA).get(0).getAsJsonObject();
        // The entry is read first and MARIA's surveys are then removed, so the shared store is
        // left as other tests expect.
        surveys.remove(MARIA);
        // The rating bar's 4 is stored as the string "4".
        assertEquals("4", stored.get("rating").getAsString());
        assertEquals("Easy to find my flights", stored.get("notes").getAsString());
        await("the submitted state", () -> shows(activity, "Submitted"));
    }

    @Test
    public void drawerOpensTheSurveyWhichRequiresAComment() {
        signIn(MARIA, PASSWORD);
        LandingActivity landing = start(LandingActivity.class);
        ((DrawerLayout) landing.findViewById(R.id.drawerlayout)).openDrawer(GravityCompat.START, false);
        ((EditText) landing.findViewById(R.id.navigation_drawer_edittext_search)).setText("feedback");
        await("the search result", () -> shows(landing, "Submit Feedback"));
        click(landing, "Submit Feedback");
        SurveyActivity activity = follow(nextStarted(landing));

        ((RatingBar) activity.findViewById(R.id.surveyRatingBar)).setRating(5);
        activity.findViewById(R.id.surveySubmitButton).performClick();
        // No comment: nothing is sent and the form stays open for one.
        assertFalse(StandInServer.store().object("shell").getAsJsonObject("surveys").has(MARIA));
        // The comment box stays enabled for input after the refused submit.
        assertEquals(true, activity.findViewById(R.id.surveyCommentEditText).isEnabled());
        assertFalse(activity.isFinishing());
    }
}
