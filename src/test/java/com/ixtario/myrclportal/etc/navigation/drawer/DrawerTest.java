/*
 * Drives the navigation drawer through its real views after signing in and starting a screen.
 * drawerRow looks up a caption inside the drawer's RecyclerView. tapLeaf filters with the search
 * box and clicks the first clickable ancestor of the match, and openLeaf returns the intent that
 * click starts, so a test can compare its target or follow it. The tests check which rows each
 * user and screen shows, collapsing and expanding a group, filtering, where each leaf leads, and
 * that the Inbox badge matches the unread messages in the server store.
 */
package com.ixtario.myrclportal.etc.navigation.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.inbox.InboxViewImpl;
import com.ixtario.myrclportal.mycompany.ourbrands.OurBrandsViewImpl;
import com.ixtario.myrclportal.mycompany.privacypolicy.PrivacyPolicyViewImpl;
import com.ixtario.myrclportal.mycompany.termsandconditions.TermsAndConditionsViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.MyDocumentsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.RewardsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.contactus.CallSupportActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;
import com.ixtario.myrclportal.settings.SettingsViewImpl;
import com.ixtario.myrclportal.travel.myitinerary.MyItineraryViewImpl;
import com.ixtario.myrclportal.viper.survey.view.implementation.SurveyActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandInServer;

/** A tall screen, so that every row of the drawer is laid out. */
@Config(qualifiers = "h2000dp")
public class DrawerTest extends AppTest {

    /**
     * Searching only the drawer's list stops a caption shown elsewhere on screen from counting. A
     * null result means no laid-out row shows the caption, which inDrawer turns into false.
     */
    static View drawerRow(Activity activity, String caption) {
        return find(activity.findViewById(R.id.navigation_drawer_recyclerview), caption);
    }

    static boolean inDrawer(Activity activity, String caption) {
        return drawerRow(activity, caption) != null;
    }

    /** Types the caption in the drawer's search box and taps the leaf found. */
    static void tapLeaf(Activity activity, String caption) {
        ((EditText) activity.findViewById(R.id.navigation_drawer_edittext_search)).setText(caption);
        // The filtered list may not be rebound yet when setText returns, so it waits until the row
        // appears.
        await(caption + " in the drawer", () -> inDrawer(activity, caption));
        View row = drawerRow(activity, caption);
        // The caption's own text view may not take clicks, so the walk climbs up to the view that
        // does.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Taps the leaf as tapLeaf does; returns the intent of the screen it opens. */
    public static Intent openLeaf(Activity activity, String caption) {
        tapLeaf(activity, caption);
        // Nothing new is started here; tests pass the intent to follow when they need the next
        // screen.
        return nextStarted(activity);
    }

    private static LandingActivity landing(String user) {
        signIn(user, PASSWORD);
        LandingActivity landing = start(LandingActivity.class);
        // Waiting for the Home row means the menu has been built before any assertion looks for
        // rows.
        await("the drawer", () -> inDrawer(landing, "Home"));
        return landing;
    }

    /**
     * Checks both sides, so a row shown on the wrong screen fails as surely as a missing one.
     */
    private static void assertMenu(Activity activity, String[] shown, String[] hidden) {
        for (String caption : shown) {
            assertTrue(caption + " shown", inDrawer(activity, caption));
        }
        for (String caption : hidden) {
            assertFalse(caption + " hidden", inDrawer(activity, caption));
        }
    }

    @Test
    public void landingAndTheOtherScreensHaveTheirMenusFromTheGrantedModules() {
        LandingActivity landing = landing(MARIA);
        assertMenu(landing, new String[]{"Home", "Inbox", "Contact Us", "Email", "My Company", "Our Brands", "Settings", "Submit Feedback"},
                new String[]{"News", "Travel", "My Assignment", "Information"});
        // The Settings screen has its own menu: several rows hidden on landing appear there, and
        // landing's Inbox, Contact Us and My Company go away.
        SettingsViewImpl settings = follow(openLeaf(landing, "Settings"));
        assertMenu(settings, new String[]{"Home", "Ukrainian Crew", "News", "My Profile", "Travel", "My Itinerary", "MyRCL Rewards", "My Assignment", "Information"},
                new String[]{"Inbox", "Contact Us", "My Company"});

        // JOHN is granted fewer modules, so several rows shown to MARIA on both screens are
        // checked as hidden here.
        LandingActivity johns = landing(JOHN);
        assertMenu(johns, new String[]{"Home", "Inbox", "Contact Us", "Email", "My Company"}, new String[]{"Employee Assistance Program"});
        SettingsViewImpl johnsSettings = follow(openLeaf(johns, "Settings"));
        assertMenu(johnsSettings, new String[]{"Home", "News", "Travel", "My Itinerary", "Information"},
                new String[]{"Ukrainian Crew", "My Profile", "My Assignment", "Visa Guidance", "MyRCL Rewards"});
    }

    @Test
    public void groupsCollapseAndExpandAndSearchFindsLeavesThatOpenTheirScreens() {
        LandingActivity landing = landing(MARIA);
        // The arrow sits beside the caption in the group row, so it is found from the caption's
        // parent.
        View arrow = ((View) drawerRow(landing, "Contact Us").getParent()).findViewById(R.id.navigation_drawer_adapter_imageview_icon);
        arrow.performClick();
        await("Contact Us collapsed", () -> !inDrawer(landing, "Call"));
        // Looked up again because after the collapse the list may have rebound the group row to a
        // different view.
        arrow = ((View) drawerRow(landing, "Contact Us").getParent()).findViewById(R.id.navigation_drawer_adapter_imageview_icon);
        arrow.performClick();
        await("Contact Us expanded", () -> inDrawer(landing, "Call"));

        ((EditText) landing.findViewById(R.id.navigation_drawer_edittext_search)).setText("priv");
        // Home vanishing shows that the filter has run, and "priv" must then still match Privacy
        // Policy despite the difference in case.
        await("the search", () -> !inDrawer(landing, "Home"));
        assertTrue(inDrawer(landing, "Privacy Policy"));
        assertFalse(inDrawer(landing, "Settings"));

        // Each pair names a caption and the screen class its intent must target; the class name is
        // compared with the intent's component.
        Object[][] leaves = {{"Home", LandingActivity.class}, {"Inbox", InboxViewImpl.class},
                {"Our Brands", OurBrandsViewImpl.class}, {"Legal Information", TermsAndConditionsViewImpl.class},
                {"Privacy Policy", PrivacyPolicyViewImpl.class}, {"Submit Feedback", SurveyActivity.class},
                {"Settings", SettingsViewImpl.class}};
        // Each openLeaf types into the search box again, so the previous filter never hides the
        // next leaf.
        for (Object[] leaf : leaves) {
            assertEquals(((Class<?>) leaf[1]).getName(), openLeaf(landing, (String) leaf[0]).getComponent().getClassName());
        }
        // Call asks for confirmation first; only the dialog's positive button starts the call
        // screen.
        tapLeaf(landing, "Call");
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(CallSupportActivity.class.getName(), nextStarted(landing).getComponent().getClassName());

        // These leaves are opened from the Settings screen's menu, which lists some of them where
        // landing's does not.
        SettingsViewImpl settings = follow(openLeaf(landing, "Settings"));
        Object[][] others = {{"News", NewsActivity.class}, {"My Documents", MyDocumentsActivity.class},
                {"My Itinerary", MyItineraryViewImpl.class}, {"MyRCL Rewards", RewardsActivity.class}};
        for (Object[] leaf : others) {
            assertEquals(((Class<?>) leaf[1]).getName(), openLeaf(settings, (String) leaf[0]).getComponent().getClassName());
        }
    }

    @Test
    public void theInboxRowShowsTheUnreadCount() {
        // A status of 1 counts as unread here, so the expected badge is the number of such
        // messages in MARIA's stored inbox.
        int unread = 0;
        for (JsonElement message : StandInServer.store().get("inbox").getAsJsonObject().getAsJsonArray(MARIA)) {
            unread += message.getAsJsonObject().get("status").getAsInt() == 1 ? 1 : 0;
        }
        // A zero count would leave the badge nothing to show, so the stored inbox must hold at
        // least one unread message.
        assertTrue(unread > 0);
        String count = String.valueOf(unread);
        LandingActivity landing = landing(MARIA);
        await("the badge", () -> {
            View row = drawerRow(landing, "Inbox");
            TextView badge = ((View) row.getParent()).findViewById(R.id.navigation_drawer_adapter_textview_badge);
            // contentEquals compares the expected String with the badge's CharSequence text
            // without converting it.
            return badge.getVisibility() == View.VISIBLE && count.contentEquals(badge.getText());
        });
    }
}
