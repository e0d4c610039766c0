/*
 * Shows one itinerary's flight, transportation or hotel details for one date at a time, with the
 * activity acting as the passive view for MyItineraryDetailsPresenter. onCreate reads the
 * itinerary, date index and type from the launching intent and hands them to the presenter, which
 * drives the screen back through the setter and show methods. Radio buttons, page swipes, arrow
 * taps and the share dialog all turn into presenter calls. Each detail list is rendered by
 * replacing whatever fragment sits in the single container, so only one detail view is present at
 * a time.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationViewImpl;
import com.ixtario.myrclportal.travel.myitinerary.model.Flight;
import com.ixtario.myrclportal.travel.myitinerary.model.Hotel;
import com.ixtario.myrclportal.travel.myitinerary.model.Itinerary;
import com.ixtario.myrclportal.travel.myitinerary.model.Transpo;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.adapter.MyItineraryDateFragmentPagerAdapter;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment.FlightDetailsFragment;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment.HotelDetailsFragment;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment.NoFlightFragment;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment.NoHotelFragment;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment.NoTransportationFragment;
import com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails.fragment.TransportationDetailsFragment;

import java.util.List;

/**
 * Registers itself as the radio group, pager and click listener, so every user action is routed
 * through the callbacks below instead of separate listener objects.
 */
public class MyItineraryDetailsViewImpl extends SingleNavigationViewImpl implements MyItineraryDetailsView, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Created at the end of onCreate; every callback below depends on it being non-null, and none
     * of them can fire before the listeners are registered in onCreate.
     */
    private MyItineraryDetailsPresenter mMyItineraryDetailsPresenter;

    /**
     * Holds the date strings that become pager pages; the pager's page index is the date position
     * that the presenter receives.
     */
    private MyItineraryDateFragmentPagerAdapter mMyItineraryDateFragmentPagerAdapter;

    private TextView mTextViewFrom;

    private TextView mTextViewTo;

    private ViewPager mViewPager;

    private ImageView mImageViewLeftArrow;

    private ImageView mImageViewRightArrow;

    private ImageView mImageViewShare;

    private RadioGroup mRadioGroup;

    private RadioButton mRadioButtonFlight;

    private RadioButton mRadioButtonTransportation;

    private RadioButton mRadioButtonHotel;

    /**
     * Refers only to the latest dialog built by showProgressDialog; hideProgressDialog dismisses
     * that one.
     */
    private MaterialDialog mMaterialProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_itinerary_details_activity);

        mViewPager = (ViewPager) findViewById(R.id.my_itinerary_details_viewpager);
        mTextViewFrom = (TextView) findViewById(R.id.my_itinerary_details_textview_from);
        mTextViewTo = (TextView) findViewById(R.id.my_itinerary_details_textview_to);
        mImageViewLeftArrow = (ImageView) findViewById(R.id.my_itinerary_details_imageview_left_arrow);
        mImageViewRightArrow = (ImageView) findViewById(R.id.my_itinerary_details_imageview_right_arrow);

        mRadioGroup = (RadioGroup) findViewById(R.id.my_itinerary_details_radiogroup);

        mImageViewShare = (ImageView) findViewById(R.id.my_itinerary_details_imageview_share);

        mRadioButtonFlight = (RadioButton) findViewById(R.id.my_itinerary_details_radiobutton_flight);
        mRadioButtonTransportation = (RadioButton) findViewById(R.id.my_itinerary_details_radiobutton_transporation);
        mRadioButtonHotel = (RadioButton) findViewById(R.id.my_itinerary_details_radiobutton_hotel);

        // Uses the activity's support fragment manager, the same one the detail container
        // transactions use.
        mMyItineraryDateFragmentPagerAdapter = new MyItineraryDateFragmentPagerAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(mMyItineraryDateFragmentPagerAdapter);

        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.addOnPageChangeListener(this);

        mImageViewLeftArrow.setOnClickListener(this);
        mImageViewShare.setOnClickListener(this);
        mImageViewRightArrow.setOnClickListener(this);

        // Missing extras fall back to 0 for both index and type; a type of 0 matches no case in
        // setItineraryType, so no radio button is checked from that value alone.
        Itinerary itinerary = (Itinerary) getIntent().getSerializableExtra("itinerary");
        int index = getIntent().getIntExtra("index", 0);
        int type = getIntent().getIntExtra("type", 0);

        // Widgets, adapter and listeners are all set up before the presenter is created and
        // loaded, so any view method it calls during load already has its widgets.
        mMyItineraryDetailsPresenter = new MyItineraryDetailsPresenterImpl(this);
        mMyItineraryDetailsPresenter.load(itinerary, index, type);
    }

    @Override
    protected void setupNavigation() {
        // Hook called by the SingleNavigationViewImpl base; the toolbar must exist in the layout
        // set in onCreate.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // The up arrow is replaced by a clear icon, and the click handler below closes the screen
        // with finish() instead of navigating up.
        actionBar.setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    // Itinerary types: 1 = flight, 2 = transportation, 3 = hotel
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button to its type code; any other id, such as -1 when the group is
        // cleared, is ignored.
        switch (checkedId) {
            case R.id.my_itinerary_details_radiobutton_flight:
                mMyItineraryDetailsPresenter.loadItineraryType(1);
                break;
            case R.id.my_itinerary_details_radiobutton_transporation:
                mMyItineraryDetailsPresenter.loadItineraryType(2);
                break;
            case R.id.my_itinerary_details_radiobutton_hotel:
                mMyItineraryDetailsPresenter.loadItineraryType(3);
                break;
        }
    }

    @Override
    public void setDateList(List<String> dateList) {
        // Replaces the whole page list rather than appending, so pages from an earlier load never
        // remain.
        mMyItineraryDateFragmentPagerAdapter.clear();
        mMyItineraryDateFragmentPagerAdapter.addAll(dateList);
        // ViewPager must be told when the adapter count changes, otherwise it throws on its next
        // layout pass.
        mMyItineraryDateFragmentPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setDatePosition(int datePosition) {
        // Jumps without animation; when this changes the page, the pager fires onPageSelected,
        // which calls back into presenter.loadDate.
        mViewPager.setCurrentItem(datePosition);
    }

    @Override
    public void showFlightList(List<Flight> flightList, boolean expired) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The expired flag is passed straight into the fragment; commit runs asynchronously, so
        // the new fragment appears on a later frame.
        fragmentTransaction.replace(R.id.my_itinerary_container, FlightDetailsFragment.create(flightList, expired));
        fragmentTransaction.commit();
    }

    @Override
    public void showTransportationList(List<Transpo> transportationList, boolean expired) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.my_itinerary_container, TransportationDetailsFragment.create(transportationList, expired));
        fragmentTransaction.commit();
    }

    @Override
    public void showHotelList(List<Hotel> hotelList, boolean expired) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.my_itinerary_container, HotelDetailsFragment.create(hotelList, expired));
        fragmentTransaction.commit();
    }

    @Override
    public void setItineraryType(int type) {
        // Checking a button fires onCheckedChanged, so for example type 2 checks transportation
        // and ends in loadItineraryType(2); a button that is already checked fires nothing, and
        // values outside 1 to 3 are ignored.
        switch (type) {
            case 1:
                mRadioButtonFlight.setChecked(true);
                break;
            case 2:
                mRadioButtonTransportation.setChecked(true);
                break;
            case 3:
                mRadioButtonHotel.setChecked(true);
                break;
        }
    }

    @Override
    public void showNoFlight() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.my_itinerary_container, NoFlightFragment.create());
        fragmentTransaction.commit();
    }

    @Override
    public void showNoHotel() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.my_itinerary_container, NoHotelFragment.create());
        fragmentTransaction.commit();
    }

    @Override
    public void showNoTransportation() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.my_itinerary_container, NoTransportationFragment.create());
        fragmentTransaction.commit();
    }

    @Override
    public void setItineraryFrom(String date) {
        mTextViewFrom.setText(date);
    }

    @Override
    public void setItineraryTo(String date) {
        mTextViewTo.setText(date);
    }

    @Override
    public void showProgressDialog(String title, String message) {
        // progress(true, 0) makes the spinner indeterminate; cancelable(false) blocks back and
        // outside taps, so only hideProgressDialog closes it.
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
    public void showSuccessfulDialog(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setCurrentItem(int position) {
        // Unlike setDatePosition this one animates the scroll, and onPageSelected still reports
        // the new page to the presenter.
        mViewPager.setCurrentItem(position, true);
    }

    @Override
    public void setPreviousButtonVisibility(int visibility) {
        // Expects an Android visibility constant such as View.VISIBLE or View.GONE, chosen by the
        // presenter.
        mImageViewLeftArrow.setVisibility(visibility);
    }

    @Override
    public void setNextButtonVisibility(int visibility) {
        mImageViewRightArrow.setVisibility(visibility);
    }

    @Override
    public void onPageSelected(int position) {
        // Every page change, by swipe, arrow or programmatic jump, reloads the details for that
        // date position.
        mMyItineraryDetailsPresenter.loadDate(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onClick(View v) {
        // Compares view identity, so taps from any other view that shares this listener do
        // nothing.
        if (v == mImageViewLeftArrow) {
            mMyItineraryDetailsPresenter.prev();
        } else if (v == mImageViewRightArrow) {
            mMyItineraryDetailsPresenter.next();
        } else if (v == mImageViewShare) {
            showShareDialog();
        }
    }

    private void showShareDialog() {
        // Only the positive button triggers sharing; Cancel just dismisses the dialog with no
        // presenter call.
        new MaterialDialog.Builder(this)
                .title("Would you like to send this itinerary to your email?")
                .positiveText("Yes")
                .negativeText("Cancel")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        mMyItineraryDetailsPresenter.shareItinerary();
                    }
                })
                .show();
    }
}
