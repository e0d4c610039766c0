/*
 * Robolectric tests of the Assignment Reconfirmation flow. They cover the assignment card and its
 * required documents, the empty state with its refresh, an ended session, confirming, and
 * declining through primary and secondary reason screens. Each screen is reached by following the
 * intent the previous one started, and MaterialDialog confirmations are tapped with dialogButton.
 * The MARIA entry of the "assignment" store is copied before each test and put back after it,
 * because tests remove it or let the app write into it. openAssignment is package-visible and the
 * document tests reuse it.
 */
package com.ixtario.myrclportal.presentation.ui.activities.assignment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.DrawerScreenTest;
import com.ixtario.myrclportal.presentation.ui.activities.MyDocumentsActivity;
import com.ixtario.myrclportal.presentation.ui.fragments.assignment.AssignmentConfirmationDeclineSuccessfulPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** Assignment Reconfirmation: the assignment, confirming it and declining it with a reason. */
@Config(qualifiers = "h1200dp")
public class AssignmentConfirmationTest extends DrawerScreenTest {

    /**
     * The "assignment" object itself, kept so tests can remove the user's entry or read what the
     * app wrote.
     */
    private JsonObject store;
    private JsonObject saved;

    @Before
    public void saveAssignment() {
        store = StandInServer.store().object("assignment");
        // A deep copy, because confirming and declining write into the stored object.
        saved = store.getAsJsonObject(MARIA).deepCopy();
    }

    @After
    public void restoreAssignment() {
        // This also undoes the removal in the empty-state test, since add puts the key back.
        store.add(MARIA, saved);
    }

    /** Signs Maria in and opens Assignment Reconfirmation from the drawer of another screen. */
    static Activity openAssignment() {
        // Starts from the documents screen because Assignment Reconfirmation is reached through a
        // drawer item.
        signIn(MARIA, PASSWORD);
        return follow(drawer(start(MyDocumentsActivity.class), "Assignment Reconfirmation"));
    }

    /**
     * Taps a button of the most recently shown dialog; that dialog must be a MaterialDialog or the
     * cast fails.
     */
    static void dialogButton(DialogAction action) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
    }

    @Test
    public void showsTheShipSignOnDateStatusAndOneRowPerRequiredDocument() {
        Activity assignment = openAssignment();
        assertEquals(AssignmentConfirmationActivity.class, assignment.getClass());
        await("the assignment", () -> shows(assignment, "Ocean Voyager"));
        assertTrue(shows(assignment, "MON, 01 SEP 2025"));
        assertTrue(shows(assignment, "Please confirm your assignment by 2025-08-15."));
        // The document name is passed as the assertion message, so a failure names the missing
        // row.
        for (String document : new String[]{"Passport", "Medical Certificate", "STCW Certificate", "Visa", "Basic Life Support"}) {
            assertTrue(document, shows(assignment, document));
        }
    }

    @Test
    public void withoutAnAssignmentItsMessageAndRefreshShow() {
        // With the user's key removed, the screen is given no assignment to show.
        store.remove(MARIA);
        Activity assignment = openAssignment();
        await("the message", () -> shows(assignment, "You have no assignment at this time."));
        // Put back before the refresh, so "Try again" loads the assignment this time.
        store.add(MARIA, saved);
        click(assignment, "Try again");
        await("the assignment after refresh", () -> shows(assignment, "Ocean Voyager"));
    }

    @Test
    public void aGoneSessionLeadsToTheLogin() {
        signIn(MARIA, PASSWORD);
        Activity documents = start(MyDocumentsActivity.class);
        // Ends the session saved at sign-in, read through the same preference-backed session
        // manager, so the next request finds no session.
        StandInServer.store().endSession(new LegacySessionManager(new SharedPreferencesPropertiesClient(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))).getSession().id);
        Activity assignment = follow(drawer(documents, "Assignment Reconfirmation"));
        // Instead of showing the assignment, the screen starts the login activity.
        assertEquals(LoginViewImpl.class.getName(), nextStarted(assignment).getComponent().getClassName());
    }

    @Test
    public void confirmingIsStoredAndShowsTheNewStatus() {
        Activity assignment = openAssignment();
        await("the assignment", () -> shows(assignment, "ACCEPT"));
        click(assignment, "ACCEPT");
        dialogButton(DialogAction.POSITIVE);
        // Waits for ACCEPT to disappear while the card is shown again, which means the screen has
        // reloaded after confirming.
        await("the confirmed assignment", () -> !shows(assignment, "ACCEPT") && shows(assignment, "Ocean Voyager"));
        // After confirming, the store holds accepted as 1.
        assertEquals(1, store.getAsJsonObject(MARIA).get("accepted").getAsInt());
        assertFalse(shows(assignment, "DECLINE"));
    }

    @Test
    public void decliningWithAPrimaryAndASecondaryReasonSendsTheAssignmentsFields() {
        Activity assignment = openAssignment();
        await("the assignment", () -> shows(assignment, "DECLINE"));
        click(assignment, "DECLINE");
        dialogButton(DialogAction.POSITIVE);
        // The positive button of the DECLINE dialog starts the primary reasons screen.
        Activity primary = follow(nextStarted(assignment));
        await("the reasons", () -> shows(primary, "Personal or family reasons"));
        pick(primary, "Personal or family reasons");
        click(primary, "Next");
        Activity secondary = follow(nextStarted(primary));
        assertEquals(AssignmentConfirmationDeclineReasonSecondaryActivity.class, secondary.getClass());
        await("the sub-reasons", () -> shows(secondary, "Family care"));
        pick(secondary, "Family care");
        click(secondary, "Submit");
        // Submit asks for confirmation again before anything is sent.
        dialogButton(DialogAction.POSITIVE);
        Intent success = nextStarted(secondary);
        assertEquals(AssignmentConfirmationDeclineSuccessfulPageActivity.class.getName(), success.getComponent().getClassName());
        // The success page joins the primary and secondary reasons with " - ".
        assertTrue(shows(follow(success), "Personal or family reasons - Family care"));

        JsonObject maria = store.getAsJsonObject(MARIA);
        // A decline leaves accepted at 2 and stores the request body under declineRequest. The
        // fields checked come from the assignment and from the chosen secondary reason.
        assertEquals(2, maria.get("accepted").getAsInt());
        JsonObject sent = maria.getAsJsonObject("declineRequest");
        assertEquals("100234", sent.get("EmployeeID").getAsString());
        assertEquals("2025-09-01", sent.get("SignOnDate").getAsString());
        assertEquals("LOE-2025-0117", sent.get("LOEControlNumber").getAsString());
        assertEquals("12", sent.get("ShipID").getAsString());
        assertEquals("11", sent.get("DeclineSecondaryReasonID").getAsString());
    }

    /**
     * Finds the list row whose Reason name matches and clicks it through the ListView, as a tap
     * would. getChildAt(i) only returns rows that are laid out, so the row has to be on screen.
     */
    private static void pick(Activity page, String reason) {
        ListView list = page.findViewById(R.id.listView);
        for (int i = 0; i < list.getCount(); i++) {
            if (reason.equals(((com.ixtario.myrclportal.domain.entities.assignment.Reason) list.getItemAtPosition(i)).name)) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        // If no row matches, this throws, so a renamed reason fails here rather than at a later
        // step.
        throw new AssertionError("no reason " + reason);
    }
}
