/*
 * Exercises the contact-us features through the navigation drawer and the screens it opens: the
 * e-mail support form that sends cases or messages by concern, the call screens, live chat,
 * technical support, company links, the brands list and the older e-mail screens. A test that
 * changes data in the StandInServer store first records the values it will change, or the array
 * sizes, and restores them in a finally block, so no test depends on another's leftovers. The
 * helpers follow one path: search the drawer for a leaf, tap it, accept the "Please note" dialog
 * where one is shown, then read the next started intent. send fills and submits the form and
 * returns the thank-you text, which tests check together with the entry appended to the store's
 * cases or messages array.
 */
package com.ixtario.myrclportal.contactus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.aakira.expandablelayout.ExpandableLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.contactus.callcrewassist.CallCrewAssistViewImpl;
import com.ixtario.myrclportal.contactus.crewassistlivechat.CrewAssistLiveChatViewImpl;
import com.ixtario.myrclportal.contactus.emailcrewassist.EmailCrewAssistViewImpl;
import com.ixtario.myrclportal.contactus.emailmyscheduler.EmailMySchedulerViewImpl;
import com.ixtario.myrclportal.contactus.emailtechnicalsupport.EmailTechnicalSupportViewImpl;
import com.ixtario.myrclportal.mycompany.ourbrands.OurBrandsViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.contactus.CallSupportActivity;
import com.ixtario.myrclportal.presentation.ui.activities.contactus.EmailSupportActivity;
import com.ixtario.myrclportal.presentation.ui.activities.crewassistvideo.CrewAssistVideoActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/** A tall screen, so the lists show every row. */
@Config(qualifiers = "h1000dp")
public class ContactUsTest extends AppTest {

    /**
     * Signs in, then waits until the drawer lists "Home", so callers' drawer lookups run against a
     * filled list.
     */
    private static LandingActivity landing(String user) {
        signIn(user, PASSWORD);
        LandingActivity landing = start(LandingActivity.class);
        await("the drawer", () -> inDrawer(landing, "Home"));
        return landing;
    }

    /**
     * find returning null means that no view under the drawer list carries the caption yet.
     */
    private static boolean inDrawer(Activity activity, String caption) {
        return find(activity.findViewById(R.id.navigation_drawer_recyclerview), caption) != null;
    }

    /** Taps the drawer leaf found by the drawer's search box. */
    private static void tapLeaf(Activity activity, String caption) {
        ((EditText) activity.findViewById(R.id.navigation_drawer_edittext_search)).setText(caption);
        // The filtered list may not show the match right after the text changes, so this polls
        // until the caption appears.
        await(caption + " in the drawer", () -> inDrawer(activity, caption));
        View row = find(activity.findViewById(R.id.navigation_drawer_recyclerview), caption);
        // The match is the caption's own view, which need not be clickable itself. Climbing the
        // parents reaches the first clickable ancestor, the row that handles the tap.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Taps the leaf and accepts the solicitation note before the screen opens. */
    private static Intent tapLeafAfterNote(Activity activity, String caption) {
        tapLeaf(activity, caption);
        // Only the latest dialog is checked, so the note must be the last dialog the tap shows.
        MaterialDialog note = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please note", note.getTitleView().getText().toString());
        // The screen starts only after the positive button is pressed, so the intent is read after
        // that click.
        note.getActionButton(DialogAction.POSITIVE).performClick();
        return nextStarted(activity);
    }

    /**
     * Returns the live object from the store, so edits made here change what later requests see
     * until they are restored.
     */
    private static JsonObject contact() {
        return StandInServer.store().object("contact");
    }

    /**
     * Runs the pending main-looper tasks so that the spinner's selection handling takes effect
     * before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls because the spinner's entries may load after the screen opens. The loop selects the
     * first entry equal to the item and stops there.
     */
    private static void choose(Spinner spinner, String item) {
        await(item + " offered", () -> {
            for (int i = 0; i < spinner.getCount(); i++) {
                if (item.equals(spinner.getItemAtPosition(i))) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
        idle();
    }

    /** Fills the e-mail form and sends it; returns the thank-you text shown. */
    private static String send(EmailSupportActivity screen, String concern, String issueType, String subject) {
        // Clearing the recorded dialogs first means the final wait cannot match a thank-you dialog
        // left by an earlier send.
        ShadowDialog.reset();
        choose(screen.findViewById(R.id.concernSpinner), concern);
        // A null issue type skips the second spinner, for concerns sent without one.
        if (issueType != null) {
            choose(screen.findViewById(R.id.issueTypeSpinner), issueType);
        }
        // Choosing a concern may show a dialog. This waits until no shown dialog remains, then
        // resets the record again so that the only dialog found afterwards comes from submitting.
        await("no dialog in the way", () -> !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.reset();
        ((EditText) screen.findViewById(R.id.subjectEditText)).setText(subject);
        ((EditText) screen.findViewById(R.id.messageEditText)).setText("Please help me with " + subject + ".");
        click(screen, "Submit");
        await("the thank-you", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Thank you".contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));
        // After the wait the latest dialog is the thank-you dialog, so its content text is what
        // the caller receives.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    @Test
    public void emailCrewAssistSendsACaseOrAMessageByConcern() {
        // Sizes before the test. trim in the finally block uses them to drop whatever this test
        // appended.
        int cases = contact().getAsJsonArray("cases").size();
        int messages = contact().getAsJsonArray("messages").size();
        JsonObject travel = contact().getAsJsonObject("travelDetails").getAsJsonObject(MARIA).getAsJsonObject("Travel");
        // These fields are set to known values so the sent case can be checked against them. The
        // finally block writes fixed values back into them.
        travel.addProperty("TravelTime", "08:40 PM");
        JsonObject departure = travel.getAsJsonArray("Flights").get(0).getAsJsonObject().getAsJsonObject("Departure");
        departure.addProperty("Date", "{+10} 12:30:00");
        JsonObject employee = contact().getAsJsonObject("travelDetails").getAsJsonObject(MARIA).getAsJsonObject("Employee");
        // The original HiringPartner element is held so that the finally block can put it back
        // after the empty array is used.
        JsonElement partner = employee.get("HiringPartner");
        employee.add("HiringPartner", new JsonArray());
        try {
            LandingActivity landing = landing(MARIA);
            EmailSupportActivity screen = follow(tapLeafAfterNote(landing, "Email"));
            // Waits for all seven concerns, so the spinner has loaded before send picks from it.
            await("the concerns", () -> ((Spinner) screen.findViewById(R.id.concernSpinner)).getCount() == 7);

            // Travel with Flight produces a case, the last entry in cases. Its travelInfo has
            // three entries, the first carrying the departure time set above. The travel time
            // 08:40 PM is sent in 24-hour form, so the value contains T20:40:00.
            String thanks = send(screen, "Travel", "Flight", "Flight date");
            assertTrue(thanks, thanks.contains("allowing our travel team at least 48 hours"));
            JsonObject sent = last(contact().getAsJsonArray("cases"));
            assertEquals("Travel", sent.getAsJsonObject("caseInfo").get("Concern__c").getAsString());
            assertEquals("Flight", sent.getAsJsonObject("caseInfo").get("Type").getAsString());
            assertEquals("100234", sent.getAsJsonObject("employeeInfo").get("EmployeeNumber").getAsString());
            assertEquals(3, sent.getAsJsonArray("travelInfo").size());
            assertEquals("12:30:00", sent.getAsJsonArray("travelInfo").get(0).getAsJsonObject().get("Departure_Time__c").getAsString());
            assertEquals("Confirmed", sent.getAsJsonArray("travelInfo").get(1).getAsJsonObject().get("Status__c").getAsString());
            String travelTime = sent.getAsJsonObject("employeeInfo").get("Travel_Detailsemployee__c").getAsString();
            assertTrue(travelTime, travelTime.contains("T20:40:00"));

            // Technical Support is stored in the messages array instead, under the concern key
            // technical_support.
            thanks = send(screen, "Technical Support", null, "Login trouble");
            assertEquals("Thank you for contacting us. We have received your message.", thanks);
            JsonObject message = last(contact().getAsJsonArray("messages"));
            assertEquals("technical_support", message.get("concern").getAsString());
            assertEquals("Login trouble", message.get("subject").getAsString());
        } finally {
            // Runs even when an assertion above failed, so later tests start from the same travel
            // data and array lengths.
            travel.addProperty("TravelTime", "09:30 AM");
            departure.addProperty("Date", "{+10} 09:30:00");
            employee.add("HiringPartner", partner);
            trim(contact().getAsJsonArray("cases"), cases);
            trim(contact().getAsJsonArray("messages"), messages);
        }
    }

    @Test
    public void concernChoosesCaseOrMessageAndTheThankYou() {
        int cases = contact().getAsJsonArray("cases").size();
        int messages = contact().getAsJsonArray("messages").size();
        // maria and brand are live objects in the store. Nationality and the brand code are
        // changed later in the test and reset to fixed values in finally.
        JsonObject maria = contact().getAsJsonObject("travelDetails").getAsJsonObject(MARIA);
        JsonObject brand = maria.getAsJsonObject("Assignment").getAsJsonObject("Brand");
        try {
            signIn(MARIA, PASSWORD);
            EmailSupportActivity screen = start(EmailSupportActivity.class);
            await("the form", () -> shows(screen, "Submit"));
            // An empty subject sets an error on the subject field. With a subject but no message
            // the error moves to the message field, and the unchanged messages count shows that
            // neither submit reached the store.
            click(screen, "Submit");
            assertEquals("Subject is empty", String.valueOf(((EditText) screen.findViewById(R.id.subjectEditText)).getError()));
            ((EditText) screen.findViewById(R.id.subjectEditText)).setText("Subject");
            click(screen, "Submit");
            assertEquals("Message is empty", String.valueOf(((EditText) screen.findViewById(R.id.messageEditText)).getError()));
            assertEquals(messages, contact().getAsJsonArray("messages").size());

            // These five sends all become cases, as the cases + 5 check confirms. The Visa Concern
            // choice is stored with the Concern__c value Visa.
            assertTrue(send(screen, "Scheduling", "Vacation", "Leave").contains("allowing your Planner"));
            assertTrue(send(screen, "Rehire", null, "Rehire").startsWith("Your concern has been successfully submitted."));
            assertTrue(send(screen, "Travel", "Hotel", "Hotel").startsWith("Your concern has been successfully submitted."));
            assertTrue(send(screen, "Visa Concern", "Visa letter", "Letter").startsWith("Your concern has been successfully submitted."));
            assertEquals("Visa", last(contact().getAsJsonArray("cases")).getAsJsonObject("caseInfo").get("Concern__c").getAsString());
            assertTrue(send(screen, "Crew Documentation", "Medical certificate", "Medical").contains("three [3] business days"));
            assertEquals(cases + 5, contact().getAsJsonArray("cases").size());
            // Trimming here lets the later cases + 1 check count only the sends made after this
            // point.
            trim(contact().getAsJsonArray("cases"), cases);

            // A new screen is started after the change so that it reads the changed nationality,
            // which gives the two-business-day wording for Crew Documentation.
            maria.getAsJsonObject("Employee").addProperty("Nationality", "IND");
            EmailSupportActivity indian = start(EmailSupportActivity.class);
            assertTrue(send(indian, "Crew Documentation", "Medical certificate", "Medical").contains("within two [2] business days"));

            // With the brand code changed, Crew Documentation goes to messages instead. The cases
            // count stays at cases + 1, from the send just before.
            brand.addProperty("Code", "TUI");
            EmailSupportActivity tui = start(EmailSupportActivity.class);
            assertEquals("Thank you for contacting us. We have received your message.",
                    send(tui, "Crew Documentation", "Seaman's book", "Book"));
            assertEquals("crew_documentation", last(contact().getAsJsonArray("messages")).get("concern").getAsString());
            assertEquals(cases + 1, contact().getAsJsonArray("cases").size());
        } finally {
            maria.getAsJsonObject("Employee").addProperty("Nationality", "PHL");
            brand.addProperty("Code", "C1");
            trim(contact().getAsJsonArray("cases"), cases);
            trim(contact().getAsJsonArray("messages"), messages);
        }
    }

    @Test
    public void crewDocumentationIsSentForCrewWithoutAnAssignment() {
        int cases = contact().getAsJsonArray("cases").size();
        JsonObject john = contact().getAsJsonObject("travelDetails").getAsJsonObject(JOHN).getAsJsonObject("Employee");
        // Marks JOHN's employee record active for this test, and finally sets it back to "0". The
        // case then carries that user's employee number.
        john.addProperty("IsActive", "1");
        try {
            signIn(JOHN, PASSWORD);
            EmailSupportActivity screen = start(EmailSupportActivity.class);
            assertTrue(send(screen, "Crew Documentation", "Medical certificate", "Medical").contains("within two [2] business days"));
            assertEquals("100567", last(contact().getAsJsonArray("cases")).getAsJsonObject("employeeInfo").get("EmployeeNumber").getAsString());
        } finally {
            john.addProperty("IsActive", "0");
            trim(contact().getAsJsonArray("cases"), cases);
        }
    }

    /**
     * Returns the last element as an object. The array must not be empty, because index size() - 1
     * would be -1.
     */
    private static JsonObject last(JsonArray array) {
        return array.get(array.size() - 1).getAsJsonObject();
    }

    /**
     * Removes entries from the end until the size matches. A target at or above the current length
     * leaves the array unchanged.
     */
    private static void trim(JsonArray array, int size) {
        while (array.size() > size) {
            array.remove(array.size() - 1);
        }
    }

    @Test
    public void callOpensTheAccessCodesAndTheDialer() {
        LandingActivity landing = landing(MARIA);
        CallSupportActivity call = follow(tapLeafAfterNote(landing, "Call"));
        // The access-codes control starts a view intent for a web page, and call support starts a
        // dial intent with a tel: URI.
        call.findViewById(R.id.accessCodes).performClick();
        Intent codes = nextStarted(call);
        assertEquals(Intent.ACTION_VIEW, codes.getAction());
        assertEquals("https://www.business.att.com/collateral/access.html", codes.getDataString());
        call.findViewById(R.id.callSupport).performClick();
        Intent dial = nextStarted(call);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1-800-555-0100", dial.getDataString());
    }

    @Test
    public void liveChatOpensTheBrowserOrTheChatScreenForActiveCrew() {
        LandingActivity landing = landing(MARIA);
        // The Help leaf opens a browser intent whose URL carries a sid parameter. The chat screen
        // must later load exactly that URL.
        Intent browser = tapLeafAfterNote(landing, "Help");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://livechat.crewportal.example/online-help/#/?sid="));

        tapLeaf(landing, "Healthy Return to Service Live Chat");
        Intent intent = nextStarted(landing);
        assertEquals(CrewAssistLiveChatViewImpl.class.getName(), intent.getComponent().getClassName());
        // The activity is only created at first, so the recording client from loads is installed
        // on its web view before start and resume trigger the page load.
        ActivityController<CrewAssistLiveChatViewImpl> chat = Robolectric.buildActivity(CrewAssistLiveChatViewImpl.class, intent).create();
        List<String> pages = loads(chat.get().findViewById(R.id.crewassist_live_chat_webview));
        chat.start().postCreate(null).resume().visible();
        await("the chat page", () -> !pages.isEmpty());
        assertEquals(browser.getDataString(), pages.get(0));

        // For JOHN the chat screen shows the inactive-crew message, and the web view has loaded no
        // URL.
        signIn(JOHN, PASSWORD);
        CrewAssistLiveChatViewImpl johns = start(CrewAssistLiveChatViewImpl.class);
        await("the inactive crew message", () -> johns.findViewById(R.id.error_linearlayout).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) johns.findViewById(R.id.error_textView)).getText().toString().contains("inactive crew member"));
        assertEquals(null, ((WebView) johns.findViewById(R.id.crewassist_live_chat_webview)).getUrl());

        // Removing JOHN's travel details makes the screen show the something_went_wrong string.
        // The removed element is put back under the same key in finally.
        JsonElement details = contact().getAsJsonObject("travelDetails").remove(JOHN);
        try {
            CrewAssistLiveChatViewImpl none = start(CrewAssistLiveChatViewImpl.class);
            await("the error view", () -> none.findViewById(R.id.error_linearlayout).getVisibility() == View.VISIBLE);
            assertEquals(none.getString(R.string.something_went_wrong), ((TextView) none.findViewById(R.id.error_textView)).getText().toString());
        } finally {
            contact().getAsJsonObject("travelDetails").add(JOHN, details);
        }
    }

    /** Records the pages the web view starts to load; its own client still hears that they finish. */
    private static List<String> loads(WebView page) {
        List<String> pages = new ArrayList<>();
        // Keeps the screen's own client so that page-finished events still reach it after the
        // wrapper replaces it.
        WebViewClient client = shadowOf(page).getWebViewClient();
        page.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pages.add(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
            }
        });
        // Sends one round of page callbacks through the wrapper right after it is installed.
        shadowOf(page).performSuccessfulPageLoadClientCallbacks();
        return pages;
    }

    @Test
    public void technicalSupportOpensTheHelpDeskWhereContactUsIsNotGranted() {
        // modules is the user's live array. A deep copy is kept and put back whole in finally,
        // because the edits below change the array in place.
        JsonArray modules = StandInServer.store().user(JOHN).getAsJsonArray("modules");
        JsonArray saved = modules.deepCopy();
        try {
            // Removing contactus and adding emailtechsupport changes the user's granted modules,
            // and with them the Contact Technical Support leaf opens the help-desk page.
            modules.remove(new JsonPrimitive("contactus"));
            modules.add("emailtechsupport");
            LandingActivity landing = landing(JOHN);
            tapLeaf(landing, "Contact Technical Support");
            assertEquals("https://helpdesk.example/servicedesk/customer/portals/3", nextStarted(landing).getDataString());
        } finally {
            StandInServer.store().user(JOHN).add("modules", saved);
        }
    }

    @Test
    public void companyLinksAndTheCrewAssistVideo() {
        LandingActivity landing = landing(MARIA);
        tapLeaf(landing, "Crew Assist Case Mgmt");
        CrewAssistVideoActivity video = follow(nextStarted(landing));
        // Crew Assist Case Mgmt opens the video screen, whose web view loads
        // CrewAssistVideoActivity.VideoURL. The other leaves open documents by URL.
        assertEquals(CrewAssistVideoActivity.VideoURL, ((WebView) video.findViewById(R.id.webView)).getUrl());

        tapLeaf(landing, "Aware");
        assertEquals("https://docs.example/images/pdf/AWARE/EN-2018-AWARE-Shipboard-Poster.pdf", nextStarted(landing).getDataString());
        tapLeaf(landing, "CBCE");
        assertEquals("https://docs.example/images/pdf/AWARE/8.20.18_Code_Updates.pdf", nextStarted(landing).getDataString());
        tapLeaf(landing, "Employee Assistance Program");
        // Compared by prefix only, so the query string after the question mark is not checked.
        assertTrue(nextStarted(landing).getDataString().startsWith("https://staffhome.example/pdf/EmployeeAssistanceProgram.pdf?"));
    }

    @Test
    public void ourBrandsShowsTheFirstActiveBrandAsHeaderAndTheOthersExpandable() {
        LandingActivity landing = landing(MARIA);
        tapLeaf(landing, "Our Brands");
        OurBrandsViewImpl brands = follow(nextStarted(landing));
        // Waits for a brand name so the list is filled before the checks. The header is a separate
        // view, not a row, and the inactive brand has no row.
        await("the brands", () -> shows(brands, "Coastal Classics"));
        assertTrue(((TextView) brands.findViewById(R.id.our_brands_header_textview)).getText().toString()
                .startsWith("Our family of cruise brands"));
        assertNull("the header is no row", find(brands.findViewById(R.id.our_brands_recyclerview), "Our Brands"));
        assertTrue(shows(brands, "Cruise Line One"));
        assertTrue(shows(brands, "Expedition Seas"));
        assertFalse("inactive brand", shows(brands, "Harbor Lines"));

        // find returns the caption's view, and its parent is the row holding the expandable part.
        // That part starts collapsed and expands when the thumbnail is clicked.
        View row = (View) find(brands.findViewById(R.id.our_brands_recyclerview), "Coastal Classics").getParent();
        ExpandableLayout more = row.findViewById(R.id.our_brands_adapter_expandableLayout);
        assertFalse(more.isExpanded());
        row.findViewById(R.id.our_brands_adapter_imageview_thumbnail).performClick();
        assertTrue(more.isExpanded());
    }

    @Test
    public void olderEmailScreensSendToTheirAddressesAndCallListDials() {
        // Size before the test, so the finally block can drop the e-mails these screens store.
        int emails = contact().getAsJsonArray("emails").size();
        try {
            signIn(MARIA, PASSWORD);
            // Each older screen is checked by assertEmailed against its own address.
            assertEmailed(start(EmailMySchedulerViewImpl.class), "scheduler@company.example");
            assertEmailed(start(EmailCrewAssistViewImpl.class), "helpdesk@company.example");
            assertEmailed(start(EmailTechnicalSupportViewImpl.class), "it-support@company.example");
        } finally {
            trim(contact().getAsJsonArray("emails"), emails);
        }

        // Tapping a country shows a confirmation with dialling instructions, and accepting it
        // starts a dial intent with that country's number.
        CallCrewAssistViewImpl call = start(CallCrewAssistViewImpl.class);
        await("the countries", () -> shows(call, "India"));
        click(call, "India");
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("After the tone, dial the CrewAssist number +1 305 555 0100.", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = nextStarted(call);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0008005550100", dial.getDataString());
    }

    /**
     * The send control checks the subject first and then the message, like the newer form. After a
     * successful send the toast appears, the last stored e-mail has the given address and subject,
     * and the subject field is cleared. Resetting the toast record keeps the next call's wait from
     * matching this toast.
     */
    private static void assertEmailed(EmailViewImpl screen, String to) {
        EditText subject = screen.findViewById(R.id.email_edittext_subject);
        EditText message = screen.findViewById(R.id.email_edittext_message);
        View send = screen.findViewById(R.id.toolbar_textview_send);
        send.performClick();
        assertEquals("Subject is empty", String.valueOf(subject.getError()));
        subject.setText("Contract dates");
        send.performClick();
        assertEquals("Message is empty", String.valueOf(message.getError()));
        message.setText("When does my next contract start?");
        send.performClick();
        await("the sent prompt", () -> "Your e-mail has been sent.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = last(contact().getAsJsonArray("emails"));
        assertEquals(to, stored.get("to").getAsString());
        assertEquals("Contract dates", stored.get("subject").getAsString());
        assertEquals("", subject.getText().toString());
        ShadowToast.reset();
    }
}
