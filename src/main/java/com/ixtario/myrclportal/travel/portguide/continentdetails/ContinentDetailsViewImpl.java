/*
 * Activity that shows one continent's ports in a pull-to-refresh list. It reads the continent from
 * its starting intent, creates the presenter and starts the load. Ports arrive through
 * showPortList. A tapped row goes back through the presenter, which calls showCity to start the
 * port details activity with the chosen port.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.etc.navigation.single.RefreshableSingleNavigationViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.adapter.CityAdapter;
import com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.CityDetailsViewImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;
import com.ixtario.myrclportal.travel.portguide.model.Continent;
import com.ixtario.myrclportal.ui.adapter.OnItemClickListener;

import java.util.List;

public class ContinentDetailsViewImpl extends RefreshableSingleNavigationViewImpl implements ContinentDetailsView, OnItemClickListener<Port> {

    private ContinentDetailsPresenter mContinentDetailsPresenter;

    private RecyclerView mRecyclerView;
    private CityAdapter mCountryAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.continent_details_activity);

        mRecyclerView = (RecyclerView) findViewById(R.id.continent_details_recyclerview);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.continent_details_swiperefreshlayout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mCountryAdapter = new CityAdapter();
        mRecyclerView.setAdapter(mCountryAdapter);

        // The starting intent must carry a serializable Continent under the key "continent";
        // without it continent is null and reading its name throws.
        Continent continent = (Continent) getIntent().getSerializableExtra("continent");
        setTitle(continent.name);

        // The presenter is created after the swipe layout is found, because load immediately calls
        // setRefreshing on this view, and that uses the layout.
        mContinentDetailsPresenter = new ContinentDetailsPresenterImpl(this);
        mContinentDetailsPresenter.load(continent);

        mCountryAdapter.setOnItemClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showPortList(List<Port> cityList) {
        // Clearing before adding makes a refresh replace the rows instead of appending a second
        // copy of every port.
        mCountryAdapter.clear();
        mCountryAdapter.addAll(cityList);
        mCountryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCity(Port port) {
        Intent intent = new Intent(this, CityDetailsViewImpl.class);
        intent.putExtra("port", port);
        startActivity(intent);
    }

    @Override
    public void onItemClick(Port port) {
        mContinentDetailsPresenter.loadPort(port);
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // The change is posted to run on the layout's message queue after the current work, so a
        // call made during onCreate takes effect once the view is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        return mContinentDetailsPresenter;
    }
}
