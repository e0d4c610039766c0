/*
 * Robolectric tests of the personal-information screen. Each test signs in, waits for the registry
 * cards, then edits a registry or adds and deletes an emergency contact on an entry screen. Each
 * change is checked both on the visible list and in the JSON that StandInServer's store holds. The
 * entry screen is opened by clicking a view and following the intent it started, and the test
 * hands the entry screen's result back to the list itself. The entryIntent field is shared between
 * the helpers: openEntry sets it and backTo reads it, so each backTo must come after the openEntry
 * for the same entry.
 */
package com.ixtario.myrclportal.presentation.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.server.StandInServer;

/** A tall screen, so every registry card is laid out. Maria's data is restored after each test. */
@Config(qualifiers = "h1600dp")
public class PersonalInformationTest extends DrawerScreenTest {

    /**
     * Copy of the MARIA record under "personal", taken before each test and put back after it.
     */
    private JsonElement mariasData;
    private Intent entryIntent;

    @Before
    public void keepMariasData() {
        // deepCopy matters because saves on the screens change this same JsonObject in place, so
        // restoring a plain reference would undo nothing.
        mariasData = StandInServer.store().object("personal").get(MARIA).deepCopy();
    }

    @After
    public void restoreMariasData() {
        // add replaces the value under the key, so the next test sees the untouched copy rather
        // than the edited object.
        StandInServer.store().object("personal").add(MARIA, mariasData);
    }

    /**
     * Signs in, starts the screen and blocks until the "EMERGENCY CONTACTS" header shows, so every
     * test starts from a screen whose registries have loaded.
     */
    private static PersonalInformationActivity myInformation(String user) {
        signIn(user, PASSWORD);
        PersonalInformationActivity info = start(PersonalInformationActivity.class);
        await("the registries", () -> shows(info, "EMERGENCY CONTACTS"));
        return info;
    }

    /**
     * Returns the live store object for the registry whose "id" matches, so later reads see what
     * the screens saved. An unknown id throws an AssertionError carrying the id.
     */
    private static JsonObject mariasRegistry(String id) {
        for (JsonElement registry : StandInServer.store().object("personal").getAsJsonObject(MARIA).getAsJsonArray("registries")) {
            if (registry.getAsJsonObject().get("id").getAsString().equals(id)) {
                return registry.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** The icon beside a header or entry row (its edit action). */
    private static View editIconBeside(Activity activity, String text) {
        // The label's parent is its row, and the edit icon is looked up by id inside that row, so
        // this works for header rows and entry rows alike.
        View row = (View) find(activity.getWindow().getDecorView(), text).getParent();
        return row.findViewById(R.id.editImageView);
    }

    /** The input under a field's label on the entry screen. */
    private static View input(Activity entry, String label) {
        await(label, () -> shows(entry, label));
        ViewGroup field = (ViewGroup) find(entry.getWindow().getDecorView(), label).getParent();
        // A field is a label followed by a container at child index 1 whose first child is the
        // input; a change to that nesting breaks this index walk.
        return ((ViewGroup) field.getChildAt(1)).getChildAt(0);
    }

    /** Taps a choice in the select dialog that is showing. */
    private static void choose(String choice) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(choice, () -> find(dialog, choice) != null);
        View view = find(dialog, choice);
        // The matched text view itself may not be clickable, so the loop climbs to the first
        // clickable ancestor, which is the row the dialog listens on.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private Activity openEntry(Activity list, View action) {
        while (!action.isClickable()) {
            action = (View) action.getParent();
        }
        action.performClick();
        // Kept for backTo, which must hand the same intent to receiveResult so the list can match
        // the result to its request.
        entryIntent = nextStarted(list);
        return follow(entryIntent);
    }

    /** Waits for the entry screen to close and hands its result back to the list. */
    private void backTo(Activity list, Activity entry) {
        // The result code and intent are only final once the entry screen is finishing, so the
        // wait comes before they are read.
        await("the entry screen to close", entry::isFinishing);
        shadowOf(list).receiveResult(entryIntent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
    }

    @Test
    public void myInformationShowsTheProfileCardAndEachRegistry() {
        PersonalInformationActivity info = myInformation(MARIA);

        // containsAll ignores order and any other texts on screen, so only the presence of each
        // value is checked.
        assertTrue(texts(info).containsAll(Arrays.asList("Maria Santos", "Assistant Waiter", "100234",
                "CONTACT INFORMATION", "Mobile number", "+63 917 555 0101",
                "PERSONAL DETAILS", "Civil status", "Single",
                "Rosa Santos", "Add Emergency Contact")));
        // Only an editable registry offers its edit icon on the header.
        assertEquals(View.VISIBLE, editIconBeside(info, "CONTACT INFORMATION").getVisibility());
        // An entry-based registry has no header edit; its rows are edited one by one instead.
        assertEquals(View.GONE, editIconBeside(info, "EMERGENCY CONTACTS").getVisibility());
    }

    @Test
    public void editingARegistrySendsItAndTheListShowsTheChange() {
        PersonalInformationActivity info = myInformation(MARIA);

        Activity entry = openEntry(info, editIconBeside(info, "PERSONAL DETAILS"));
        View civilStatus = input(entry, "Civil status *");
        // Date of birth and citizenship can't be changed here, and the screen says so.
        assertEquals(View.VISIBLE, entry.findViewById(R.id.noteTextView).getVisibility());
        ((View) civilStatus.getParent()).performClick();
        // The select opens from the input's parent, and choose then taps the choice in the latest
        // dialog.
        choose("Married");
        entry.findViewById(R.id.saveButton).performClick();
        backTo(info, entry);

        await("the new civil status", () -> shows(info, "Married"));
        // The store keeps a code for civil status rather than the label shown. birthDate is
        // checked to prove that saving leaves the uneditable fields unchanged.
        JsonObject values = mariasRegistry("personal").getAsJsonObject("values");
        assertEquals("M", values.get("civilStatus").getAsString());
        assertEquals("1990-04-12", values.get("birthDate").getAsString());
    }

    @Test
    public void addingAnEntryChecksItsRequiredFieldsAndDeletingItRemovesIt() {
        PersonalInformationActivity info = myInformation(MARIA);
        // Held as a live reference, because the store adds to and removes from this same array, so
        // its size can be compared after each save.
        JsonArray entries = mariasRegistry("emergency").getAsJsonArray("entries");
        int before = entries.size();

        Activity entry = openEntry(info, find(info.getWindow().getDecorView(), "Add Emergency Contact"));
        View name = input(entry, "Name *");
        entry.findViewById(R.id.saveButton).performClick();
        // Nothing is sent while a required field is empty; the empty field is marked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(entry.isFinishing());
        // The mark on the empty required input shows as a background on it.
        assertNotNull(name.getBackground());
        assertEquals(before, entries.size());

        ((EditText) name).setText("Ana Santos");
        ((EditText) input(entry, "Phone *")).setText("+63 917 555 0456");
        ((View) input(entry, "Relationship *").getParent()).performClick();
        choose("Sibling");
        entry.findViewById(R.id.saveButton).performClick();
        backTo(info, entry);

        await("the new entry", () -> shows(info, "Ana Santos"));
        assertEquals(before + 1, entries.size());

        Activity added = openEntry(info, editIconBeside(info, "Ana Santos"));
        // The delete action only shows once the existing entry has loaded in the entry screen.
        await("the delete action", () -> added.findViewById(R.id.deleteActionTextView).getVisibility() == View.VISIBLE);
        added.findViewById(R.id.deleteActionTextView).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The delete was confirmed with the dialog's positive button before the result is handed
        // back to the list.
        backTo(info, added);

        await("the entry gone", () -> !shows(info, "Ana Santos"));
        // The count is back to its starting value, so the entry that was added is the one removed.
        assertEquals(before, entries.size());
    }
}
