/*
 * Activity that shows the contract list in a RecyclerView inside a swipe-to-refresh layout, with a
 * second swipe layout serving as the empty state. onCreate wires the adapter and the listeners,
 * creates the presenter and calls load at once. getRefreshablePresenter returns that same
 * presenter. The presenter then toggles visibility and the spinner. A tapped row goes back through
 * the presenter, which returns an Intent for this activity to start.
 */
package com.ixtario.myrclportal.myassignment.mycontract;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationViewImpl;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.myassignment.mycontract.adapter.ContractAdapter;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import java.util.List;

public class MyContractViewImpl extends RefreshableNavigationViewImpl implements MyContractView, ContractAdapter.OnContractClickListener {

    private MyContractPresenter mMyContractPresenter;
    private RecyclerView mRecyclerView;
    private ContractAdapter mContractAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SwipeRefreshLayout mSwipeRefreshLayoutNoContract;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_contract_activity);
        mProgressBar = (ProgressBar) findViewById(R.id.my_contract_progress);
        mRecyclerView = (RecyclerView) findViewById(R.id.my_contract_recyclerview);
        mSwipeRefreshLayoutNoContract = (SwipeRefreshLayout) findViewById(R.id.my_contract_swiperefreshlayout_no_contract);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.my_contract_swiperefreshlayout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mContractAdapter = new ContractAdapter();
        mRecyclerView.setAdapter(mContractAdapter);

        // Both swipe layouts report refreshes to this activity, so pulling down on either the list
        // or the empty state reaches the same listener.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mContractAdapter.setOnContractClickListener(this);
        mSwipeRefreshLayoutNoContract.setOnRefreshListener(this);

        mMyContractPresenter = new MyContractPresenterImpl(this);
        mMyContractPresenter.load();

        // The screen name reported to analytics is "my_contract".
        AnalyticsUtils.trackState(this, "MY_CONTRACT".toLowerCase());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Each change is posted to the layout's queue and runs on the UI thread, so it applies
        // even when called before layout or off the main thread. Both layouts always receive the
        // same value.
        mSwipeRefreshLayoutNoContract.post(() -> mSwipeRefreshLayoutNoContract.setRefreshing(refreshing));
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(refreshing));
    }

    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        return mMyContractPresenter;
    }

    @Override
    public void showLoadingDialog() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingDialog() {
        // INVISIBLE rather than GONE keeps each view's space in the layout while it is hidden.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideContracts() {
        mSwipeRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showContract(List<Contract> contractList) {
        mContractAdapter.set(contractList);
        mContractAdapter.notifyDataSetChanged();
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContractView(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showNoContract() {
        mSwipeRefreshLayoutNoContract.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoContract() {
        mSwipeRefreshLayoutNoContract.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onContractClick(Contract contract) {
        mMyContractPresenter.loadContract(contract);
    }

}
