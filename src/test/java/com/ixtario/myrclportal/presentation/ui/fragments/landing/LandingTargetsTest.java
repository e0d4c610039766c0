/*
 * Checks where the landing screen's tiles and banners lead after signing in as Maria. It covers
 * each tile's screen and the address it loads, and the two microsite banners. It also covers the
 * health updates banner, whose news link ends that screen and makes the landing screen open the
 * news. The tap helper finds a tile by its adapter item's label, and loaded reads the last address
 * a web view loaded through its Robolectric shadow.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.news.NewsLetterTest;
import com.ixtario.myrclportal.login.web.WebViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.landing.CoronaVirusActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.RCLCaresActivity;
import com.ixtario.myrclportal.presentation.ui.activities.landing.YourWellBeingActivity;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.onlinecheckin.OnlineCheckInActivity;
import com.ixtario.myrclportal.presentation.ui.activities.thankyouthankyou.ThankYouActivity;
import com.ixtario.myrclportal.user.RxUser;

import org.junit.Test;


public class LandingTargetsTest extends AppTest {

    @Test
    public void tilesOpenTheirScreens() {
        signIn(MARIA, PASSWORD);
        LandingActivity landing = start(LandingActivity.class);

        Intent thankYou = tap(landing, "Thank You");
        assertEquals(ThankYouActivity.class.getName(), thankYou.getComponent().getClassName());
        assertEquals("https://portal.example/thank-you", loaded(follow(thankYou), R.id.webView));

        Intent checkIn = tap(landing, "Online Check-in");
        assertEquals(OnlineCheckInActivity.class.getName(), checkIn.getComponent().getClassName());
        assertEquals("https://portal.example/check-in", loaded(follow(checkIn), R.id.webView));

        // Crew Benefits opens WebViewImpl instead. Its title is the tile label, and its web view
        // uses a different id from the other two screens.
        Intent other = tap(landing, "Crew Benefits");
        assertEquals(WebViewImpl.class.getName(), other.getComponent().getClassName());
        Activity page = follow(other);
        assertEquals("Crew Benefits", page.getTitle().toString());
        assertEquals("https://portal.example/benefits", loaded(page, R.id.web_webview));
    }

    @Test
    public void bannersOpenTheMicrositesAndTheHealthUpdatesLeadToTheNews() {
        signIn(MARIA, PASSWORD);
        LandingActivity landing = start(LandingActivity.class);

        landing.findViewById(R.id.bannerRclCares).performClick();
        assertEquals(RCLCaresActivity.RCL_CARES_URL, loaded(follow(nextStarted(landing)), R.id.webview));
        landing.findViewById(R.id.bannerYourWellBeing).performClick();
        assertEquals(YourWellBeingActivity.YOUR_WELL_BEING_URL, loaded(follow(nextStarted(landing)), R.id.webview));

        landing.findViewById(R.id.coronaBanner).performClick();
        Intent updates = nextStarted(landing);
        CoronaVirusActivity corona = follow(updates);
        WebView webView = corona.findViewById(R.id.webview);
        assertEquals(CoronaVirusActivity.CORONA_VIRUS_URL, shadowOf(webView).getLastLoadedUrl());
        // The page's link to the news ends the updates with OK, and the landing screen opens the news.
        assertTrue(NewsLetterTest.open(corona, "https://news-landing.example/"));
        assertTrue(corona.isFinishing());
        // The result is passed back to the landing screen by hand, because Robolectric does not
        // deliver it. Only then does the landing screen start the news.
        shadowOf(landing).receiveResult(updates, shadowOf(corona).getResultCode(), shadowOf(corona).getResultIntent());
        assertEquals(NewsActivity.class.getName(), nextStarted(landing).getComponent().getClassName());
    }

    private static Intent tap(LandingActivity landing, String label) {
        GridView grid = landing.findViewById(R.id.gridview);
        // The tiles arrive after the screen starts, so an empty or missing adapter is waited out.
        await("the tiles", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // Unlike the child search in JobBoardTest, this walks every adapter item, whether or not
        // the grid has laid it out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (label.equals(((RxUser.Anchor) grid.getAdapter().getItem(i)).label)) {
                // No view is passed, and the position doubles as the id. The started intent is
                // returned for the caller to check.
                grid.performItemClick(null, i, i);
                return nextStarted(landing);
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /**
     * Returns null when the web view has loaded nothing yet.
     */
    private static String loaded(Activity activity, int webView) {
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }
}
