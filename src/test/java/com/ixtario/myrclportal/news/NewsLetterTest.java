/*
 * Tests the newsletter and corporate news web screens: how they load their pages with the session
 * id and how their WebViewClient treats tapped links. A shadow of WebView records the last postUrl
 * call in static fields, because the banner page is POSTed. GET loads are read from
 * ShadowWebView's last loaded URL. The open helper builds a main-frame GET request for a URL and
 * returns the answer from shouldOverrideUrlLoading. The tests pair that answer with the activity
 * that was started or with the screen finishing. Session ids are checked by asking StandInServer
 * which user they belong to.
 */
package com.ixtario.myrclportal.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.NewsLetterActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.AssignmentConfirmationActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.CorporateNewsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubs.server.StandInServer;

/**
 * The shadow applies only to this class's tests, so other tests keep the plain ShadowWebView.
 */
@Config(shadows = NewsLetterTest.PostingWebView.class)
public class NewsLetterTest extends AppTest {

    /** Keeps the last page a WebView was asked to POST (Robolectric's WebView keeps only GETs). */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Static and overwritten on each post, so only the latest POST is visible; both fields
         * stay null until a post happens.
         */
        static String url;
        static String data;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            PostingWebView.url = url;
            // The superclass is not called, so a post is only recorded; the body is kept as text
            // so the test can parse it as a form.
            PostingWebView.data = new String(postData, StandardCharsets.UTF_8);
        }
    }

    @Test
    public void shipBannerPostsTheSessionAndTheConfirmationLinkOpensReconfirmation() {
        NewsActivity news = NewsTest.openNews(MARIA);
        news.findViewById(R.id.apex_banner).performClick();
        Intent request = nextStarted(news);
        NewsLetterActivity letter = follow(request);
        assertEquals("https://newsletter.example/celebrity-apex-mobile", PostingWebView.url);
        // Prefixing a question mark turns a form body such as API-SID=abc&x=1 into a URI, so
        // getQueryParameter can read the session id.
        Uri form = Uri.parse("?" + PostingWebView.data);
        assertEquals(MARIA, StandInServer.store().sessionUser(form.getQueryParameter("API-SID")));
        assertEquals("Apex", letter.getSupportActionBar().getTitle());

        // A true answer means the app handles the link itself; here it also finishes the letter
        // screen with a result for the news screen.
        assertTrue(open(letter, "https://newsletter.example/assignment-confirmation"));
        assertTrue(letter.isFinishing());
        // The finished screen's result is delivered to news by hand, because Robolectric does not
        // route results between activities; news then starts the confirmation screen.
        shadowOf(news).receiveResult(request, Activity.RESULT_OK, shadowOf(letter).getResultIntent());
        assertEquals(AssignmentConfirmationActivity.class.getName(), nextStarted(news).getComponent().getClassName());
    }

    @Test
    public void ukrainianCrewFromTheDrawerGetsThePageWithTheSession() {
        NewsActivity news = NewsTest.openNews(MARIA);
        ((DrawerLayout) news.findViewById(R.id.drawerlayout)).openDrawer(Gravity.START, false);
        await("the drawer", () -> shows(news, "Ukrainian Crew"));
        click(news, "Ukrainian Crew");
        NewsLetterActivity letter = follow(nextStarted(news));
        Uri page = Uri.parse(shadowOf((WebView) letter.findViewById(R.id.webview)).getLastLoadedUrl());
        // Clearing the query compares the page address without API-SID, which is then checked on
        // its own.
        assertEquals("https://newsletter.example/ukrainian-fund-mobile", page.buildUpon().clearQuery().build().toString());
        assertEquals(MARIA, StandInServer.store().sessionUser(page.getQueryParameter("API-SID")));
        assertEquals("Ukrainian Crew", letter.getSupportActionBar().getTitle());
    }

    @Test
    public void newsletterLinkRules() {
        signIn(MARIA, PASSWORD);
        NewsLetterActivity letter = start(NewsLetterActivity.class,
                NewsLetterActivity.newIntent(RuntimeEnvironment.getApplication(), "/celebrity-edge-mobile", "Edge"));
        // False leaves the link to the WebView: a page under the newsletter's own path and an
        // outside site both load in place, and no activity is started.
        assertFalse(open(letter, "https://newsletter.example/celebrity-edge-mobile/crew-bar"));
        assertFalse(open(letter, "https://elsewhere.example/page"));
        assertNull(shadowOf(letter).getNextStartedActivity());

        // PDF links are taken over and handed to an ACTION_VIEW intent with the same URL.
        assertTrue(open(letter, "https://newsletter.example/files/menu.pdf"));
        Intent viewer = shadowOf(letter).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("https://newsletter.example/files/menu.pdf", viewer.getDataString());

        // mailto links are also taken over, but unlike the confirmation link they leave the screen
        // open.
        assertTrue(open(letter, "mailto:crewsupport@portal.example"));
        assertFalse(letter.isFinishing());

        // The home portal means the newsletter host sent the user to sign in again.
        open(letter, "https://home-portal.example/");
        // The answer from open is not checked here; only that the login screen was started
        // matters.
        assertEquals(LoginViewImpl.class.getName(), shadowOf(letter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void corporateNewsLoadsItsUrlAndKeepsOnlyPartnerBookingInside() {
        Intent intent = new Intent().putExtra(CorporateNewsActivity.CorporateNewsURLIntent, "https://news-landing.example/corporate");
        CorporateNewsActivity page = start(CorporateNewsActivity.class, intent);
        assertEquals("https://news-landing.example/corporate",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // The two partner-booking links differ only in scheme: https stays in the WebView, while
        // http is sent out in an intent carrying the same address.
        assertFalse(open(page, "https://partner-booking.example/rooms"));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(open(page, "http://partner-booking.example/rooms"));
        assertEquals("http://partner-booking.example/rooms", shadowOf(page).getNextStartedActivity().getDataString());
        assertFalse(page.isFinishing());
        assertTrue(open(page, "https://news-landing.example/"));
        // A link back to the news landing host closes the corporate page.
        assertTrue(page.isFinishing());
    }

    /** Asks the page's WebViewClient about a tapped link; true when the app takes it over. */
    public static boolean open(Activity activity, String url) {
        WebView webView = activity.findViewById(R.id.webview);
        // The anonymous request answers as a user tap on a main-frame GET with no redirect; its
        // headers are null.
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        });
    }
}
