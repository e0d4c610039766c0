/*
 * Android activity that shows the news list, a self-advancing carousel of the same items and,
 * depending on access modules, two banners. onCreate wires the views and adapters and starts the
 * carousel timer. It then creates the presenter and calls load, whose results come back through
 * showNewsList, showMoreNews, showBanner and showError. Taps on list rows and carousel pages both
 * go to the presenter's loadNews, which opens the details screen through showNewsDetailsView. The
 * carousel Handler is cleared in onDestroy so queued page advances stop with the activity.
 */
package com.ixtario.myrclportal.news;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationViewImpl;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.login.AccessControl;
import com.ixtario.myrclportal.news.adapter.NewsAdapter;
import com.ixtario.myrclportal.news.adapter.NewsCarouselFragmentPagerAdapter;
import com.ixtario.myrclportal.news.fragment.NewsCarouselFragment;
import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.news.newsdetails.NewsDetailsViewImpl;
import com.ixtario.myrclportal.presentation.ui.activities.NewsLetterActivity;
import com.ixtario.myrclportal.ui.adapter.OnItemClickListener;
import com.ixtario.myrclportal.utils.AnalyticsUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class NewsViewImpl extends RefreshableNavigationViewImpl
        implements NewsView, NewsCarouselFragment.OnNewsCarouselFragmentClickListener,
        OnItemClickListener<News>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static, so it is shared by all instances; this class only ever clears it, in onDestroy.
     */
    public static boolean isAppRunning;
    /**
     * Paths handed to NewsLetterActivity when the matching banner is tapped.
     */
    private static final String URL_CELEBRITY_EDGE = "/celebrity-edge-mobile";
    private static final String URL_ROYAL_SPECTURM = "/spectrum-of-the-seas-mobile";
    /**
     * Firebase Analytics event names logged on the banner taps.
     */
    private static final String APP_EVENT_CELEBRITY_EDGE = "CELEBRITY_EDGE";
    private static final String APP_EVENT_SPECTRUM = "SPECTRUM_OF_THE_SEAS";

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ViewPager mViewPager;
    private CirclePageIndicator mCirclePageIndicator;
    private NewsCarouselFragmentPagerAdapter mNewsCarouselFragmentPagerAdapter;
    private NewsAdapter mNewsAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private NewsPresenter mNewsViewPresenter;
    private ImageView mEdgeBanner;
    private ImageView mSpectrumBanner;
    private RelativeLayout mNewsSlider;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Kept as a field so onDestroy can remove carousel callbacks that are still queued.
     */
    private Handler mCarouselHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity);

        mSwipeRefreshLayout = findViewById(R.id.news_swiperefreshlayout);
        mViewPager = findViewById(R.id.news_viewpager);
        mCirclePageIndicator = findViewById(R.id.news_circlepageindicator);

        mNewsSlider = findViewById(R.id.news_slider);
        mEdgeBanner = findViewById(R.id.edge_banner);
        mSpectrumBanner = findViewById(R.id.spectrum_banner);
        // firebaseAnalytics is assigned further down in onCreate; the lambda reads it only when
        // tapped, which is after onCreate has returned.
        mEdgeBanner.setOnClickListener(view -> {
            firebaseAnalytics.logEvent(APP_EVENT_CELEBRITY_EDGE, null);
            startActivity(NewsLetterActivity.newIntent(this, URL_CELEBRITY_EDGE, "Edge"));
        });
        mSpectrumBanner.setOnClickListener(view -> {
            firebaseAnalytics.logEvent(APP_EVENT_SPECTRUM, null);
            startActivity(NewsLetterActivity.newIntent(this, URL_ROYAL_SPECTURM, "Spectrum"));
        });

        mLinearLayoutManager = new LinearLayoutManager(this);
        // The pager adapter and the list adapter receive the same items in showNewsList and
        // showMoreNews, so the carousel mirrors the list.
        mNewsCarouselFragmentPagerAdapter = new NewsCarouselFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mNewsCarouselFragmentPagerAdapter);
        mNewsAdapter = new NewsAdapter();
        mCirclePageIndicator.setViewPager(mViewPager);
        mNewsAdapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Advances the carousel to the next page, wrapping around, until the activity finishes or
        // is destroyed
        final Handler handler = mCarouselHandler = new Handler(Looper.getMainLooper());
        final Runnable runnable = new Runnable() {
            // Delay between later advances; the first advance is scheduled separately below.
            int TIME_DELAY = 5000;

            @Override
            public void run() {
                int count = mViewPager.getCurrentItem();
                int total = mNewsCarouselFragmentPagerAdapter.getCount();

                // With 4 pages, moving on from page 3 gives count 4, and 4 >= 4 wraps it to 0.
                // With no pages, count 1 >= 0 also wraps to 0.
                count++;
                if (count >= total) {
                    count = 0;
                }

                mViewPager.setCurrentItem(count, true);

                // Rescheduling stops once the activity is finishing; onDestroy also removes any
                // advance still queued.
                if (!isFinishing()) {
                    handler.postDelayed(this, TIME_DELAY);
                }
            }
        };

        final long TIME_POST_AT = 5000;
        // The first advance runs five seconds after the screen opens.
        handler.postDelayed(runnable, TIME_POST_AT);

        // The presenter is created after the views are bound because load calls setRefreshing at
        // once, which uses mSwipeRefreshLayout.
        mNewsViewPresenter = new NewsPresenterImpl(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mNewsViewPresenter.load();

        AnalyticsUtils.trackState(this, "NEWS".toLowerCase());
        setupChannel();
    }

    @Override
    public void showNewsList(List<News> newsList) {
        // Full replacement: both adapters are cleared and refilled with the page-1 list from the
        // presenter.
        mNewsAdapter.clear();
        mNewsAdapter.addAll(newsList);
        mNewsAdapter.notifyDataSetChanged();

        mNewsCarouselFragmentPagerAdapter.clear();
        mNewsCarouselFragmentPagerAdapter.addAll(newsList);
        mNewsCarouselFragmentPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNewsDetailsView(int position, List<News> newsList) {
        Intent intent = new Intent(this, NewsDetailsViewImpl.class);
        intent.putExtra("position", position);
        // The cast needs an ArrayList, which the presenter's mList is. The position passed with it
        // indexes this same list.
        intent.putExtra("newslist", (ArrayList<News>) newsList);
        startActivity(intent);
    }

    @Override
    public void showMoreNews(List<News> newsList) {
        // Appends only the items the presenter has not seen before, to both the list and the
        // carousel.
        mNewsAdapter.addAll(newsList);
        mNewsAdapter.notifyDataSetChanged();

        mNewsCarouselFragmentPagerAdapter.addAll(newsList);
        mNewsCarouselFragmentPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBanner() {
        // Without stored access control, the banners and slider keep their layout-defined
        // visibility.
        AccessControl accessControl = AccessControl.load(this);
        if (accessControl != null) {
            try {
                mEdgeBanner.setVisibility(accessControl.modules.contains("edge") ? View.VISIBLE : View.GONE);
                mSpectrumBanner.setVisibility(accessControl.modules.contains("spectrum") ? View.VISIBLE : View.GONE);
                // The slider is hidden whenever either module is present. For example, modules
                // holding only "edge" show the first banner, hide the second and hide the slider.
                mNewsSlider.setVisibility(accessControl.modules.contains("edge") || accessControl.modules.contains("spectrum") ?View.GONE : View.VISIBLE);
            } catch (NullPointerException ne) {
                Log.e("Exception", ne.getMessage());
            }
        }
    }

    @Override
    public void showError(String title, int status) {
        // Only status 404 produces a message, the "no further items" toast; every other status,
        // including the 401 for a missing session, shows nothing.
        if (status == 404) {
            Toast.makeText(this, "No further items listed below", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNewsCarouselClick(News news) {
        mNewsViewPresenter.loadNews(news);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Posting defers the change to the layout's message queue, so it also works when called
        // during onCreate, before the view is attached.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(isRefreshing));
    }

    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        return mNewsViewPresenter;
    }

    @Override
    public void onItemClick(News item) {
        mNewsViewPresenter.loadNews(item);
    }

    /**
     * Registers a high-importance notification channel with id "1", on API level 26 (Oreo) and
     * above only. Registering an existing id again does not create a second channel, so running
     * this on every onCreate adds nothing new.
     */
    private void setupChannel() {
        NotificationManager nm = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);

        // The id of the channel.
        String id = "1";

        // The user-visible name of the channel.
        String name = "MyRCL Notification";

        // The user-visible description of the channel.
        String description = "New Message";

        int importance = NotificationManager.IMPORTANCE_HIGH;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(id, name, importance);

            // Configure the notification channel.
            channel.setDescription(description);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            channel.setShowBadge(true);

            nm.createNotificationChannel(channel);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the queued carousel advance so the Runnable no longer moves the pager of a
        // destroyed activity.
        if (mCarouselHandler != null) {
            mCarouselHandler.removeCallbacksAndMessages(null);
        }
        isAppRunning = false;
    }
}
