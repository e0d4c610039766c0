package com.ixtario.myrclportal.presentation.ui.activities.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.dynamicdocumentform.UpdatePhoenixDynamicDocumentFormActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** A required document's submitted uploads: their groups, the uploads, updating and deleting one. */
public class SubmittedDocumentsTest extends DocumentFormTest {

    /**
     * Label of the group that upload 9002 sits under before any update; group labels use the same
     * month-name, day, year form that the update test builds for today's label.
     */
    private static final String GROUP = "June 2, 2025";

    /** Opens one of a required document's uploads through its group. */
    private static Activity openUpload(String document, String group, String status, String shown) {
        // Every step waits for its text before clicking because the lists appear only after
        // loading; asserting each screen's class makes a wrong route fail at the screen where it
        // went astray rather than at a later missing text.
        Activity actions = SubmitDocumentTest.openActions(document);
        click(actions, "Edit / View Submitted Documents");
        Activity groups = follow(nextStarted(actions));
        assertEquals(DocumentGroupActivity.class, groups.getClass());
        await("the groups", () -> shows(groups, group));
        click(groups, group);
        Activity uploads = follow(nextStarted(groups));
        assertEquals(SubmittedDocumentsActivity.class, uploads.getClass());
        await("the uploads", () -> shows(uploads, status));
        click(uploads, status);
        Activity form = follow(nextStarted(uploads));
        assertEquals(UpdatePhoenixDynamicDocumentFormActivity.class, form.getClass());
        await("the sent answers", () -> shows(form, shown));
        return form;
    }

    /** The STCW certificate's upload 9002 (sent on June 2, 2025, for review). */
    private static Activity openUpload() {
        return openUpload("STCW Certificate", GROUP, "For review", "Basic Training (STCW)");
    }

    /**
     * Reads the server store directly, so it reflects what the app actually sent; returns null
     * when no upload carries the id, which the delete test uses as proof of deletion.
     */
    private static JsonObject upload(String id) {
        for (JsonElement upload : documents().getAsJsonObject(MARIA).getAsJsonArray("uploads")) {
            if (upload.getAsJsonObject().get("id").getAsString().equals(id)) {
                return upload.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void anUpdatedUploadIsResentAndLaterReadsShowIt() {
        Activity form = openUpload();
        // A past date that differs from today, so the stored issue_date visibly changes once the
        // form is resent.
        LocalDate issued = LocalDate.now().minusDays(10);
        date(form, "Date of issue", issued);
        click(form, "Submit");
        Intent success = nextStarted(form);
        assertEquals(UpdatePhoenixDocumentSuccessfullyActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(shows(follow(success), "Your document has been updated."));
        // The store keeps the answer in ISO form (year-month-day), which is what
        // LocalDate.toString produces, so the two strings compare directly.
        assertEquals(issued.toString(), upload("9002").getAsJsonObject("answers").get("issue_date").getAsString());

        // Locale.US pins the English month name so the label matches the app's group text on any
        // machine; after resending, the upload is expected under today's group and the old GROUP
        // label is gone.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US));
        Activity actions = SubmitDocumentTest.openActions("STCW Certificate");
        click(actions, "Edit / View Submitted Documents");
        Activity groups = follow(nextStarted(actions));
        await("the upload under today's group", () -> shows(groups, today));
        assertFalse(shows(groups, GROUP));
    }

    @Test
    public void aDeletedUploadIsGone() {
        Activity form = openUpload();
        click(form, "Delete");
        // The form's Delete only opens a confirmation dialog; nothing is removed until the
        // dialog's own Delete is pressed.
        clickIn(ShadowDialog.getLatestDialog(), "Delete");
        // Waiting for the form to finish ensures the delete request has completed before the store
        // is read.
        await("the form to close", form::isFinishing);
        assertNull(upload("9002"));

        Activity actions = SubmitDocumentTest.openActions("STCW Certificate");
        click(actions, "Edit / View Submitted Documents");
        // With the only upload gone, the action starts no screen at all, so there is no next
        // started intent.
        assertNull(org.robolectric.Shadows.shadowOf(actions).getNextStartedActivity());
    }

    @Test
    public void anApprovedUploadOpensReadOnly() {
        Activity form = openUpload("Passport", "May 20, 2025", "Approved", "P1234567");
        assertTrue(shows(form, "You cannot edit documents in\n'Approved' status."));
        assertFalse(shows(form, "Submit"));
        assertFalse(shows(form, "Delete"));
    }
}
