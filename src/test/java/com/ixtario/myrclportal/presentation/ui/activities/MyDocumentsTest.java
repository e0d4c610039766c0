/*
 * Tests My Documents: the list, the read-only view of a verified document, the add flow through
 * the types list, and sending a new or changed document past the server's validation messages. The
 * add test walks three screens started for result. It then passes each result back by hand with
 * returnTo, innermost first, so the list can show the new entry. The server's stored myDocuments
 * array is read directly to see what was sent.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.myassignment.mycontract.MyContractViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.DocumentFormTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** My Documents: the list, adding a document of a type, and sending a document's form. */
public class MyDocumentsTest extends DocumentFormTest {

    /**
     * Starts from the letters screen, reaches My Documents through its drawer and waits for a
     * known entry, so callers get a loaded list.
     */
    private static Activity openMyDocuments() {
        signIn(MARIA, PASSWORD);
        Activity documents = follow(drawer(start(MyContractViewImpl.class), "My Documents"));
        assertEquals(MyDocumentsActivity.class, documents.getClass());
        await("the documents", () -> shows(documents, "Seaman's Book"));
        return documents;
    }

    /**
     * Clicks a text, follows the started screen and waits for a text showing that it has loaded.
     */
    private static Activity open(Activity from, String text, String shown) {
        click(from, text);
        Activity next = follow(nextStarted(from));
        await(shown, () -> shows(next, shown));
        return next;
    }

    private static JsonArray myDocuments() {
        // Reads the user's myDocuments array from the store through documents(), so each call sees
        // the current data.
        return documents().getAsJsonObject(MARIA).getAsJsonArray("myDocuments");
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void returnTo(Activity caller, Intent started, Activity finished) {
        // The screen must have finished before its result is passed on.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idle runs the work that handling the result posted to the main looper.
        idle();
    }

    @Test
    public void theListShowsEachDocumentAndAVerifiedOneOpensReadOnly() {
        Activity documents = openMyDocuments();
        assertTrue(shows(documents, "Passport"));
        Activity passport = open(documents, "Passport", "P1234567");
        assertEquals(CTRACDynamicDocumentFormActivity.class, passport.getClass());
        // A verified document shows the read-only note and no Submit button.
        assertTrue(shows(passport, "This document cannot be edited."));
        assertFalse(shows(passport, "Submit"));
    }

    @Test
    public void addingListsTheTypesAndATypeOpensItsEmptyForm() {
        Activity types = open(openMyDocuments(), "Add Document", "Basic Life Support");
        assertEquals(DocumentsActivity.class, types.getClass());
        assertTrue(shows(types, "Medical Certificate"));
        assertFalse(shows(types, "Visa"));
        Activity form = open(types, "Basic Life Support", "Training provider");
        assertEquals(CTRACDynamicDocumentFormActivity.class, form.getClass());
        assertTrue(shows(form, "Submit"));
    }

    @Test
    public void aNewDocumentIsPostedAfterTheServersValidationMessagesAndTheListShowsIt() {
        Activity documents = openMyDocuments();
        click(documents, "Add Document");
        // The list starts the types screen for result, so the intent is taken from that record;
        // returnTo needs it later.
        Intent typesIntent = shadowOf(documents).getNextStartedActivityForResult().intent;
        Activity types = follow(typesIntent);
        await("the types", () -> shows(types, "Basic Life Support"));
        click(types, "Basic Life Support");
        Intent formIntent = shadowOf(types).getNextStartedActivityForResult().intent;
        Activity form = follow(formIntent);
        await("the form", () -> shows(form, "Training provider"));

        takePhoto(form, "Photo of the certificate");
        type(form, "Training provider", "Maritime Training Centre");
        date(form, "Date of issue", LocalDate.now().minusMonths(2));
        // An expiration date of yesterday makes the server reject the form, and a dialog shows its
        // message.
        date(form, "Expiration date", LocalDate.now().minusDays(1));
        click(form, "Submit");
        await("the validation message", () -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), "Expiration date: The document has expired.") != null);
        // The rejected post added nothing, so the array still holds its 2 documents.
        assertEquals(2, myDocuments().size());
        clickIn(ShadowDialog.getLatestDialog(), "OK");

        // A date two years ahead passes validation, so the form closes once the server accepts it.
        date(form, "Expiration date", LocalDate.now().plusYears(2));
        click(form, "Submit");
        await("the form to close", form::isFinishing);
        // The new document is last in the array; its typeId and provider answer show what was
        // posted.
        JsonObject added = myDocuments().get(myDocuments().size() - 1).getAsJsonObject();
        assertEquals("190", added.get("typeId").getAsString());
        assertEquals("Maritime Training Centre", added.getAsJsonObject("answers").get("provider").getAsString());

        // Results go back innermost first: the form's result to the types screen, then the types
        // screen's result to the list.
        returnTo(types, formIntent, form);
        returnTo(documents, typesIntent, types);
        await("the new document in the list", () -> shows(documents, "Basic Life Support"));
    }

    @Test
    public void anOwnDocumentIsChangedWithPutAfterTheServersValidationMessage() {
        Activity book = open(openMyDocuments(), "Seaman's Book", "SB778812");
        type(book, "Book number", "sb-1");
        click(book, "Submit");
        // String.valueOf turns a missing toast into the text null, so the wait keeps polling
        // instead of throwing.
        await("the validation message", () -> String.valueOf(ShadowToast.getTextOfLatestToast())
                .endsWith("Book number: A book number has 5 to 12 capital letters or digits."));
        // The rejected value was not stored, so document 7001 keeps its old number.
        assertEquals("SB778812", answers("7001").get("document_number").getAsString());

        type(book, "Book number", "SB990011");
        click(book, "Submit");
        await("the form to close", book::isFinishing);
        assertEquals("SB990011", answers("7001").get("document_number").getAsString());
        // A change replaces the document in place, so the count stays at 2.
        assertEquals(2, myDocuments().size());
    }

    private static JsonObject answers(String id) {
        for (JsonElement document : myDocuments()) {
            if (document.getAsJsonObject().get("id").getAsString().equals(id)) {
                return document.getAsJsonObject().getAsJsonObject("answers");
            }
        }
        // An unknown id fails the test instead of returning null.
        throw new AssertionError("no document " + id);
    }
}
