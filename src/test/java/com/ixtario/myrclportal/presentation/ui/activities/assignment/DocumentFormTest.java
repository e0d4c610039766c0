/*
 * Base class for tests of document forms. Its helpers find a field's card from its label and drive
 * each kind of input: text, searchable select, date picker, time picker and camera photo. Most of
 * them idle the main looper afterwards, so the form's callbacks have run before the test goes on.
 * Dialog fragments are found by searching the child fragments of each top-level fragment. The
 * MARIA entry of the "documents" store is deep-copied before each test and restored after it.
 */
package com.ixtario.myrclportal.presentation.ui.activities.assignment;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Select;
import com.ixtario.myrclportal.presentation.ui.activities.DrawerScreenTest;
import com.ixtario.myrclportal.presentation.ui.activities.FileActivity;
import com.ixtario.myrclportal.presentation.ui.custom.SearchSelectionDialog;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stubs.server.StandInServer;

/**
 * Helpers for the screens with document forms: fill each kind of field as a person would. The
 * user's documents on the stand-in server are put back after each test.
 */
@Config(qualifiers = "h2000dp")
public abstract class DocumentFormTest extends DrawerScreenTest {

    /**
     * Deep copy of the user's documents, taken before each test so the uploads a test adds can be
     * dropped afterwards.
     */
    private JsonElement savedDocuments;

    @Before
    public void saveDocuments() {
        savedDocuments = documents().get(MARIA).deepCopy();
    }

    @After
    public void restoreDocuments() {
        documents().add(MARIA, savedDocuments);
    }

    protected static JsonObject documents() {
        return StandInServer.store().object("documents");
    }

    /** The card of the field with this label (label and card are the two children of a row). */
    protected static View card(Activity form, String label) {
        // find gives null when no view shows the label; the check below turns that into an
        // AssertionError that names the field.
        View labelView = find(form.getWindow().getDecorView(), label);
        if (labelView == null) {
            throw new AssertionError("no field " + label);
        }
        // The card is the row's second child, at index 1.
        return ((ViewGroup) labelView.getParent()).getChildAt(1);
    }

    /**
     * The card's first child is taken as the EditText; any other first child fails the cast.
     */
    protected static void type(Activity form, String label, String text) {
        ((EditText) ((ViewGroup) card(form, label)).getChildAt(0)).setText(text);
    }

    protected static void choose(Activity form, String label, String choice) {
        card(form, label).performClick();
        // The select opens as a SearchSelectionDialog fragment. shown idles first, so the fragment
        // transaction the click started has run.
        SearchSelectionDialog dialog = shown(form, SearchSelectionDialog.class);
        ListView list = dialog.getView().findViewById(R.id.search_selection_listview);
        for (int i = 0; i < list.getCount(); i++) {
            if (choice.equals(((Select.Choice) list.getItemAtPosition(i)).name)) {
                // The click goes through the list's own item listener, and the idle that follows
                // delivers the pick to the form.
                list.performItemClick(list.getChildAt(i), i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    protected static void date(Activity form, String label, LocalDate date) {
        card(form, label).performClick();
        CalendarDatePickerDialogFragment picker = shown(form, CalendarDatePickerDialogFragment.class);
        // The picker takes a zero-based month, so a LocalDate in April (month 4) is passed as 3.
        picker.onDayOfMonthSelected(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Pressing done commits the selected day, as the user's tap would.
        picker.getDialog().findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();
        idle();
    }

    protected static void time(Activity form, String label, int hour, int minute) {
        card(form, label).performClick();
        // The time field opens a platform TimePickerDialog rather than a fragment, so it is read
        // through ShadowDialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hours are on the 24-hour clock, so (14, 30) sets half past two in the afternoon.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps a file field, picks the camera and hands back a photo as the camera app would. */
    protected static void takePhoto(Activity form, String label) {
        click(form, label);
        idle();
        MaterialDialog source = (MaterialDialog) ShadowDialog.getLatestDialog();
        // What a tap on the row does (the list isn't laid out under Robolectric).
        source.onItemSelected(source, new View(source.getContext()), source.getItems().indexOf("Take a photo"), "Take a photo", false);
        // The form starts FileActivity for a result; that intent is used to start FileActivity
        // here, so its camera request can be answered.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        // The permissions are granted before FileActivity starts, so its permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        FileActivity files = start(FileActivity.class, pick);
        Intent camera = shadowOf(files).getNextStartedActivityForResult().intent;
        // The camera result carries an 8 by 8 bitmap under "data", the extra in which a camera app
        // returns a thumbnail.
        shadowOf(files).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // FileActivity's result goes back to the form together with the original pick intent, so
        // the form can match it to its request.
        shadowOf(form).receiveResult(pick, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        idle();
        // Forgets the two screens started meanwhile, so the next started one is the form's.
        while (shadowOf(form).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** Clicks the view with this text in a dialog (or its clickable parent). */
    protected static void clickIn(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("the dialog shows no " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(Activity form, Class<T> type) {
        idle();
        // Only fragments nested inside a top-level fragment are searched; a dialog fragment added
        // straight to the activity would not be found.
        for (Fragment screen : ((FragmentActivity) form).getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : screen.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    return (T) fragment;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " is shown");
    }

    /**
     * Runs every task queued on the main looper, such as callbacks posted by clicks.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
