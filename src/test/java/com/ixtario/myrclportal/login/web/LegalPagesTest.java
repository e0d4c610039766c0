/*
 * Checks that the legal links on the login screen and the drawer's privacy and legal entries open
 * web screens that load the expected portal pages. A Robolectric shadow of WebView records every
 * address passed to loadUrl in a static list, and the tests read that list to see what was loaded.
 * The login test looks only at the newest entry after each click. The drawer test checks only that
 * the list contains the address, so entries left from earlier loads do not affect it.
 */
package com.ixtario.myrclportal.login.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.EditText;

import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.mycompany.privacypolicy.PrivacyPolicyViewImpl;
import com.ixtario.myrclportal.mycompany.termsandconditions.TermsAndConditionsViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Installing the shadow for this class's tests makes every WebView that the screens under test
 * create pass its loadUrl calls through RecordingWebView.
 */
@Config(shadows = LegalPagesTest.RecordingWebView.class)
public class LegalPagesTest extends AppTest {

    /** Keeps every address a web view is asked to load. */
    @Implements(android.webkit.WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static and never cleared here, so it keeps growing across both tests; readers use either
         * its last element or contains.
         */
        static final List<String> LOADED = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            LOADED.add(url);
            // Passing the call on keeps ShadowWebView's own bookkeeping, such as its last loaded
            // URL, as it would be without the recording.
            super.loadUrl(url);
        }
    }

    @Test
    public void loginLinksOpenTheLegalPagesInTheWebScreen() {
        LoginViewImpl login = start(LoginViewImpl.class);
        login.findViewById(R.id.login_textview_legal_information).performClick();
        assertPage(follow(nextStarted(login)), "Legal Information", "https://portal.home.example/includes/terms_conditions.php");
        login.findViewById(R.id.login_textview_privacy_policy).performClick();
        assertPage(follow(nextStarted(login)), "Privacy Policy", "https://portal.home.example/includes/privacy_policy.php");
    }

    @Test
    public void drawerOpensThePrivacyPolicyAndTheLegalInformation() {
        signIn(MARIA, PASSWORD);
        Activity privacy = follow(openLeaf(start(LandingActivity.class), "privacy", "Privacy Policy"));
        assertEquals(PrivacyPolicyViewImpl.class, privacy.getClass());
        assertTrue(RecordingWebView.LOADED.contains("https://portal.example/includes/privacy_policy.php"));
        Activity terms = follow(openLeaf(start(LandingActivity.class), "legal", "Legal Information"));
        assertEquals(TermsAndConditionsViewImpl.class, terms.getClass());
        assertTrue(RecordingWebView.LOADED.contains("https://portal.example/includes/terms_conditions.php"));
    }

    private static void assertPage(Activity page, String title, String url) {
        assertEquals(WebViewImpl.class, page.getClass());
        assertEquals(title, page.getTitle().toString());
        // The last element is the most recent load, so this must run right after the page is
        // followed; an empty list would throw IndexOutOfBoundsException.
        assertEquals(url, RecordingWebView.LOADED.get(RecordingWebView.LOADED.size() - 1));
    }

    private static Intent openLeaf(LandingActivity landing, String search, String caption) {
        ((DrawerLayout) landing.findViewById(R.id.drawerlayout)).openDrawer(GravityCompat.START, false);
        ((EditText) landing.findViewById(R.id.navigation_drawer_edittext_search)).setText(search);
        // The click needs the caption on screen, so the test waits for it after the drawer opens
        // and the search text is set.
        await(caption + " in the drawer", () -> shows(landing, caption));
        click(landing, caption);
        return nextStarted(landing);
    }
}
