/*
 * Drives the job board screens against the StandInServer store. It covers the landing tile and its
 * note, the articles card, the applications list, browsing from departments down to a job's
 * details, and the dynamic application form. Tests that change the store's jobboard data undo
 * those changes in finally blocks, and the last test relies on Maria still having only one stored
 * application. The static helpers find a form row by its label text. They then fill the row, open
 * its choice dialog and tap rows, or check whether it shows the error background.
 */
package com.ixtario.myrclportal.presentation.ui.activities.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.articles.ArticlesActivity;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import stubs.server.StandInServer;

/**
 * The job board. No screen of the app starts My applications (CtracApplicationsActivity, where
 * browsing and applying begin), so the tests start it directly.
 */
public class JobBoardTest extends AppTest {

    /**
     * The address the board's web view must have loaded once the note is accepted.
     */
    private static final String BOARD = "https://test.jobboard.example";

    @Test
    public void jobBoardTileOpensTheBoardAfterTheNoteUntilItIsHidden() {
        signIn(MARIA, PASSWORD);
        LandingActivity landing = start(LandingActivity.class);
        await("the Job Board tile", () -> shows(landing, "Job Board"));
        tapTile(landing, "Job Board");

        // The first tap shows a note dialog. Ticking its checkbox before pressing the positive
        // button is what keeps it from showing on the next tap.
        MaterialDialog note = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(note.isShowing());
        ((CheckBox) note.getCustomView().findViewById(R.id.checkbox)).setChecked(true);
        note.getActionButton(DialogAction.POSITIVE).performClick();
        CtracActivity board = follow(nextStarted(landing));
        assertEquals(BOARD, shadowOf((WebView) board.findViewById(R.id.webview)).getLastLoadedUrl());

        // Hidden for 30 days: the tile now opens the board at once.
        ShadowDialog.reset();
        tapTile(landing, "Job Board");
        assertEquals(CtracActivity.class.getName(), nextStarted(landing).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());

        // Ticked 31 days ago: the note shows again.
        new SharedPreferencesPropertiesClient(PreferenceManager.getDefaultSharedPreferences(landing))
                .store("KEY_LANDING_ASN_NOTE_DATE", new Date(System.currentTimeMillis() - 31L * 24 * 3600 * 1000));
        tapTile(landing, "Job Board");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void articlesTopCardOpensTheBoard() {
        // Runs without signing in. Only the top card's click and the activity it starts are
        // checked.
        ArticlesActivity articles = start(ArticlesActivity.class);
        articles.findViewById(R.id.card_view_top).performClick();
        assertEquals(CtracActivity.class.getName(), nextStarted(articles).getComponent().getClassName());
    }

    @Test
    public void myApplicationsShowTheListAndApplyOnlyWithoutAnActiveOne() {
        signIn(MARIA, PASSWORD);
        CtracApplicationsActivity maria = start(CtracApplicationsActivity.class);
        // The list fills in after the screen starts, so the test waits for a known row before
        // checking the others.
        await("Maria's applications", () -> shows(maria, "Pastry Chef (Culinary)"));
        assertTrue(shows(maria, "Closed"));
        // With the listed application closed, Apply stays visible.
        assertEquals(View.VISIBLE, maria.findViewById(R.id.apply).getVisibility());

        // Signing in as John before starting a second screen switches the session that the new
        // screen reads. Apply must end up GONE for his list.
        signIn(JOHN, PASSWORD);
        CtracApplicationsActivity john = start(CtracApplicationsActivity.class);
        await("John's applications", () -> shows(john, "Able Seaman (Marine)"));
        await("Apply hidden", () -> john.findViewById(R.id.apply).getVisibility() == View.GONE);
    }

    @Test
    public void browseDepartmentsCategoriesJobsAndDetails() {
        signIn(MARIA, PASSWORD);
        CtracApplicationsActivity applications = start(CtracApplicationsActivity.class);
        applications.findViewById(R.id.apply).performClick();
        CtracJobCategoryActivity categories = follow(nextStarted(applications));
        await("the departments", () -> shows(categories, "Hotel Operations"));
        assertTrue(shows(categories, "Culinary"));
        // Only departments of open jobs are listed, so the category whose job is closed must be
        // absent.
        assertFalse("a closed job's category", shows(categories, "Engine"));

        click(categories, "Guest Services");
        CtracJobListActivity jobs = follow(nextStarted(categories));
        await("the jobs", () -> shows(jobs, "Front Desk Supervisor"));
        click(jobs, "Guest Services Associate");
        CtracJobDetailsActivity details = follow(nextStarted(jobs));
        await("the job's details", () -> shows(details, "Guest Services Associate"));
        // The description is matched by its opening words only.
        assertTrue(((android.widget.TextView) details.findViewById(R.id.jobDesc)).getText().toString()
                .startsWith("Welcome guests at the front desk"));
    }

    @Test
    public void applyingAddsTheApplicationToMyApplications() {
        // This is the store's own object, so the app sees these edits and they must be undone.
        JsonObject board = StandInServer.store().object("jobboard");
        // The optional mobile number comes with an empty answer, which is left out of the post.
        JsonArray phone = board.getAsJsonObject("forms").getAsJsonObject("1").getAsJsonArray("docFields")
                .get(10).getAsJsonObject().getAsJsonArray("answers");
        phone.add("");
        try {
            signIn(MARIA, PASSWORD);
            // The form is opened straight from newIntent with form id 103, not through the job
            // list.
            CtracDynamicRegistrationActivity form = follow(CtracDynamicRegistrationActivity.newIntent(
                    start(CtracApplicationsActivity.class), 103));
            await("the form", () -> shows(form, "First name"));
            type(form, "First name", "Maria");
            type(form, "Last name", "Santos");
            type(form, "E-mail address", MARIA);
            type(form, "Password", "Secret-42");
            pick(form, "Country of residence", "Philippines");
            pickAll(form, "Languages you speak", "English", "Filipino");
            // Opened again and confirmed unchanged, the choices stay.
            pickAll(form, "Languages you speak");
            pick(form, "Have you worked on our ships before?", "No");
            pick(form, "Do you know anyone who works with us?", "No");
            pick(form, "How did you hear about this job?", "Job board");
            form.findViewById(R.id.submitCardView).performClick();
            await("the thank-you view", () -> form.findViewById(R.id.thankYouView).getVisibility() == View.VISIBLE);

            // The newest application is read from the end of Maria's list.
            JsonObject stored = last(board.getAsJsonObject("applications").getAsJsonArray(MARIA));
            assertEquals("Stateroom Attendant", stored.get("jobName").getAsString());
            JsonObject answers = board.getAsJsonObject("applicants").getAsJsonObject(MARIA).getAsJsonObject("answers");
            // Choices are stored as codes rather than labels: the country as PH, and the two
            // languages as one comma-separated string.
            assertEquals("PH", answers.get("country").getAsString());
            assertEquals("en, fil", answers.get("languages").getAsString());
            form.findViewById(R.id.okayCardView).performClick();
            // Pressing OK on the thank-you view ends the form with RESULT_OK.
            assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

            // A new applications screen must list the application just sent, and with it active,
            // Apply is hidden.
            CtracApplicationsActivity applications = start(CtracApplicationsActivity.class);
            await("the new application", () -> shows(applications, "Stateroom Attendant (Hotel Operations)"));
            await("Apply hidden", () -> applications.findViewById(R.id.apply).getVisibility() == View.GONE);
        } finally {
            // Undoes the test's changes. It drops the added phone answer, trims Maria's
            // applications back to the first one and removes her applicant record, so the later
            // check that she has exactly one application still holds.
            phone.remove(0);
            JsonArray list = board.getAsJsonObject("applications").getAsJsonArray(MARIA);
            while (list.size() > 1) {
                list.remove(list.size() - 1);
            }
            board.getAsJsonObject("applicants").remove(MARIA);
        }
    }

    @Test
    public void followUpQuestionsShowForTheirAnswerAndTheFormIsCheckedBeforeSending() {
        signIn(MARIA, PASSWORD);
        CtracDynamicRegistrationActivity form = follow(CtracDynamicRegistrationActivity.newIntent(
                start(CtracApplicationsActivity.class), 101));
        await("the form", () -> shows(form, "First name"));
        // Each follow-up question is hidden until its trigger answer is picked, and hides again
        // when another answer replaces it. "Social media" brings no referral question, while
        // "Employee Referral" does.
        assertFalse(shows(form, "On which brand?"));
        pick(form, "Have you worked on our ships before?", "Yes");
        assertTrue(shows(form, "On which brand?"));
        pick(form, "Have you worked on our ships before?", "No");
        assertFalse(shows(form, "On which brand?"));
        pick(form, "Do you know anyone who works with us?", "Yes");
        assertTrue(shows(form, "Their names"));
        pick(form, "How did you hear about this job?", "Social media");
        assertFalse(shows(form, "Referred by (employee name)"));
        pick(form, "How did you hear about this job?", "Employee Referral");
        assertTrue(shows(form, "Referred by (employee name)"));

        // Required answers missing: marked, nothing sent.
        type(form, "First name", "Maria");
        form.findViewById(R.id.submitCardView).performClick();
        // Idling the main looper runs any work the submit click posted before the error
        // backgrounds are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(marked(form, "Last name"));
        assertFalse(marked(form, "First name"));
        // An optional field left empty must not be marked.
        assertFalse(marked(form, "Mobile number"));

        // All answered but the e-mail address is not one: nothing sent.
        type(form, "Last name", "Santos");
        type(form, "E-mail address", "maria.santos@");
        type(form, "Password", "Secret-42");
        pick(form, "Country of residence", "India");
        form.findViewById(R.id.submitCardView).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(marked(form, "E-mail address"));
        // Nothing is sent: the thank-you view stays gone and the store still holds one application
        // for Maria.
        assertEquals(View.GONE, form.findViewById(R.id.thankYouView).getVisibility());
        assertEquals(1, StandInServer.store().object("jobboard").getAsJsonObject("applications")
                .getAsJsonArray(MARIA).size());
    }

    /**
     * A row counts as marked when its text field, or for a choice row its selection text, has a
     * background built from the error drawable. A row with no background is not marked.
     */
    private static boolean marked(Activity form, String label) {
        View field = row(form, label).findViewById(R.id.answerEditText);
        if (field == null) {
            field = row(form, label).findViewById(R.id.selectTextView);
        }
        return field.getBackground() != null
                && shadowOf(field.getBackground()).getCreatedFromResId() == R.drawable.dynamic_document_field_error;
    }

    /**
     * The array must not be empty. With size 3, for example, this reads index 2.
     */
    private static JsonObject last(JsonArray array) {
        return array.get(array.size() - 1).getAsJsonObject();
    }

    /**
     * Searches only the grid's current child views for the label, and clicks the first tile that
     * contains it. A tile that is not laid out as a child fails with "no tile".
     */
    private static void tapTile(LandingActivity landing, String label) {
        GridView grid = landing.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (find(grid.getChildAt(i), label) != null) {
                grid.performItemClick(grid.getChildAt(i), i, grid.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** The form row whose label is this text. */
    static View row(Activity form, String label) {
        // Finds the label view anywhere in the window and returns its parent. The layout must
        // therefore keep each label directly inside its row.
        View view = find(form.getWindow().getDecorView(), label);
        assertNotNull("no field " + label, view);
        return (View) view.getParent();
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(Activity form, String label, String text) {
        ((EditText) row(form, label).findViewById(R.id.answerEditText)).setText(text);
    }

    /**
     * Opens the row's choice dialog and taps one choice. It then idles the main looper so the
     * answer, and any follow-up rows it shows or hides, are in place before the next step.
     */
    static void pick(Activity form, String label, String choice) {
        row(form, label).findViewById(R.id.cardView).performClick();
        tap(ShadowDialog.getLatestDialog(), choice);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Taps each choice in the same dialog and then confirms it. Called with no choices, it reopens
     * the dialog and confirms the current selection unchanged.
     */
    static void pickAll(Activity form, String label, String... choices) {
        row(form, label).findViewById(R.id.cardView).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        for (String choice : choices) {
            tap(dialog, choice);
        }
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The dialog is measured at an exact width of 1080 and a height of at most 1920, then laid
     * out, so its rows exist and have bounds before they are searched and clicked.
     */
    private static void tap(Dialog dialog, String choice) {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        View item = find(dialog.getWindow().getDecorView(), choice);
        assertNotNull("no choice " + choice, item);
        // The matched text view may not take clicks itself, so the walk climbs to the nearest
        // clickable ancestor, usually the list row.
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }
}
