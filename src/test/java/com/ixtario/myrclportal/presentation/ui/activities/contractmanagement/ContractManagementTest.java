/*
 * Drives Assignment Acceptance, the contract offer screen, through its flows: accept, decline,
 * resign, the package screens, cancelled or missing offers, a network failure and an ended
 * session. contracts records which user's data is being changed and keeps a deep copy, and restore
 * puts it back after the test, so every test starts from the same store. offer signs in and starts
 * the screen, and shown waits until one of its three end states appears. checkIn answers the
 * check-in either way, and the tests then read status codes straight from the store through code.
 * Unreachable swaps the default ProxySelector so connections fail while it is marked down.
 */
package com.ixtario.myrclportal.presentation.ui.activities.contractmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.DrawerScreenTest;
import com.ixtario.myrclportal.presentation.ui.activities.contractmanagement.resignation.SubmitResignationActivity;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;
import com.joanzapata.pdfview.PDFView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import stubs.server.StandInServer;

/**
 * Assignment Acceptance against stubs/server/data/contracts.json: maria's offer (CatC, flight and
 * hotel packages, 3 days left) and john's (no packages, 6 days left). A tall screen shows the whole
 * offer.
 */
@Config(qualifiers = "h2000dp")
public class ContractManagementTest extends DrawerScreenTest {

    /**
     * Which user's entry restore writes back; it is set by contracts together with saved.
     */
    private String user;
    private JsonObject saved;

    /** The user's server data, restored after the test. */
    private JsonObject contracts(String user) {
        this.user = user;
        // The copy is taken before the app changes anything, and the live object returned below
        // lets assertions read what the app wrote.
        saved = StandInServer.store().object("contracts").getAsJsonObject(user).deepCopy();
        return StandInServer.store().object("contracts").getAsJsonObject(user);
    }

    @After
    public void restore() {
        if (saved != null) {
            StandInServer.store().object("contracts").add(user, saved);
        }
    }

    /** Signs in and opens Assignment Acceptance. */
    private static ContractManagementActivity offer(String user) {
        signIn(user, PASSWORD);
        return shown(start(ContractManagementActivity.class));
    }

    /** Waits for the offer, the error or the no-offer message. */
    private static ContractManagementActivity shown(ContractManagementActivity offer) {
        // Any one of the three states ends the wait: the offer's check-in button, the error's
        // retry button, or the visible no-offer container.
        await("the offer", () -> shows(offer, "VIEW CONTRACT CHECK-IN") || shows(offer, "TRY AGAIN")
                || offer.findViewById(R.id.no_contract_container).getVisibility() == View.VISIBLE);
        return offer;
    }

    /** Taps a button of the latest dialog (the app's yes/no dialog). */
    private static void confirm(String button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), button);
        // The dialog's button text sits inside a non-clickable view; climbing to the first
        // clickable ancestor reaches the control that handles the tap.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Clicks the text and follows the screen it starts. */
    private static Activity next(Activity from, String text) {
        await(text, () -> shows(from, text));
        click(from, text);
        return follow(nextStarted(from));
    }

    /** Opens the check-in from the offer and answers it: accept, or decline with a reason. */
    private static Activity checkIn(ContractManagementActivity offer, String reason) {
        Activity checkIn = next(offer, "VIEW CONTRACT CHECK-IN");
        await("the assignments", () -> shows(checkIn, "Accept"));
        // A null reason means accepting; any other value is the text of the decline reason to
        // pick.
        if (reason == null) {
            return next(checkIn, "Accept");
        }
        click(checkIn, "Decline");
        confirm("Decline");
        Activity reasons = follow(nextStarted(checkIn));
        await("the reasons", () -> shows(reasons, reason));
        click(reasons, reason);
        click(reasons, "Submit");
        // Robolectric does not return a finished screen's result by itself, so the reasons
        // screen's result code and intent are handed to the check-in screen, which then starts the
        // next step.
        shadowOf(checkIn).receiveResult(reasons.getIntent(), shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        return follow(nextStarted(checkIn));
    }

    /**
     * Walks nested objects from the offer by the given names and reads their code; for example,
     * the path airlinePackage, status reads offer.airlinePackage.status.code, and no path reads
     * the code of the offer itself.
     */
    private static String code(JsonObject contracts, String... path) {
        JsonObject object = contracts.getAsJsonObject("offer");
        for (String name : path) {
            object = object.getAsJsonObject(name);
        }
        return object.get("code").getAsString();
    }

    @Test
    public void theDrawerShowsMyOfferAndItsAssignments() {
        signIn(MARIA, PASSWORD);
        // Reaching the screen from the news screen's drawer also checks the drawer entry's target,
        // not just the screen.
        ContractManagementActivity offer = follow(drawer(start(NewsActivity.class), "Assignment Acceptance"));
        await("the offer", () -> shows(offer, "Contract offer: Pending your answer"));
        assertTrue(shows(offer, "Please review your contract offer and check in."));
        assertTrue(shows(offer, "3 days left to answer your offer."));
        assertTrue(shows(offer, "Ocean Voyager"));
        assertTrue(shows(offer, "Sea Serenade"));
        assertTrue(shows(offer, "MNL - BCN"));
        assertTrue(shows(offer, "$650.00"));
        assertTrue(shows(offer, "$180.00"));

        Activity details = next(offer, "View assignment details");
        assertEquals(AssignmentDetailsActivity.class, details.getClass());
        await("the assignments", () -> shows(details, "Sea Serenade"));
        assertTrue(shows(details, "Civitavecchia"));
    }

    @Test
    public void acceptingTheOfferAndItsPackagesIsRecorded() {
        JsonObject maria = contracts(MARIA);
        ContractManagementActivity offer = offer(MARIA);
        Activity airline = checkIn(offer, null);
        assertEquals(AirlineTicketConfirmationActivity.class, airline.getClass());
        await("the flight", () -> shows(airline, "Manila, Philippines (MNL)"));
        Activity travel = next(airline, "Accept");
        assertEquals(TravelPackageConfirmationActivity.class, travel.getClass());
        Activity summary = next(travel, "Accept");
        assertEquals(CheckInSummaryActivity.class, summary.getClass());
        Activity complete = next(summary, "Check In");
        await("the complete screen", () -> shows(complete, "Thank you! You have accepted your assignment."));

        // Accepting the offer and both packages leaves three status codes in the store: the
        // offer's, the airline package's and the travel package's.
        assertEquals("IP", code(maria, "status"));
        assertEquals("APA", code(maria, "airlinePackage", "status"));
        assertEquals("TPA", code(maria, "travelPackage", "status"));
        // Done goes back to the offer, which shows the check-in in progress.
        click(complete, "Done");
        // Simulates the check-in returning to the offer with the complete screen's result code,
        // which makes the offer reload and show the in-progress state.
        shadowOf(offer).receiveResult(AssignmentCheckInActivity.newIntent(offer), shadowOf(complete).getResultCode(), new Intent());
        await("the offer in progress", () -> shows(offer, "Your contract check-in is in progress."));
    }

    @Test
    public void decliningTheOfferSendsTheReason() {
        JsonObject maria = contracts(MARIA);
        Activity summary = checkIn(offer(MARIA), "Health reasons");
        assertEquals(CheckInSummaryActivity.class, summary.getClass());
        Activity complete = next(summary, "Check In");
        await("the complete screen", () -> shows(complete, "You have declined your assignment."));

        assertEquals("IP", code(maria, "status"));
        // Declining records the chosen reason's code under the offer status and declines both
        // packages as well.
        assertEquals("HLT", code(maria, "status", "reason"));
        assertEquals("APD", code(maria, "airlinePackage", "status"));
        assertEquals("TPD", code(maria, "travelPackage", "status"));
    }

    @Test
    public void resigningSubmitsTheResignationAndShowsItsForm() throws IOException {
        JsonObject maria = contracts(MARIA);
        Activity summary = checkIn(offer(MARIA), "I want to resign");
        await("the resignation's next step", () -> shows(summary, "Next"));
        click(summary, "Next");
        confirm("Confirm");
        Activity agreement = follow(nextStarted(summary));
        // The second statement is chosen here; the stored resignation later reports statement 2.
        agreement.findViewById(R.id.statement_two).performClick();
        Activity criminal = next(agreement, "Next");
        // Aware of criminal activity: a report is required.
        criminal.findViewById(R.id.i_am_aware_button).performClick();
        click(criminal, "Next");
        await("the report's warning", () -> "Criminal report is required!".equals(ShadowToast.getTextOfLatestToast()));
        criminal.findViewById(R.id.i_am_not_aware_button).performClick();
        Activity details = next(criminal, "Next");

        await("the reasons", () -> shows(details, "Further studies"));
        click(details, "Further studies");
        // Picking a reason alone leaves Next disabled; it becomes usable only after a date is
        // chosen.
        assertFalse(details.findViewById(R.id.next_resignation_card_view).isEnabled());
        details.findViewById(R.id.calendar_relative_layout).performClick();
        // Idling lets the fragment transaction that shows the calendar picker run before the test
        // looks the fragment up.
        shadowOf(Looper.getMainLooper()).idle();
        CalendarDatePickerDialogFragment picker = (CalendarDatePickerDialogFragment)
                ((FragmentActivity) details).getSupportFragmentManager().findFragmentByTag("");
        // The month is zero-based here too, so 0 is the first month, which matches the date text
        // checked next.
        picker.onDayOfMonthSelected(2027, 0, 31);
        picker.getView().findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();
        assertTrue(shows(details, "January 31 2027"));
        Activity submit = next(details, "Next");
        assertEquals(SubmitResignationActivity.class, submit.getClass());
        PDFView pdf = submit.findViewById(R.id.resignation_pdfview);
        await("the resignation form", () -> pdf.getFile() != null);
        // ISO-8859-1 maps every byte to exactly one char, so the binary PDF can be searched with
        // startsWith and contains.
        String form = new String(Files.readAllBytes(pdf.getFile().toPath()), "ISO-8859-1");
        assertTrue(form.startsWith("%PDF"));
        assertTrue(form.contains("Reason: STU"));
        // The test takes the first entry of the resignations object, assuming a single resignation
        // was stored for this run.
        JsonObject resignation = maria.getAsJsonObject("resignations").entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("2", resignation.get("statement").getAsString());

        submit.findViewById(R.id.submit_resignation_card_view).performClick();
        confirm("Submit");
        Activity complete = follow(nextStarted(submit));
        await("the complete screen", () -> shows(complete, "Your resignation has been submitted."));
        // The final submit replaces the offer status reason code with the resignation's code.
        assertEquals("RES", code(maria, "status", "reason"));
    }

    /** Only a CatC offer has the travel card and the package screens; 3 days or less warn. */
    @Test
    public void anOfferWithoutCatCGoesStraightToTheSummary() {
        JsonObject john = contracts(JOHN);
        ContractManagementActivity offer = offer(JOHN);
        assertTrue(shows(offer, "Contract offer: Pending your answer"));
        assertFalse(shows(offer, "My Travel"));
        // This offer has more days left than the warning threshold, so the expiry banner stays
        // hidden.
        assertFalse(offer.findViewById(R.id.expiry_container).isShown());
        Activity summary = checkIn(offer, null);
        assertEquals(CheckInSummaryActivity.class, summary.getClass());
        Activity complete = next(summary, "Check In");
        await("the complete screen", () -> shows(complete, "Thank you! You have accepted your assignment."));
        assertEquals("IP", code(john, "status"));
    }

    @Test
    public void decliningTheFlightDeclinesTheHotelToo() {
        JsonObject maria = contracts(MARIA);
        Activity airline = checkIn(offer(MARIA), null);
        await("the flight", () -> shows(airline, "Decline"));
        click(airline, "Decline");
        confirm("Decline");
        // Declining the flight goes straight to the summary, skipping the travel package screen,
        // and the store shows both packages declined.
        Activity summary = follow(nextStarted(airline));
        assertEquals(CheckInSummaryActivity.class, summary.getClass());
        Activity complete = next(summary, "Check In");
        await("the complete screen", () -> shows(complete, "Thank you! You have accepted your assignment."));
        assertEquals("APD", code(maria, "airlinePackage", "status"));
        assertEquals("TPD", code(maria, "travelPackage", "status"));
    }

    @Test
    public void cancelledMissingAndUnreachableOffersAndAGoneSession() {
        JsonObject maria = contracts(MARIA);
        // Changing only the offer status code makes the same offer read as cancelled.
        maria.getAsJsonObject("offer").getAsJsonObject("status").addProperty("code", "C");
        ContractManagementActivity cancelled = offer(MARIA);
        assertTrue(shows(cancelled, "Your contract offer was cancelled because it was not answered in time."));

        // With no entry for the user, the server has no offer and the screen shows the no-offer
        // message.
        StandInServer.store().object("contracts").remove(MARIA);
        ContractManagementActivity none = offer(MARIA);
        assertTrue(shows(none, "You have no contract offer to answer."));
        // Puts a copy back so the steps below have an offer again, while saved stays untouched for
        // restore.
        StandInServer.store().object("contracts").add(MARIA, saved.deepCopy());

        // No network: the error with its retry, which loads the offer once the network is back.
        signIn(MARIA, PASSWORD);
        Unreachable network = new Unreachable();
        // The default ProxySelector is process-wide, so it is restored in finally as soon as the
        // screen settles; otherwise later requests, and later tests, would keep failing.
        ProxySelector.setDefault(network);
        ContractManagementActivity unreachable;
        try {
            unreachable = shown(start(ContractManagementActivity.class));
        } finally {
            ProxySelector.setDefault(network.original);
        }
        assertTrue(shows(unreachable, "TRY AGAIN"));
        // Clearing down as well makes sure any request still using this selector reaches the
        // server on retry.
        network.down = false;
        click(unreachable, "TRY AGAIN");
        await("the offer", () -> shows(unreachable, "Contract offer: Pending your answer"));

        signIn(MARIA, PASSWORD);
        // Ends the stored session on the server using the id kept in the app's shared preferences,
        // so the next request is rejected and the screen sends the user to login.
        StandInServer.store().endSession(new LegacySessionManager(new SharedPreferencesPropertiesClient(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))).getSession().id);
        ContractManagementActivity gone = start(ContractManagementActivity.class);
        assertEquals(LoginViewImpl.class.getName(), nextStarted(gone).getComponent().getClassName());
    }

    /** Sends every connection through a closed port while down. */
    private static class Unreachable extends ProxySelector {
        /**
         * Captured when the object is built, before it is installed, so this is the selector to
         * put back and to delegate to.
         */
        final ProxySelector original = ProxySelector.getDefault();
        /**
         * Volatile because network threads read it while the test thread clears it.
         */
        volatile boolean down = true;

        @Override
        public List<Proxy> select(URI uri) {
            return down ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)))
                    : original.select(uri);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }

}
