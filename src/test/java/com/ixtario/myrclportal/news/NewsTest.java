/*
 * Tests the News feed: opening it from the landing tile or the drawer, its paged grid and
 * carousel, per-user banners, article details, the empty state with retry, pull to refresh, and an
 * ended session. openNews is also used by NewsLetterTest to reach the news screen. Several tests
 * change StandInServer's news articles in place and put them back in finally blocks. The refresh
 * test also clears the NewsTable Realm store so the added article does not linger in the local
 * copy.
 */
package com.ixtario.myrclportal.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.database.realm.NewsTable;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.inbox.InboxViewImpl;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.news.newsdetails.NewsDetailsViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.landing.LandingActivity;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import stubs.server.StandInServer;

public class NewsTest extends AppTest {

    /**
     * Title of the article expected first in the feed; its appearance is taken as the sign that
     * the first page has loaded.
     */
    static final String NEWEST = "New crew gym opens on Ocean Voyager";

    /** Signs in and opens News from its landing tile, as the app does; waits for the first articles. */
    static NewsActivity openNews(String user) {
        signIn(user, PASSWORD);
        LandingActivity landing = start(LandingActivity.class);
        await("the tiles", () -> shows(landing, "News"));
        // The tile is an item of an adapter view, so it is tapped through clickItem instead of a
        // plain click.
        clickItem(landing, "News");
        Intent next = nextStarted(landing);
        // Checking the component before follow makes a wrong target fail with a clear class-name
        // mismatch.
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        NewsActivity news = follow(next);
        await("the news", () -> shows(news, NEWEST));
        return news;
    }

    /** Clicks the list or grid item that shows this text, as a tap on it does. */
    static void clickItem(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Walks up from the view showing the text to the child that sits directly in the
        // AdapterView, since getPositionForView needs that child; with no such ancestor the walk
        // ends in an exception at the top of the tree.
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        // performItemClick fires the item-click listener with the position and its id, as a tap
        // would.
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    static void sleep(long millis) {
        try {
            // Sleeping gives work on other threads real time to run; idle then runs whatever that
            // work posted to the main looper.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interruption becomes a test failure instead of being swallowed.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newsTileShowsTheFeedPagedWithCarouselAndBanners() {
        NewsActivity news = openNews(MARIA);
        GridView grid = news.findViewById(R.id.gridview);
        ViewPager carousel = news.findViewById(R.id.news_viewpager);
        // Page 1 (5 articles) then page 2 (3) on scroll; page 3 is past the end and changes nothing.
        await("all pages", () -> grid.getCount() == 8);
        assertEquals(NEWEST, ((News) grid.getItemAtPosition(0)).title);
        assertEquals("Welcome to the crew news", ((News) grid.getItemAtPosition(7)).title);
        // The carousel holds an entry for each of the 8 articles too.
        assertEquals(8, carousel.getAdapter().getCount());
        assertTrue(shows(news, NEWEST));
        // Maria has the apex, edge and spectrum modules: their banners replace the carousel.
        assertEquals(View.VISIBLE, news.findViewById(R.id.apex_banner).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.edge_banner).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.spectrum_banner).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.news_slider).getVisibility());
        // Page 3, past the end, leaves the feed as it is.
        sleep(300);
        // Two rounds give the page 3 request time to return and its result time to be posted
        // before the check.
        sleep(300);
        assertFalse(shows(news, "No News as of the Moment"));
        // The carousel moves on every 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, carousel.getCurrentItem());
    }

    @Test
    public void drawerNewsForJohnShowsTheCarouselAndNoBanners() {
        signIn(JOHN, PASSWORD);
        InboxViewImpl inbox = start(InboxViewImpl.class);
        ((DrawerLayout) inbox.findViewById(R.id.drawerlayout)).openDrawer(Gravity.START, false);
        await("the drawer", () -> shows(inbox, "News"));
        click(inbox, "News");
        NewsActivity news = follow(nextStarted(inbox));
        await("the news", () -> shows(news, NEWEST));
        assertEquals(View.GONE, news.findViewById(R.id.apex_banner).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.edge_banner).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.spectrum_banner).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.news_slider).getVisibility());

        // The screen that rotated returns is checked again for the newest article inside the
        // carousel.
        NewsActivity rotated = rotated(news, "the carousel", again -> find(again.findViewById(R.id.news_viewpager), NEWEST) != null);
        await("the carousel's article", () -> find(rotated.findViewById(R.id.news_viewpager), NEWEST) != null);
    }

    @Test
    public void anArticleOpensItsDetails() {
        NewsActivity news = openNews(MARIA);
        clickItem(news, "Crew talent show: sign up by Friday");
        NewsDetailsActivity details = follow(nextStarted(news));
        assertTrue(shows(details, "Crew talent show: sign up by Friday"));
        assertTrue(shows(details, "2024-06-10 14:00:00"));
        String body = ((TextView) details.findViewById(R.id.news_details_content)).getText().toString();
        // Both fragments must appear in the content view's text; the assertion message prints the
        // whole body on failure.
        assertTrue(body, body.contains("The summer crew talent show takes place")
                && body.contains("Sign up with your crew activities manager by Friday."));
    }

    @Test
    public void noNewsShowsTheMessageAndRetryLoadsThem() {
        JsonObject data = StandInServer.store().object("news");
        JsonArray articles = data.getAsJsonArray("articles");
        // Emptying the articles before signing in makes the first load return none; the original
        // array is kept so it can be restored.
        data.add("articles", new JsonArray());
        try {
            signIn(MARIA, PASSWORD);
            NewsActivity news = start(NewsActivity.class);
            await("the no-news message", () -> shows(news, "No News as of the Moment"));
            // The articles are put back before the retry tap, so the second load finds them.
            data.add("articles", articles);
            click(news, news.getString(R.string.try_again));
            await("the news", () -> shows(news, NEWEST));
            assertFalse(shows(news, "No News as of the Moment"));
        } finally {
            // Restores again in finally so a failed wait does not leave the store empty; add
            // replaces the property, so doing it twice is fine.
            data.add("articles", articles);
        }
    }

    @Test
    public void pullToRefreshReloadsTheFeed() {
        NewsActivity news = openNews(MARIA);
        JsonArray articles = StandInServer.store().object("news").getAsJsonArray("articles");
        JsonObject added = new JsonObject();
        added.addProperty("id", 109);
        added.addProperty("catid", 1);
        added.addProperty("date", "2024-06-20 08:00:00");
        added.addProperty("image", "");
        added.addProperty("title", "Fresh from the bridge");
        added.addProperty("introtext", "Just in.");
        added.addProperty("maintext", "<p>Just in.</p>");
        // Added to the server's list after the first load, so only a refresh can bring it in.
        articles.add(added);
        try {
            // What the pull gesture calls.
            ((SwipeRefreshLayout.OnRefreshListener) news.getSupportFragmentManager().findFragmentById(R.id.container)).onRefresh();
            await("the new article", () -> shows(news, "Fresh from the bridge"));
        } finally {
            articles.remove(added);
            // Clears the local news table too, so a copy of the added article kept there does not
            // reach later tests.
            Realm.getDefaultInstance().clear(NewsTable.class);
        }
    }

    @Test
    public void anEndedSessionLeadsToLogin() {
        signIn(MARIA, PASSWORD);
        // Reads the current session id from the default shared preferences, the store this session
        // manager is built on.
        String sid = new LegacySessionManager(new SharedPreferencesPropertiesClient(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())))
                .getSession().id;
        StandInServer.store().endSession(sid);
        NewsActivity news = start(NewsActivity.class);
        // With the session ended, starting news leads straight to the login screen.
        assertEquals(LoginViewImpl.class.getName(), nextStarted(news).getComponent().getClassName());
    }

    @Test
    public void theOlderDetailsScreenOpensAtTheChosenArticle() {
        News first = new News("First", "Intro one", "Body one", "2024-06-01 10:00:00", "");
        News second = new News("Second", "Intro two", "Body two", "2024-06-02 10:00:00", "");
        // The older screen takes the whole list and a start index in its intent; index 1 selects
        // the second article.
        Intent intent = new Intent().putExtra("position", 1)
                .putExtra("newslist", new ArrayList<>(Arrays.asList(first, second)));
        NewsDetailsViewImpl details = start(NewsDetailsViewImpl.class, intent);
        assertEquals(1, ((ViewPager) details.findViewById(R.id.news_details_viewpager)).getCurrentItem());
        assertTrue(shows(details, "Body two"));
        // After recreation the pager must still show the chosen article.
        assertTrue(shows(rotated(details, "the article", again -> shows(again, "Body two")), "Body two"));
    }
}
