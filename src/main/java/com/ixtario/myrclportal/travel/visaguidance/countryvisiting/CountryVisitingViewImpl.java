/*
 * Activity that shows a selectable country list with a tappable letter strip and pull-to-refresh,
 * and returns the chosen Country to its caller. onCreate wires the RecyclerView, the adapter and
 * the listeners first, and then creates the presenter and starts the load, so the presenter's
 * callbacks find the views ready. A letter tap goes to the presenter, which answers with a row
 * index through scrollTo. A row tap or the toolbar's up button finishes the activity with a
 * result.
 */
package com.ixtario.myrclportal.travel.visaguidance.countryvisiting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.etc.navigation.single.RefreshableSingleNavigationViewImpl;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.adapter.CountryAdapter;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.ui.adapter.OnItemClickListener;

import java.util.List;

public class CountryVisitingViewImpl extends RefreshableSingleNavigationViewImpl
        implements CountryVisitingView, OnItemClickListener<Country>, View.OnClickListener {

    private RecyclerView mRecyclerView;
    /**
     * Kept as a field because scrollTo positions rows through it.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private CountryAdapter mCountryAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private LinearLayout mLinearLayoutLetterContainer;
    private CountryVisitingPresenter mCountryVisitingPresenter;
    /**
     * Set by showProgressDialog; hideProgressDialog dismisses whichever dialog was shown last.
     */
    private MaterialDialog mMaterialProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.visa_guidance_country_visiting_activity);

        mRecyclerView = (RecyclerView) findViewById(R.id.visa_guidance_country_visiting_recyclerview);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.visa_guidance_country_visiting_swiperefreshlayout);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mCountryAdapter = new CountryAdapter();
        mRecyclerView.setAdapter(mCountryAdapter);

        mLinearLayoutLetterContainer = (LinearLayout) findViewById(R.id.visa_guidance_country_visiting_container);

        mCountryAdapter.setOnItemClickListener(this);
        // Swipe gestures go to the refresh listener that this activity inherits.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Created last so that every view and listener its callbacks touch already exists.
        mCountryVisitingPresenter = new CountryVisitingPresenterImpl(this);
        mCountryVisitingPresenter.load();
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
                // Up navigation still returns RESULT_OK, carrying Country.NOT_SPECIFIED in place
                // of a real pick.
                onItemClick(Country.NOT_SPECIFIED);
            }
        });
    }

    @Override
    public void showLetterList(List<String> letterList) {
        // Old letters are removed first, so a refresh does not duplicate the strip.
        mLinearLayoutLetterContainer.removeAllViews();

        for (String letter : letterList) {
            // Inflating with a null parent drops the root's layout parameters from the XML, so the
            // container applies its defaults in addView.
            TextView textView = (TextView) LayoutInflater.from(this)
                    .inflate(R.layout.call_crewassist_letter, null);

            textView.setText(letter);

            mLinearLayoutLetterContainer.addView(textView);

            // Each letter's click comes back to onClick, which reads the text to learn which
            // letter was tapped.
            textView.setOnClickListener(this);
        }
    }

    @Override
    public void scrollTo(int index) {
        // An offset of 0 puts the row at the top edge, rather than merely somewhere on screen.
        mLinearLayoutManager.scrollToPositionWithOffset(index, 0);
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // The dialog is not cancelable, so it stays up until the presenter calls
        // hideProgressDialog on success or error.
        mMaterialProgressDialog = new MaterialDialog.Builder(this)
                .title(title)
                .content(message)
                .progress(true, 0)
                .cancelable(false)
                .show();
    }

    @Override
    public void hideProgressDialog() {
        mMaterialProgressDialog.dismiss();
    }

    @Override
    public void showCountryList(List<Country> list) {
        // Clearing and then adding replaces every row; notifyDataSetChanged then redraws the whole
        // list.
        mCountryAdapter.clear();
        mCountryAdapter.addAll(list);
        mCountryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(Country country) {
        Intent intent = new Intent();
        // The caller reads the pick under the extra key "country". Country must be Parcelable or
        // Serializable for putExtra to accept it.
        intent.putExtra("country", country);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only letter TextViews register this listener; the instanceof check also skips any other
        // view.
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            mCountryVisitingPresenter.scrollTo(textView.getText().toString());
        }
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // Posting queues the change on the UI thread after pending layout work, so the indicator
        // updates even when this is called before the layout is measured.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        // Hands the base class the presenter whose refresh() fetches the list again.
        return mCountryVisitingPresenter;
    }
}
