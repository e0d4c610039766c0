/*
 * Runs the news screen as the view half of an MVP pair. createPresenter builds a NewsPresenter by
 * hand from default shared preferences, a session manager, a Retrofit news service and a scheduler
 * repository. onViewCreated wires the banners, carousel and swipe-to-refresh, then asks the
 * presenter for a first load. The presenter answers through the view methods, which switch between
 * the loading, content and error layouts, fill the grid and carousel with the same news, append
 * pages, or navigate away. A main-looper Handler advances the carousel until onDestroyView removes
 * it, and an OK result from a newsletter screen replaces the task with an assignment confirmation
 * screen.
 */
package com.ixtario.myrclportal.presentation.ui.fragments.news;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hannesdorfmann.mosby.mvp.lce.LceAnimator;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.services.NewsWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.NewsRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultNewsRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.databinding.LayoutErrorViewBinding;
import com.ixtario.myrclportal.databinding.LayoutLoadingViewBinding;
import com.ixtario.myrclportal.databinding.NewsActivityBinding;
import com.ixtario.myrclportal.databinding.NewsContentBinding;
import com.ixtario.myrclportal.domain.repositories.NewsRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.listeners.EndlessGridViewOnScrollListener;
import com.ixtario.myrclportal.login.AccessControl;
import com.ixtario.myrclportal.login.LoginViewImpl;
import com.ixtario.myrclportal.news.adapter.NewsCarouselFragmentPagerAdapter;
import com.ixtario.myrclportal.news.fragment.NewsCarouselFragment;
import com.ixtario.myrclportal.news.model.News;
import com.ixtario.myrclportal.presentation.contract.news.NewsContract;
import com.ixtario.myrclportal.presentation.presenters.news.NewsPresenter;
import com.ixtario.myrclportal.presentation.ui.activities.NewsLetterActivity;
import com.ixtario.myrclportal.presentation.ui.activities.assignment.AssignmentConfirmationActivity;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsActivity;
import com.ixtario.myrclportal.presentation.ui.activities.news.NewsDetailsActivity;
import com.ixtario.myrclportal.presentation.ui.adapters.news.NewsAdapter;
import com.ixtario.myrclportal.presentation.ui.fragments.MVPFragmentDataBinding;
import com.ixtario.myrclportal.utils.AnalyticsUtils;
import com.ixtario.myrclportal.utils.FirebaseUtils;

import java.util.List;

public class NewsFragment
        extends MVPFragmentDataBinding<NewsContract.View, NewsContract.Presenter, NewsActivityBinding>
        implements NewsContract.View,
        NewsCarouselFragment.OnNewsCarouselFragmentClickListener,
        SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {


    /**
     * Firebase event names, one per banner; onViewCreated pairs each with the URL path and ship
     * name of the same banner.
     */
    private static final String APP_EVENT_CELEBRITY_APEX = "CELEBRITY_APEX";
    private static final String APP_EVENT_CELEBRITY_EDGE = "CELEBRITY_EDGE";
    private static final String APP_EVENT_SPECTRUM = "SPECTRUM_OF_THE_SEAS";

    /**
     * Passed to NewsLetterActivity.newIntent together with the matching URL path below.
     */
    private static final String SHIP_NAME_APEX = "Apex";
    private static final String SHIP_NAME_EDGE = "Edge";
    private static final String SHIP_NAME_SPECTRUM = "Spectrum";

    /**
     * Created anew in showNewsList. showMoreNews appends to this instance, so it relies on
     * showNewsList having run first.
     */
    private NewsAdapter mNewsAdapter;
    /**
     * onActivityResult acts on this request code only when the result is RESULT_OK.
     */
    public static final int REQUEST_CODE_NEWS_LETTER = 1001;
    private static final String URL_CELEBRITY_APEX = "/celebrity-apex-mobile";
    private static final String URL_CELEBRITY_EDGE = "/celebrity-edge-mobile";
    private static final String URL_ROYAL_SPECTURM = "/spectrum-of-the-seas-mobile";


    /**
     * Created in onViewCreated and refilled by showNewsList and showMoreNews. The carousel
     * runnable reads its count to wrap back to the first page.
     */
    private NewsCarouselFragmentPagerAdapter mNewsCarouselFragmentPagerAdapter;
    /**
     * Kept as fields so onDestroyView can cancel the pending carousel tick.
     */
    private Handler mCarouselHandler;
    private Runnable mCarouselRunnable;
    /**
     * Static, so it is shared by every instance. In this class it is only ever set to false, in
     * onDestroy.
     */
    public static boolean isAppRunning;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected int getLayoutResId() {
        return R.layout.news_activity;
    }

    @Override
    public NewsContract.Presenter createPresenter() {
        // Dependencies are built inline. Preferences back the properties client, which backs the
        // session repository, and the Retrofit service backs the news repository.
        Context context = getContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(preferences);
        SessionRepository sessionRepository = new LegacySessionManager(propertiesClient);
        NewsWebService newsWebService = new NewsRetrofit2Service(context, Retrofit2Helper.createRetrofit());
        NewsRepository newsRepository = new DefaultNewsRepository(newsWebService);
        SchedulerRepository schedulerRepository = new DefaultSchedulerRepository();
        return new NewsPresenter(context, sessionRepository, newsRepository, schedulerRepository);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        AnalyticsUtils.trackState(getContext(), "NEWS".toLowerCase());
        // Runs on every view creation. On API 26 and later, creating a channel whose id already
        // exists does not add a second channel.
        setupChannel();
        // Each banner logs its own event and then opens the newsletter screen for a result, which
        // onActivityResult handles.
        fragmentDataBinding.content.apexBanner.setOnClickListener(v -> {
            FirebaseUtils.sendFirebaseEvent(getContext(), APP_EVENT_CELEBRITY_APEX);
            startActivityForResult(NewsLetterActivity.newIntent(getContext(),URL_CELEBRITY_APEX,SHIP_NAME_APEX),REQUEST_CODE_NEWS_LETTER);
        });
        fragmentDataBinding.content.edgeBanner.setOnClickListener(v -> {
            FirebaseUtils.sendFirebaseEvent(getContext(), APP_EVENT_CELEBRITY_EDGE);
            startActivityForResult(NewsLetterActivity.newIntent(getContext(),URL_CELEBRITY_EDGE,SHIP_NAME_EDGE),REQUEST_CODE_NEWS_LETTER);
        });
        fragmentDataBinding.content.spectrumBanner.setOnClickListener(v -> {
            FirebaseUtils.sendFirebaseEvent(getContext(), APP_EVENT_SPECTRUM);
            startActivityForResult(NewsLetterActivity.newIntent(getContext(),URL_ROYAL_SPECTURM,SHIP_NAME_SPECTRUM),REQUEST_CODE_NEWS_LETTER);
        });
        // The child fragment manager is used because the carousel pages are fragments nested
        // inside this fragment.
        mNewsCarouselFragmentPagerAdapter = new NewsCarouselFragmentPagerAdapter(getChildFragmentManager());
        fragmentDataBinding.content.newsViewpager.setAdapter(mNewsCarouselFragmentPagerAdapter);
        // The indicator is bound after the pager has its adapter, so it can read the page count.
        fragmentDataBinding.content.newsCirclepageindicator.setViewPager(fragmentDataBinding.content.newsViewpager);
        fragmentDataBinding.content.newsSwiperefreshlayout.setOnRefreshListener(this);
        // The runnable reschedules itself on this same handler. The field copy lets onDestroyView
        // remove it.
        final Handler handler = new Handler(Looper.getMainLooper());
        mCarouselHandler = handler;
        // Rotates the news carousel to the next page every 5 seconds while the view is alive
        mCarouselRunnable = new Runnable() {
            @Override
            public void run() {
                int currentItem = fragmentDataBinding.content.newsViewpager.getCurrentItem();
                // Wraps to the first page. With 3 pages and item 2 showing, 2+1 >= 3 gives 0. With
                // an empty adapter, 0+1 >= 0 also gives 0.
                int nextItem = (currentItem + 1) >= mNewsCarouselFragmentPagerAdapter.getCount() ? 0 : currentItem + 1;
                fragmentDataBinding.content.newsViewpager.setCurrentItem(nextItem, true);
                // The page moves before this check, but no new tick is posted once the activity is
                // gone or finishing, which ends the loop.
                if(getActivity() == null || getActivity().isFinishing()) { return; }
                handler.postDelayed(this, 5000);
            }
        };
        // The first advance comes 5000 ms after the view is created.
        handler.postDelayed(mCarouselRunnable, 5000);
        // false means this is not a pull-to-refresh, so showLoading swaps in the full loading
        // layout.
        presenter.load(false);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        LayoutLoadingViewBinding loadingView = fragmentDataBinding.loading;
        NewsContentBinding contentView = fragmentDataBinding.content;
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;
        // On pull-to-refresh the content stays on screen and no loading layout animates in.
        if (!pullToRefresh) {
            LceAnimator.showLoading(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
        }
        // The swipe spinner is cleared as soon as loading starts, in both modes, not when the data
        // arrives.
        fragmentDataBinding.content.newsSwiperefreshlayout.setRefreshing(false);
    }

    @Override
    public void showContent() {
        LayoutLoadingViewBinding loadingView = fragmentDataBinding.loading;
        NewsContentBinding contentView = fragmentDataBinding.content;
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;
        LceAnimator.showContent(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showNoNews() {
        LayoutLoadingViewBinding loadingView = fragmentDataBinding.loading;
        NewsContentBinding contentView = fragmentDataBinding.content;
        LayoutErrorViewBinding errorView = fragmentDataBinding.error;
        // The error layout is reused for the empty case. Its button retries with a plain,
        // non-refresh load.
        errorView.setMessage("No News as of the Moment");
        errorView.refreshButton.setTitle(getString(R.string.try_again));
        errorView.refreshButton.getRoot().setVisibility(View.VISIBLE);
        errorView.refreshButton.getRoot().setOnClickListener(v -> presenter.load(false));
        LceAnimator.showErrorView(loadingView.getRoot(), contentView.getRoot(), errorView.getRoot());
    }

    @Override
    public void showLoginScreen() {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, LoginViewImpl.class);
        // NEW_TASK with CLEAR_TASK drops the back stack, so Back from the login screen cannot
        // return here. The fade transition and finish then close this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
    }

    @Override
    public void showUnreadInboxMessageCount(int inboxUnreadMessageCount) {
        ((NewsActivity) getActivity()).showUnreadInboxMessageCount(inboxUnreadMessageCount);
    }

    @Override
    public void showNewsList(List<News> newsList) {
        // Every full load installs a new adapter and a new scroll listener, replacing those from
        // any earlier load.
        mNewsAdapter = new NewsAdapter(getContext(), newsList);
        fragmentDataBinding.content.gridview.setAdapter(mNewsAdapter);
        fragmentDataBinding.content.gridview.setOnItemClickListener(this);
        fragmentDataBinding.content.newsSwiperefreshlayout.setSwipeableChildren(R.id.gridview);
        fragmentDataBinding.content.gridview.setOnScrollListener(new EndlessGridViewOnScrollListener() {
            @Override
            public void onLoadMore(int page) {
                // The page number from the scroll listener goes to the presenter, and the extra
                // items come back through showMoreNews.
                presenter.loadMoreNews(page);
            }
        });
        // The carousel shows the same list as the grid. Clearing it first keeps a refresh from
        // duplicating pages.
        mNewsCarouselFragmentPagerAdapter.clear();
        mNewsCarouselFragmentPagerAdapter.addAll(newsList);
        mNewsCarouselFragmentPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNewsDetailsView(News news) {
        NewsDetailsActivity newsDetailsActivity;
        // The activity is instantiated only so its newIntent method can be called.
        newsDetailsActivity = new NewsDetailsActivity();
        Intent newsDetailsIntent = newsDetailsActivity.newIntent(getContext(), news);
        startActivity(newsDetailsIntent);
    }

    @Override
    public void showMoreNews(List<News> moreNewsList) {
        // The same page is appended to both the grid and the carousel, keeping the two in step.
        mNewsAdapter.addNews(moreNewsList);
        mNewsCarouselFragmentPagerAdapter.addAll(moreNewsList);
        mNewsCarouselFragmentPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBanner() {
        // When no AccessControl is loaded, visibility is left exactly as the layout set it.
        AccessControl accessControl = AccessControl.load(getContext());
        if(accessControl != null) {
            try {
                // Each banner is visible only when its own module key is present.
                fragmentDataBinding.content.apexBanner.setVisibility(accessControl.modules.contains("apex") ? View.VISIBLE : View.GONE);
                fragmentDataBinding.content.edgeBanner.setVisibility(accessControl.modules.contains("edge") ? View.VISIBLE : View.GONE);
                fragmentDataBinding.content.spectrumBanner.setVisibility(accessControl.modules.contains("spectrum") ? View.VISIBLE : View.GONE);
                // The slider shows only when none of the three keys is present. For example,
                // modules holding only "edge" show the edge banner and hide the slider.
                fragmentDataBinding.content.newsSlider.setVisibility(accessControl.modules.contains("apex") || accessControl.modules.contains("edge") || accessControl.modules.contains("spectrum") ? View.GONE : View.VISIBLE);
            } catch (NullPointerException ex) {
                Log.e("Exception", ex.getMessage());
            }
        }
    }

    @Override
    public void onRefresh() {
        // Passes true so that showLoading keeps the content visible during the refresh.
        presenter.load(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both grid taps and carousel taps (onNewsCarouselClick) hand the News item to
        // presenter.loadNews.
        Object result = fragmentDataBinding.content.gridview.getItemAtPosition(position);
        News news = (News) result;
        presenter.loadNews(news);

    }

    @Override
    public void onNewsCarouselClick(News news) {
        presenter.loadNews(news);
    }

    private void setupChannel() {
        // The notification manager is fetched on every call, but the channel is only created on
        // API 26 and later, where channels exist.
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The id of the channel.
        String id = "1";
        // The user-visible name of the channel.
        CharSequence name = "MyRCL Notification";
        // The user-visible description of the channel.
        String description = "New Message";
        // A channel's importance cannot be changed by the app after the channel is first created,
        // so this value only applies when the channel is new.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            mChannel.setDescription(description);
            mChannel.setLightColor(Color.GREEN);
            mChannel.enableVibration(true);
            mChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public void onDestroyView() {
        // The carousel loop is stopped before super.onDestroyView, so no tick runs against the
        // pager after its view is torn down.
        if (mCarouselHandler != null && mCarouselRunnable != null) {
            mCarouselHandler.removeCallbacks(mCarouselRunnable);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass has finished destroying the fragment.
        isAppRunning = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception from this block is caught and logged at info level rather than thrown.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A successful newsletter result replaces the whole task with the confirmation screen
            // and finishes the host activity.
            if (requestCode == REQUEST_CODE_NEWS_LETTER && resultCode == Activity.RESULT_OK) {
                Activity activity = getActivity();
                Intent intent = new Intent(activity, AssignmentConfirmationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity.finish();
            }
        } catch (Exception ex) {
            Log.i("Exception", ex.getLocalizedMessage());
        }
    }
}
