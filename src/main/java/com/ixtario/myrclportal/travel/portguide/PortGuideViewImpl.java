/*
 * The port guide screen, with a pull-to-refresh list of continents. onCreate builds the list and
 * its adapter, then creates the presenter and starts the first load. The presenter calls back into
 * showContinentList and setRefreshing, so the list and the refresh layout must exist before that.
 * A tap on a row goes through the presenter and comes back as showContinentDetailsView, which
 * opens the details screen. Pull-to-refresh reaches the presenter through getRefreshablePresenter.
 */
package com.ixtario.myrclportal.travel.portguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationViewImpl;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.travel.portguide.adapter.ContinentAdapter;
import com.ixtario.myrclportal.travel.portguide.continentdetails.ContinentDetailsViewImpl;
import com.ixtario.myrclportal.travel.portguide.model.Continent;
import com.ixtario.myrclportal.ui.adapter.OnItemClickListener;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import java.util.List;

public class PortGuideViewImpl extends RefreshableNavigationViewImpl implements PortGuideView, OnItemClickListener<Continent>, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ContinentAdapter mContinentAdapter;
    private PortGuidePresenter mPortguidePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.port_guide_activity);

        mRecyclerView = (RecyclerView) findViewById(R.id.port_guide_recyclerview);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.port_guide_swiperefreshlayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mContinentAdapter = new ContinentAdapter();
        mRecyclerView.setAdapter(mContinentAdapter);
        mContinentAdapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Created only after the views and adapter are wired, because load at once calls
        // setRefreshing, and its result arrives in showContinentList. Both use these fields.
        mPortguidePresenter = new PortGuidePresenterImpl(this);
        mPortguidePresenter.load();

        // Sends the state name in lowercase, "port_guide".
        AnalyticsUtils.trackState(this, "PORT_GUIDE".toLowerCase());
    }

    @Override
    public void onItemClick(Continent continent) {
        mPortguidePresenter.loadContinent(continent);
    }

    @Override
    public void showContinentList(List<Continent> continentList) {
        // Replaces the adapter's contents entirely and then redraws, so continents from an earlier
        // load do not remain.
        mContinentAdapter.clear();
        mContinentAdapter.addAll(continentList);
        mContinentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showContinentDetailsView(Continent continent) {
        Intent intent = new Intent(this, ContinentDetailsViewImpl.class);
        // Intent.putExtra has no plain Object overload, so Continent must be Serializable or
        // Parcelable. The details screen reads it under the key "continent".
        intent.putExtra("continent", continent);
        startActivity(intent);
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // Posting queues the change on the view's message queue, so it runs on the UI thread after
        // the current work, whichever thread calls this.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        // Gives the refreshable base class the presenter it forwards refresh requests to.
        return mPortguidePresenter;
    }
}
