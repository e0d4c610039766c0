/*
 * Activity that lists visa types and returns the chosen one to its caller as a result. On creation
 * it sets up the recycler list and adapter, registers itself as the item click listener, then has
 * the presenter load from the launching intent. Picking a row, pressing the toolbar up button or
 * pressing back all finish with RESULT_OK; the last two return Visa.NOT_SPECIFIED instead of a
 * row. Presenter callbacks drive the progress dialog, the swipe refresh indicator and the list
 * contents.
 */
package com.ixtario.myrclportal.travel.visaguidance.visatype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.etc.navigation.single.RefreshableSingleNavigationViewImpl;
import com.ixtario.myrclportal.travel.visaguidance.visatype.adapter.VisaTypeAdapter;
import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;
import com.ixtario.myrclportal.ui.adapter.OnItemClickListener;

import java.util.List;

public class VisaTypeViewImpl extends RefreshableSingleNavigationViewImpl implements VisaTypeView, OnItemClickListener<Visa> {
    private VisaTypePresenter mVisaTypePresenter;

    private MaterialDialog mMaterialProgressDialog;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private VisaTypeAdapter mVisaTypeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.visa_guidance_visa_type_activity);

        // views
        mRecyclerView = (RecyclerView) findViewById(R.id.visa_guidance_visa_type_recyclerview);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.visa_guidance_visa_type_swiperefreshlayout);

        // The adapter and the click listener are in place before the presenter loads, so the
        // results of that load find a ready list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mVisaTypeAdapter = new VisaTypeAdapter();
        mRecyclerView.setAdapter(mVisaTypeAdapter);
        mVisaTypeAdapter.setOnItemClickListener(this);

        mVisaTypePresenter = new VisaTypePresenterImpl(this);
        mVisaTypePresenter.load(getIntent());
    }

    @Override
    protected void setupNavigation() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(Visa.NOT_SPECIFIED);    // select (Not Specified)
            }
        });
    }

    @Override
    public void showProgressDialog(String title, String content) {
        // Each call builds a new non-cancelable, indeterminate dialog and stores it in the field,
        // so hideProgressDialog dismisses only the most recent one.
        mMaterialProgressDialog = new MaterialDialog.Builder(this)
                .title(title)
                .content(content)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        // showProgressDialog must have run first, or the field is still null.
        mMaterialProgressDialog.dismiss();
    }

    @Override
    public void showVisaTypeList(List<Visa> list) {
        // Clearing before adding makes a refresh replace the list rather than append to it.
        mVisaTypeAdapter.clear();
        mVisaTypeAdapter.addAll(list);
        mVisaTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(Visa visa) {
        Intent intent = new Intent();
        // The caller reads the chosen visa from the result intent under VISA_INTENT.
        intent.putExtra(VisaTypeView.VISA_INTENT, visa);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // Posting queues the change on the layout, so it runs on the UI thread even when a
        // callback calls this from elsewhere.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        // The refreshable base class gets the presenter whose refresh repeats the visa type fetch.
        return mVisaTypePresenter;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before super because super.onBackPressed finishes the activity, and a
        // result set afterwards would not reach the caller.
        intent.putExtra(VisaTypeView.VISA_INTENT, Visa.NOT_SPECIFIED);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }
}
