/*
 * Tests a required document's actions screen and the dynamic form that submits it, reached from
 * the assignment through openActions and openForm. The form is filled with the base class's
 * helpers. The tests check what the user sees and what lands in the user's "uploads" array in the
 * store. They cover the saved answers, local validation of required fields, a rejection from the
 * server, rotating with a list open, and attaching a photo from the camera or the gallery. The
 * gallery case serves the picked image's path through a one-row content provider, OnePhoto,
 * registered under the media store's authority.
 */
package com.ixtario.myrclportal.presentation.ui.activities.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.presentation.ui.activities.FileActivity;
import com.ixtario.myrclportal.presentation.ui.activities.FileViewerActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment.AppointmentActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.dynamicdocumentform.SubmitPhoenixDynamicDocumentFormActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

/** A required document's actions and the form that submits it. */
public class SubmitDocumentTest extends DocumentFormTest {

    /**
     * Fixed once when the class loads, so every date a test enters is counted from the same day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /** Opens a required document's actions from the assignment. */
    static Activity openActions(String document) {
        // Reuses the assignment flow, so the document is opened by clicking its row there.
        Activity assignment = AssignmentConfirmationTest.openAssignment();
        await("the required documents", () -> shows(assignment, document));
        click(assignment, document);
        Activity actions = follow(nextStarted(assignment));
        assertEquals(DocumentActionsActivity.class, actions.getClass());
        await("the document's actions", () -> shows(actions, "Submit " + document));
        return actions;
    }

    static Activity openForm(String document) {
        Activity actions = openActions(document);
        click(actions, "Submit " + document);
        Activity form = follow(nextStarted(actions));
        assertEquals(SubmitPhoenixDynamicDocumentFormActivity.class, form.getClass());
        // "Clinic" is a label on the medical certificate form, so openForm only suits documents
        // that have that field.
        await("the form", () -> shows(form, "Clinic"));
        return form;
    }

    /**
     * The photo is taken first: takePhoto clears the activities started along the way, so the next
     * started activity is the form's own.
     */
    private static void fillMedicalCertificate(Activity form, LocalDate validUntil) {
        takePhoto(form, "Photo of the certificate");
        type(form, "Clinic", "Harbour Medical Clinic");
        choose(form, "Result", "Fit for duty");
        date(form, "Examination date", TODAY.minusDays(20));
        time(form, "Examination time", 14, 30);
        date(form, "Valid until", validUntil);
        type(form, "Doctor's remarks", "No restrictions.\nFit for sea service.");
    }

    /**
     * Each submission is appended to this array, so the newest upload is its last element.
     */
    private static JsonArray uploads() {
        return documents().getAsJsonObject(MARIA).getAsJsonArray("uploads");
    }

    @Test
    public void aChoiceIsMadeAgainAfterTheFormIsRotatedWithItsListOpen() {
        Activity form = openForm("Medical Certificate");
        // Rotated once the Result field's list is open.
        Activity rotated = rotated(form, "the list", again -> shows(again, "Result") && card(again, "Result").performClick());
        // The recreated form has to load its fields again before the choice can be made anew.
        await("the form", () -> shows(rotated, "Clinic"));
        choose(rotated, "Result", "Fit for duty");
        // The card now shows the chosen name, so the pick reached the recreated form.
        assertTrue(find(card(rotated, "Result"), "Fit for duty") != null);
    }

    @Test
    public void actionsOfferWhatTheDocumentAllows() {
        Activity medical = openActions("Medical Certificate");
        // A medical certificate offers appointments but no visa notes; a visa offers the reverse.
        assertTrue(shows(medical, "Book / View Appointment"));
        assertFalse(shows(medical, "View Visa Notes"));
        click(medical, "Book / View Appointment");
        assertEquals(AppointmentActivity.class.getName(), nextStarted(medical).getComponent().getClassName());

        Activity visa = openActions("Visa");
        assertTrue(shows(visa, "View Visa Notes"));
        assertFalse(shows(visa, "Book / View Appointment"));
    }

    @Test
    public void aFilledFormIsStoredWithEveryFieldAndShowsTheSuccessScreen() {
        Activity form = openForm("Medical Certificate");
        fillMedicalCertificate(form, TODAY.plusYears(2));
        click(form, "Submit");
        Intent success = nextStarted(form);
        assertEquals(SubmitPhoenixDocumentSuccessfullyActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(shows(follow(success), "Your document has been submitted."));

        // The last element of the array is the upload this submission added.
        JsonObject upload = uploads().get(uploads().size() - 1).getAsJsonObject();
        // The store holds codes rather than the labels shown; for example, the choice "Fit for
        // duty" arrives as its code.
        assertEquals("33", upload.get("typeId").getAsString());
        assertEquals("UPF", upload.get("status").getAsString());
        JsonObject answers = upload.getAsJsonObject("answers");
        assertEquals("Harbour Medical Clinic", answers.get("clinic").getAsString());
        assertEquals("FIT", answers.get("fitness").getAsString());
        // The time picked as 14:30 on the 24-hour clock is sent in 12-hour form with AM or PM.
        assertEquals("02:30 PM", answers.get("examination_time").getAsString());
        // Dates are sent in the yyyy-MM-dd form that LocalDate.toString produces.
        assertEquals(TODAY.plusYears(2).toString(), answers.get("expiration_date").getAsString());
        // The line break typed into the remarks is kept in the saved answer.
        assertEquals("No restrictions.\nFit for sea service.", answers.get("remarks").getAsString());
        assertEquals("file", answers.get("document_file").getAsString());
    }

    @Test
    public void missingFieldsAreNamedAndNothingIsSent() {
        Activity form = openForm("Medical Certificate");
        type(form, "Clinic", "Harbour Medical Clinic");
        // Counted after typing, so only the submit could change the count.
        int before = uploads().size();
        click(form, "Submit");
        String message = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
        // The message names each empty required field in backticks, and a filled field is not
        // named.
        assertTrue(message, message.contains("`Result` Value is required and can't be empty"));
        assertFalse(message, message.contains("`Clinic`"));
        assertEquals(before, uploads().size());
        // No activity starts, so the success screen never opens.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void fieldsTheServerRejectsShowTheirDialog() {
        Activity form = openForm("Medical Certificate");
        // A validity date one day in the past is what leads the server to reject the "Valid until"
        // field.
        fillMedicalCertificate(form, TODAY.minusDays(1));
        click(form, "Submit");
        await("the rejected fields", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Some fields were rejected") != null);
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Please check: Valid until: The document has expired.") != null);
        // The rejected upload is still appended to the store, with a different status.
        assertEquals("DIS", uploads().get(uploads().size() - 1).getAsJsonObject().get("status").getAsString());
        clickIn(ShadowDialog.getLatestDialog(), "Edit");
        // Edit keeps the user on the form; no activity starts.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void aTakenPhotoCanBeViewed() {
        Activity form = openForm("Medical Certificate");
        takePhoto(form, "Photo of the certificate");
        click(form, "VIEW FILE");
        // Viewing the file starts the viewer for a result.
        Intent viewer = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(FileViewerActivity.class.getName(), viewer.getComponent().getClassName());
        Activity shown = follow(viewer);
        assertTrue(shows(shown, "Photo of the certificate"));
        // The photo may load after the screen is shown, so the test waits for the image.
        await("the photo shown", () -> ((ImageView) shown.findViewById(R.id.imageView)).getDrawable() != null);
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsAttached() throws Exception {
        Activity form = openForm("Medical Certificate");
        click(form, "Photo of the certificate");
        MaterialDialog source = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Index 1 is the gallery item, and onItemSelected is called directly because the dialog's
        // list isn't laid out under Robolectric.
        source.onItemSelected(source, new View(form), 1, "Choose from gallery", false);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        FileActivity files = start(FileActivity.class, pick);
        Intent gallery = shadowOf(files).getNextStartedActivityForResult().intent;
        // The gallery is offered through a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());

        // The media store knows the picked image's file.
        File photo = File.createTempFile("photo", ".jpg");
        // A small non-empty file, so the path the provider returns points at real content.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new OnePhoto(photo.getPath()));
        shadowOf(files).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // FileActivity's result is handed back with the form's original pick intent, and the idle
        // lets the form attach the file.
        shadowOf(form).receiveResult(pick, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        idle();
        assertTrue(shows(form, "VIEW FILE"));
        click(form, "VIEW FILE");
        Intent viewer = shadowOf(form).getNextStartedActivityForResult().intent;
        // The viewer receives the File entity whose answer is the path the media store returned,
        // so the gallery URI was turned into a file path.
        assertEquals(photo.getPath(), ((com.ixtario.myrclportal.domain.entities.dynamicdocument.File)
                viewer.getSerializableExtra(FileViewerActivity.KEY_FILE)).getAnswer());
    }

    /** A media store holding one image: every query answers its file path. */
    public static class OnePhoto extends ContentProvider {
        /**
         * Set when the provider is constructed; every query returns it.
         */
        private final String path;

        OnePhoto(String path) {
            this.path = path;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One DATA column with one row; the uri, projection, selection and order are ignored,
            // so every query gets this same path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true tells the platform the provider started.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a JPEG image.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing here: insert returns no URI, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
