/*
 * Drives the itinerary details screen. It holds the itinerary, the current day index and the
 * current section code, and pushes lists, empty states and paging-button visibility to
 * MyItineraryDetailsView. load(Itinerary, int, int) must run first, since the other methods read
 * mItinerary. loadDate and loadItineraryType each change one selector and redraw through the
 * private load, while next and prev only move the view's current item. Sharing shows a progress
 * dialog, hands off to ShareItineraryInteractor and closes the dialog in onShare or onError.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails;

import android.content.Context;
import android.view.View;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.travel.myitinerary.adapter.ItineraryAdapter;
import com.ixtario.myrclportal.travel.myitinerary.model.Itinerary;
import com.ixtario.myrclportal.travel.myitinerary.model.Travel;

import java.util.ArrayList;
import java.util.List;

public class MyItineraryDetailsPresenterImpl extends SingleNavigationPresenterImpl
        implements MyItineraryDetailsPresenter, ShareItineraryInteractor.OnShareItineraryListener {

    private MyItineraryDetailsView mMyItineraryDetailsView;

    private ShareItineraryInteractor mShareItineraryInteractor;

    private Itinerary mItinerary;

    /**
     * Day index into mItinerary.list and section code from ItineraryAdapter's ITINERARY_TYPE
     * constants.
     */
    private int mIndex;
    private int mType;

    /**
     * The view must also be a Context, because it is cast to one for the share interactor; any
     * other implementation fails with ClassCastException.
     */
    public MyItineraryDetailsPresenterImpl(MyItineraryDetailsView myItineraryDetailsView) {
        super(myItineraryDetailsView);

        mMyItineraryDetailsView = myItineraryDetailsView;

        mShareItineraryInteractor = new ShareItineraryInteractorImpl((Context) myItineraryDetailsView);
    }

    @Override
    public void load(Itinerary itinerary, int position, int type) {
        mItinerary = itinerary;

        mIndex = position;
        mType = type;

        List<String> titleList = new ArrayList<>();

        // Titles keep the raw stored date text, one per day in list order.
        for (Travel travel : itinerary.list) {
            titleList.add(travel.date);
        }

        mMyItineraryDetailsView.setDateList(titleList);
        mMyItineraryDetailsView.setDatePosition(position);

        mMyItineraryDetailsView.setItineraryType(type);

        mMyItineraryDetailsView.setItineraryTo(itinerary.to);
        mMyItineraryDetailsView.setItineraryFrom(itinerary.from);

        // Only position 0 draws content here; for any other position nothing is drawn until
        // loadDate or loadItineraryType runs.
        if (position == 0) {
            load();
        }

    }

    @Override
    public void loadDate(int position) {

        mIndex = position;

        load();
    }

    @Override
    public void loadItineraryType(int type) {
        mType = type;

        load();
    }

    @Override
    public void shareItinerary() {
        mMyItineraryDetailsView.showProgressDialog("Loading", "Sending itinerary");
        mShareItineraryInteractor.share(this);
    }

    /**
     * Stops at the last day; it updates mIndex and the view's current item but does not redraw
     * content itself.
     */
    @Override
    public void next() {
        if (mIndex < mItinerary.list.size() - 1) {
            mIndex++;
            mMyItineraryDetailsView.setCurrentItem(mIndex);
        }
    }

    @Override
    public void prev() {
        // Stops at the first day and, like next, leaves the content drawing to loadDate.
        if (mIndex > 0) {

            mIndex--;
            mMyItineraryDetailsView.setCurrentItem(mIndex);
        }
    }

    /**
     * Needs mItinerary set and mIndex inside the list; an unknown mType draws no content but still
     * updates the buttons.
     */
    private void load() {

        Travel travel = mItinerary.list.get(mIndex);

        switch (mType) {
            case ItineraryAdapter.ITINERARY_TYPE_FLIGHT:

                if (travel.flight.size() == 0) {
                    mMyItineraryDetailsView.showNoFlight();
                } else {
                    mMyItineraryDetailsView.showFlightList(travel.flight, travel.isExpired());
                }

                break;
            case ItineraryAdapter.ITINERARY_TYPE_TRANSPORTATION:
                if (travel.transpo.size() == 0) {
                    mMyItineraryDetailsView.showNoTransportation();
                } else {
                    mMyItineraryDetailsView.showTransportationList(travel.transpo, travel.isExpired());
                }

                break;
            case ItineraryAdapter.ITINERARY_TYPE_HOTEL:
                if (travel.hotel.size() == 0) {
                    mMyItineraryDetailsView.showNoHotel();
                } else {
                    mMyItineraryDetailsView.showHotelList(travel.hotel, travel.isExpired());
                }
                break;
            default:

                break;
        }

        // Buttons hide at the ends: with three days, index 0 hides previous and index 2 hides
        // next; with one day both hide.
        mMyItineraryDetailsView.setPreviousButtonVisibility(
                mIndex == 0 ? View.INVISIBLE : View.VISIBLE);
        mMyItineraryDetailsView.setNextButtonVisibility(
                mIndex == mItinerary.list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onShare(String message) {
        mMyItineraryDetailsView.hideProgressDialog();
        mMyItineraryDetailsView.showSuccessfulDialog(message);
    }

    @Override
    public void onError(String message, int code) {
        // The parent handles the error first, then the progress dialog opened by shareItinerary is
        // closed.
        super.onError(message, code);
        mMyItineraryDetailsView.hideProgressDialog();
    }
}
