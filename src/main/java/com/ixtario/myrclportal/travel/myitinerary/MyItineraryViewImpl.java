/*
 * Activity for the itinerary list. It binds the layout's widgets, wires a RecyclerView to
 * ItineraryAdapter, and hands user actions to MyItineraryPresenterImpl. Swipe-to-refresh and the
 * header image both trigger a refresh. Tapping a list item opens the details activity for that
 * item's position and type. The presenter drives the rest by calling back into the view methods
 * below, which only update widgets or start activities.
 */
package com.ixtario.myrclportal.travel.myitinerary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationViewImpl;
import com.ixtario.myrclportal.travel.myitinerary.adapter.ItineraryAdapter;
import com.ixtario.myrclportal.travel.myitinerary.adapter.OnItineraryItemClickListener;
import com.ixtario.myrclportal.travel.myitinerary.model.Itinerary;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.MyItineraryDetailsViewImpl;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

public class MyItineraryViewImpl extends RefreshableNavigationViewImpl implements MyItineraryView, OnItineraryItemClickListener, View.OnClickListener {
    private View mViewNoItineraryContainer;
    private RecyclerView mRecyclerView;
    private ItineraryAdapter mItineraryAdapter;
    private TextView mTextViewFrom;
    private TextView mTextViewTo;
    private View mViewTitle;
    private MyItineraryPresenter mMyItineraryPresenter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImageView mImageViewRefresh;
    private TextView mTextViewDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_itinerary_activity);

        mViewNoItineraryContainer = findViewById(R.id.my_itinerary_view_no_itinerary_container);
        mRecyclerView = (RecyclerView) findViewById(R.id.my_itinerary_recylerview);
        mTextViewFrom = (TextView) findViewById(R.id.my_itinerary_textview_from);
        mTextViewTo = (TextView) findViewById(R.id.my_itinerary_textview_to);

        mTextViewDate = (TextView) findViewById(R.id.my_itinerary_date);
        mViewTitle = findViewById(R.id.my_itinerary_view_title);
        mImageViewRefresh = (ImageView) findViewById(R.id.my_itinerary_imageview_share);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.my_itinerary_swiperefreshlayout);


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mItineraryAdapter = new ItineraryAdapter();
        mRecyclerView.setAdapter(mItineraryAdapter);

        // Swipe gestures are reported to this activity itself, which acts as the refresh listener.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mItineraryAdapter.setOnItineraryItemClickListener(this);

        mImageViewRefresh.setOnClickListener(this);


        // The presenter is created, and load called, only after every widget and the adapter are
        // set up, because load immediately calls back into the view's setters.
        mMyItineraryPresenter = new MyItineraryPresenterImpl(this);
        mMyItineraryPresenter.load();

        // The screen state is tracked as "my_itinerary".
        AnalyticsUtils.trackState(this, "MY_ITINERARY".toLowerCase());

    }


    @Override
    public void setRefreshing(final boolean refreshing) {
        // Posting defers the change to the layout's message queue, so it runs on the UI thread
        // after any pending layout work.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public MyItineraryPresenter getRefreshablePresenter() {
        return mMyItineraryPresenter;
    }

    @Override
    public void showItinerary(Itinerary itinerary) {
        mItineraryAdapter.setItinerary(itinerary);
        // The adapter is told that the whole data set changed, so every row rebinds.
        mItineraryAdapter.notifyDataSetChanged();
    }

    @Override
    public void setItineraryFrom(String from) {
        mTextViewFrom.setText(from);
    }

    @Override
    public void setItineraryTo(String to) {
        mTextViewTo.setText(to);
    }

    @Override
    public void showMyItineraryDetailsView(Itinerary itinerary, int position, int type) {
        // The Itinerary travels as an intent extra, so it must be Serializable or Parcelable;
        // index and type select the entry within it.
        Intent intent = new Intent(MyItineraryViewImpl.this, MyItineraryDetailsViewImpl.class);
        intent.putExtra("itinerary", itinerary);
        intent.putExtra("index", position);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void showItineraryTitle() {
        mViewTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReminder(String title, String string) {
        // The body goes through Html.fromHtml, so markup in the message, such as the bold text the
        // presenter sends, is rendered rather than shown literally.
        new MaterialDialog.Builder(this)
                .title(title)
                .content(Html.fromHtml(string))
                .positiveText("OK")
                .show();
    }

    @Override
    public void showNoItinerary() {
        // This only toggles the empty-state container; the list itself is filled or cleared
        // separately through showItinerary.
        mViewNoItineraryContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoItinerary() {
        mViewNoItineraryContainer.setVisibility(View.GONE);
    }

    @Override
    public void setDateUpdated(String text) {
        mTextViewDate.setText(text);
    }

    @Override
    public void onItemClick(int position, int type) {
        // Item clicks go through the presenter, which supplies the itinerary it last received.
        mMyItineraryPresenter.loadItinerary(position, type);
    }

    @Override
    public void onClick(View v) {
        // Turns the spinner on at once and then asks the presenter to reload; the presenter also
        // sets the spinner and clears it when results arrive.
        setRefreshing(true);
        mMyItineraryPresenter.refresh();
    }
}
