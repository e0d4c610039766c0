package com.ixtario.myrclportal.presentation.ui.activities.assignment.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.AssignmentConfirmationActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/**
 * The appointment of a required document, from its Book / View Appointment action, against maria's
 * data in stubs/server/data/appointments.json (keyed by the document type ids of assignment.json).
 * A tall screen lets the assignment's list show every required document.
 */
@Config(qualifiers = "h2000dp")
public class AppointmentTest extends AppTest {

    /**
     * Null until maria() is first called; tests that never touch the store leave it null, so
     * restore does nothing for them.
     */
    private JsonObject saved;

    /** Keeps maria's appointments as they are, for the tests that book or change one. */
    private JsonObject maria() {
        // The returned object is the store's own, not a copy, so assertions on it see exactly what
        // the app wrote.
        JsonObject maria = StandInServer.store().object("appointments").getAsJsonObject(MARIA);
        // The copy is taken only once per test, before any change, so a second call cannot capture
        // already modified data.
        if (saved == null) {
            saved = maria.deepCopy();
        }
        return maria;
    }

    @After
    public void restore() {
        if (saved != null) {
            // Replaces the user's entry with the untouched copy; because the test instance is new
            // for each test, saved never carries over.
            StandInServer.store().object("appointments").add(MARIA, saved);
        }
    }

    /** Signs in and opens the appointment screen from a required document's actions. */
    private static Activity openAppointment(String documentName) {
        signIn(MARIA, PASSWORD);
        Activity assignment = start(AssignmentConfirmationActivity.class);
        await("the required documents", () -> shows(assignment, documentName));
        click(assignment, documentName);
        Activity actions = follow(nextStarted(assignment));
        await("the document actions", () -> shows(actions, "Book / View Appointment"));
        click(actions, "Book / View Appointment");
        // Checks the intent's target before following it, so a wrong screen fails here rather than
        // in a later wait for text.
        Intent next = nextStarted(actions);
        assertEquals(AppointmentActivity.class.getName(), next.getComponent().getClassName());
        return follow(next);
    }

    /** Opens a selection of the list and returns the screen it leads to. */
    private static Activity select(Activity appointment, String selection) {
        await("the selections", () -> shows(appointment, selection));
        click(appointment, selection);
        return follow(nextStarted(appointment));
    }

    /** Picks a date in the date screen's picker and goes on to the submission screen. */
    private static Activity pickDate(Activity dateScreen, int year, int month, int day) {
        await("the date screen", () -> shows(dateScreen, "Enter the date of your appointment"));
        // The date field opens a platform DatePickerDialog; the test drives that dialog rather
        // than typing into the field.
        dateScreen.findViewById(R.id.appointmentDateCardView).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based: 1 means February and 0 means January, which is why the
        // stored ISO dates and the shown texts are one month above the numbers passed.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog's button, so the chosen date
        // is on screen before NEXT STEP is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        click(dateScreen, "NEXT STEP");
        return follow(nextStarted(dateScreen));
    }

    private static View inLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null while no dialog exists yet, so the await around it keeps polling instead of
        // throwing.
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Reads appointmentDate from the index-th entry of the appointments array under the given
     * document type id in the user's data.
     */
    private static String appointmentDate(JsonObject maria, String documentTypeId, int index) {
        return maria.getAsJsonObject(documentTypeId).getAsJsonArray("appointments").get(index)
                .getAsJsonObject().get("appointmentDate").getAsString();
    }

    @Test
    public void bookingASelectionStoresTheAppointment() {
        JsonObject maria = maria();
        Activity appointment = openAppointment("Medical Certificate");
        Activity booking = select(appointment, "Drug and alcohol test");
        assertEquals(BookAppointmentActivity.class, booking.getClass());

        // Two booking sites: a choice, then the leaving-app warning before the site opens.
        await("the booking screen", () -> shows(booking, "BOOK APPOINTMENT"));
        // The booking button is disabled until the booking sites have loaded, so clicking it
        // earlier would do nothing.
        await("the booking sites", () -> booking.findViewById(R.id.bookCardView).isEnabled());
        click(booking, "BOOK APPOINTMENT");
        await("the site choice", () -> inLatestDialog("lab.portal.example") != null);
        View site = inLatestDialog("lab.portal.example");
        // The matched view is the text inside a list row; climbing to the first clickable ancestor
        // reaches the row that handles the tap.
        while (!site.isClickable()) {
            site = (View) site.getParent();
        }
        site.performClick();
        Activity browser = follow(nextStarted(booking));
        await("the warning", () -> browser.findViewById(R.id.warningLayout).getVisibility() == View.VISIBLE);
        click(browser, "CONTINUE");
        assertEquals("https://lab.portal.example/appointments",
                shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());

        // The date is required.
        click(booking, "NEXT STEP");
        Activity dateScreen = follow(nextStarted(booking));
        await("the date screen", () -> shows(dateScreen, "Enter the date of your appointment"));
        click(dateScreen, "NEXT STEP");
        assertEquals("Required", ((TextView) dateScreen.findViewById(R.id.appointmentDateTextView)).getError().toString());
        Activity submission = pickDate(dateScreen, 2027, 1, 9);
        await("the submission", () -> shows(submission, "SUBMIT"));
        click(submission, "SUBMIT");
        Activity success = follow(nextStarted(submission));
        await("the success screen", () -> shows(success, "Your appointment has been saved."));

        // Booking appends to the document type's list: the one existing appointment plus the new
        // one at index 1.
        assertEquals(2, maria.getAsJsonObject("33").getAsJsonArray("appointments").size());
        assertEquals("2027-02-09", appointmentDate(maria, "33", 1));
        // The next retrieve shows it: the selection now leads to its details.
        Activity again = openAppointment("Medical Certificate");
        Activity details = select(again, "Drug and alcohol test");
        assertEquals(AppointmentDetailsActivity.class, details.getClass());
        await("the booked date", () -> shows(details, "February 09 2027"));
    }

    @Test
    public void changingAnAppointmentStoresTheNewDate() {
        JsonObject maria = maria();
        Activity appointment = openAppointment("Medical Certificate");
        Activity details = select(appointment, "Pre-employment medical examination");
        assertEquals(AppointmentDetailsActivity.class, details.getClass());
        await("the appointment's date", () -> shows(details, "January 14 2027"));
        click(details, "EDIT APPOINTMENT");
        // Editing reuses the date screen, so pickDate can drive it directly from the details
        // screen.
        Activity submission = pickDate(follow(nextStarted(details)), 2027, 0, 21);
        await("the submission", () -> shows(submission, "SUBMIT"));
        click(submission, "SUBMIT");
        Activity success = follow(nextStarted(submission));
        await("the success screen", () -> shows(success, "Your appointment has been saved."));

        // Changing an appointment keeps the list at one entry and rewrites the date at index 0
        // instead of adding another.
        assertEquals(1, maria.getAsJsonObject("33").getAsJsonArray("appointments").size());
        assertEquals("2027-01-21", appointmentDate(maria, "33", 0));
        Activity again = select(openAppointment("Medical Certificate"), "Pre-employment medical examination");
        await("the new date", () -> shows(again, "January 21 2027"));
    }

    @Test
    public void aDisabledSelectionLeadsToNoAppointment() {
        Activity appointment = openAppointment("Basic Life Support");
        Activity none = select(appointment, "Basic life support refresher");
        assertEquals(NoAppointmentActivity.class, none.getClass());
        await("the no-appointment screen", () -> shows(none, "This document needs no appointment."));
    }

    /**
     * The retrieve decides what the screen shows: the selections (even beside an appointment),
     * else the appointment, else the booking when it is enabled, else no appointment.
     */
    @Test
    public void theRetrieveDecidesWhatTheAppointmentActionShows() {
        // A later appointment for the same selection in the same answer is the one shown.
        JsonArray appointments = maria().getAsJsonObject("33").getAsJsonArray("appointments");
        // Copies the first appointment, gives it a new id and a later date, and appends it, so the
        // same selection has two appointments in one answer and the later one must be shown.
        JsonObject later = appointments.get(0).getAsJsonObject().deepCopy();
        later.addProperty("appointmentId", "APT-5003");
        later.addProperty("appointmentDate", "2027-01-28");
        appointments.add(later);
        Activity selections = openAppointment("Medical Certificate");
        await("the selections", () -> shows(selections, "Pre-employment medical examination"));
        assertTrue(shows(selections, "Drug and alcohol test"));
        Activity details = select(selections, "Pre-employment medical examination");
        await("the later appointment", () -> shows(details, "January 28 2027"));

        // The remaining cases are started directly by document type id, because their actions are
        // not offered on the assignment screen.
        Activity existing = startAppointment("119", "STCW Certificate");
        await("the appointment", () -> shows(existing, "February 03 2027"));
        assertTrue(shows(existing, "STCW refresher course"));
        Activity booking = startAppointment("34", "Visa");
        await("the booking", () -> shows(booking, "BOOK APPOINTMENT"));
        Activity none = startAppointment("37", "Passport");
        await("no appointment", () -> shows(none, "This document needs no appointment."));
    }

    /** The screen as a document's action opens it, for the types whose action maria's assignment hides. */
    private static Activity startAppointment(String documentTypeId, String documentName) {
        // Only documentTypeId and documentName are set; these two fields are enough for the screen
        // to request and title its appointment data.
        PendingAppointment pending = new PendingAppointment();
        pending.documentTypeId = documentTypeId;
        pending.documentName = documentName;
        return start(AppointmentActivity.class, AppointmentActivity.newIntent(RuntimeEnvironment.getApplication(), pending));
    }
}
