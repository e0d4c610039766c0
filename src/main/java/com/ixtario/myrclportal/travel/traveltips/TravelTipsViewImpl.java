/*
 * Activity that shows travel tips both in a RecyclerView list and in a ViewPager carousel with a
 * circle indicator, feeding the same data to both adapters. onCreate wires the views and adapters,
 * starts a carousel timer and creates the presenter, whose load calls back into
 * showTravelTipsList, showMoreTravelTips and setRefreshing. Clicks in the list and in the carousel
 * both go to the presenter, which answers with showTravelTipsDetailsView. A main-looper Handler
 * advances the carousel every five seconds until the activity finishes or is destroyed.
 */
package com.ixtario.myrclportal.travel.traveltips;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationViewImpl;
import com.ixtario.myrclportal.travel.traveltips.adapter.TravelTipsAdapter;
import com.ixtario.myrclportal.travel.traveltips.adapter.TravelTipsCarouselFragmentPagerAdapter;
import com.ixtario.myrclportal.travel.traveltips.fragment.TravelTipsCarouselFragment;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;
import com.ixtario.myrclportal.travel.traveltips.traveltipsdetails.TravelTipsDetailsViewImpl;
import com.ixtario.myrclportal.utils.AnalyticsUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class TravelTipsViewImpl extends RefreshableNavigationViewImpl implements TravelTipsView, TravelTipsCarouselFragment.OnTravelTipsCarouselClickListener, TravelTipsAdapter.TravelTipsItemClickListener {

    private ViewPager mViewPager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private CirclePageIndicator mCircleIndicator;
    private RecyclerView mRecyclerView;
    private TravelTipsAdapter mTravelTipsAdapter;
    private TravelTipsCarouselFragmentPagerAdapter mTravelTipsCarouselFragmentPagerAdapter;
    private TravelTipsPresenter mTravelTipsPresenter;
    private Handler mCarouselHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travel_tips_activity);

        // Views
        mViewPager = (ViewPager) findViewById(R.id.travel_tips_viewpager);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.travel_tips_swiperefreshlayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.travel_tips_recyclerview);
        // A RecyclerView shows no rows without a layout manager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCircleIndicator = (CirclePageIndicator) findViewById(R.id.travel_tips_circlepageindicator);

        mTravelTipsAdapter = new TravelTipsAdapter();
        mRecyclerView.setAdapter(mTravelTipsAdapter);

        mTravelTipsCarouselFragmentPagerAdapter = new TravelTipsCarouselFragmentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mTravelTipsCarouselFragmentPagerAdapter);
        // The indicator is bound after the pager has its adapter, so it can read the page count.
        mCircleIndicator.setViewPager(mViewPager);
        // Passing this works because the class, through its superclass, is an OnRefreshListener.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mTravelTipsAdapter.setTravelTipsItemClickListener(this);

        // Auto-advance the carousel, wrapping around to the first page
        final Handler handler = mCarouselHandler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with 3 pages and page 2 current, index becomes 3 and wraps to 0. With
                // an empty carousel it also ends at 0.
                int index = mViewPager.getCurrentItem();
                int count = mTravelTipsCarouselFragmentPagerAdapter.getCount();
                index++;
                if (index >= count) {
                    index = 0;
                }
                mViewPager.setCurrentItem(index, true);
                // Reposting stops once the activity is finishing, and onDestroy removes any pending
                // advance. That ends the loop and releases the handler's hold on this activity.
                // Otherwise the carousel advances every 5 seconds.
                if (!isFinishing()) {
                    handler.postDelayed(this, 5000);
                }
            }
        }, 5000);

        // The presenter is created last because load calls setRefreshing at once, and its
        // callbacks use the views and adapters set up above.
        mTravelTipsPresenter = new TravelTipsPresenterImpl(this);
        mTravelTipsPresenter.load();

        // The tracked state name is the lower-case "travel_tips".
        AnalyticsUtils.trackState(this, "TRAVEL_TIPS".toLowerCase());
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post on this handler, including the next carousel
        // advance.
        mCarouselHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showTravelTipsList(List<TravelTips> travelTipsList) {
        // Both adapters are cleared first so a refresh replaces the rows instead of appending
        // duplicates.
        mTravelTipsAdapter.clear();
        mTravelTipsAdapter.addAll(travelTipsList);
        mTravelTipsAdapter.notifyDataSetChanged();

        mTravelTipsCarouselFragmentPagerAdapter.clear();
        mTravelTipsCarouselFragmentPagerAdapter.addAll(travelTipsList);
        mTravelTipsCarouselFragmentPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTravelTipsDetailsView(int position, List<TravelTips> mList) {
        Intent intent = new Intent(this, TravelTipsDetailsViewImpl.class);
        intent.putExtra("position", position);
        // The raw ArrayList cast selects the Serializable putExtra overload. It succeeds only if
        // the list is an ArrayList at runtime, as the presenter's list is.
        intent.putExtra("traveltipslist", (ArrayList) mList);
        startActivity(intent);
    }

    @Override
    public void showMoreTravelTips(List<TravelTips> travelTipsList) {
        // Unlike showTravelTipsList, nothing is cleared; only the new slice is appended to both
        // adapters.
        mTravelTipsAdapter.addAll(travelTipsList);
        mTravelTipsAdapter.notifyDataSetChanged();

        mTravelTipsCarouselFragmentPagerAdapter.addAll(travelTipsList);
        mTravelTipsCarouselFragmentPagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onTravelTipsCarouselClick(TravelTips travelTips) {
        mTravelTipsPresenter.loadTravelTips(travelTips);
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // Posting to the layout's queue runs the change on the UI thread, so presenter callbacks
        // can call this from any thread.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public TravelTipsPresenter getRefreshablePresenter() {
        // Returned so the refreshable base class can reach the presenter's refresh.
        return mTravelTipsPresenter;
    }

    @Override
    public void onTravelTipsItemClick(TravelTips travelTips) {
        // List clicks take the same presenter path as carousel clicks.
        mTravelTipsPresenter.loadTravelTips(travelTips);
    }
}
