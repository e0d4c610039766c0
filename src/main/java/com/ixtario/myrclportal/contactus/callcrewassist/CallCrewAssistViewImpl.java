/*
 * Activity that shows the crew-assist directory as a list with sticky headers, a search box, a
 * clickable letter strip and pull-to-refresh. onCreate wires the widgets and then hands each user
 * action to the presenter: text changes become searches, letter taps become scrolls, and row taps
 * become a call request. The presenter answers through the CallCrewAssistView methods, and a
 * confirmed call opens the system dialer.
 */
package com.ixtario.myrclportal.contactus.callcrewassist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.contactus.callcrewassist.adapter.CallCrewAssistAdapter;
import com.ixtario.myrclportal.contactus.callcrewassist.model.CrewAssistInformation;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationViewImpl;
import com.ixtario.myrclportal.utils.AnalyticsUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

public class CallCrewAssistViewImpl extends RefreshableNavigationViewImpl
        implements CallCrewAssistView, View.OnClickListener, TextWatcher, CallCrewAssistAdapter.OnCallCrewAssistAdapterClickListener {

    private RecyclerView mRecyclerView;
    private CallCrewAssistAdapter mCallCrewAssistAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayout mLinearLayoutLetterContainer;
    private EditText mEditTextSearch;
    private CallCrewAssistPresenter mCallCrewAssistPresenter;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_crewassist_activity);
        mRecyclerView = (RecyclerView) findViewById(R.id.call_crewassist_recyclerview);
        mLinearLayoutLetterContainer = (LinearLayout) findViewById(R.id.call_crewassist_letter_container);
        mEditTextSearch = (EditText) findViewById(R.id.call_crewassist_edittext_search);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.call_crewassist_swiperefreshlayout);

        mCallCrewAssistAdapter = new CallCrewAssistAdapter();
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setAdapter(mCallCrewAssistAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The sticky headers are drawn from the same adapter that supplies the rows.
        mRecyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(mCallCrewAssistAdapter));

        mEditTextSearch.addTextChangedListener(this);
        mEditTextSearch.setOnClickListener(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mCallCrewAssistAdapter.setOnCallCrewAssistAdapterClickListener(this);

        hideKeyboard();

        // The presenter is built only after every widget has been found, because load immediately
        // calls setRefreshing on the swipe layout.
        mCallCrewAssistPresenter = new CallCrewAssistPresenterImpl(this);
        mCallCrewAssistPresenter.load();
        AnalyticsUtils.trackState(this, "CALL_CREWASSIST".toLowerCase());
    }

    @Override
    public void showCrewAssistList(List<CrewAssistInformation> crewAssistInformationList) {
        // The contents are swapped first and then notifyDataSetChanged redraws every row.
        mCallCrewAssistAdapter.clear();
        mCallCrewAssistAdapter.addAll(crewAssistInformationList);
        mCallCrewAssistAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLetterList(List<String> letterList) {
        // Old letters are removed first so that a reload does not duplicate the strip, and each
        // new letter view sends its taps to onClick.
        mLinearLayoutLetterContainer.removeAllViews();
        for (String letter : letterList) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.call_crewassist_letter, null);
            textView.setText(letter);
            mLinearLayoutLetterContainer.addView(textView);
            textView.setOnClickListener(this);
        }
    }

    @Override
    public void scrollTo(int index) {
        // An offset of 0 puts the target row at the top of the list instead of just scrolling it
        // into view.
        mLinearLayoutManager.scrollToPositionWithOffset(index, 0);
    }

    @Override
    public void showDialView(String message, final String number) {
        new MaterialDialog.Builder(this)
                .title("Wait!")
                .positiveText("OK")
                .negativeText("Cancel")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Dialing happens only after the user confirms with OK; Cancel has no
                        // callback.
                        dial(number);
                    }
                })
                .content(message)
                .show();
    }

    @Override
    public void onClick(View v) {
        // EditText is itself a TextView, so the search box is excluded explicitly, and any other
        // TextView clicked here is a letter from the strip.
        if (v instanceof TextView && v != mEditTextSearch) {
            TextView textView = (TextView) v;
            mCallCrewAssistPresenter.scrollTo(textView.getText().toString());
        } else if (v == mEditTextSearch) {
            mEditTextSearch.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // This runs on every keystroke, so the shown list is re-filtered as the user types, and
        // clearing the box restores the full list.
        mCallCrewAssistPresenter.search(charSequence);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCallCrewAdapterClick(CrewAssistInformation crewAssistInformation) {
        mCallCrewAssistPresenter.callCrewAssist(crewAssistInformation);
    }

    private void dial(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still presses
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        startActivity(intent);
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        // Posting defers the change to the view's message queue, so it runs on the UI thread after
        // pending layout work, even when called from onCreate.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public CallCrewAssistPresenter getRefreshablePresenter() {
        // Null until onCreate has created the presenter.
        return mCallCrewAssistPresenter;
    }
}
