/*
 * Coordinates the itinerary screen. It starts loads through MyItineraryLoaderInteractorImpl,
 * receives the results as the interactor's listener, and pushes them into the view. Both load and
 * refresh turn the refresh spinner on, and onLoad or onError turn it off again. The last delivered
 * Itinerary is kept so that item clicks can open the details screen. The last-updated label comes
 * from the fetch timestamp the interactor stores in preferences.
 */
package com.ixtario.myrclportal.travel.myitinerary;

import android.content.Context;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.travel.myitinerary.model.Itinerary;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyItineraryPresenterImpl extends NavigationPresenterImpl implements MyItineraryPresenter, MyItineraryLoaderInteractor.OnMyItineraryLoadListener {
    private MyItineraryView mMyItineraryView;
    private MyItineraryLoaderInteractor myItineraryLoaderInteractor;
    private Itinerary mItinerary;
    /**
     * This flag is static, so the reminder dialog appears only on the first load in the process;
     * later screens or reloads in the same process skip it.
     */
    public static boolean showReminder = true;

    public MyItineraryPresenterImpl(MyItineraryView View) {
        super(View);
        mMyItineraryView = View;
        // The view is cast to Context, so any MyItineraryView passed in must also be a Context, as
        // the Activity implementation is.
        myItineraryLoaderInteractor = new MyItineraryLoaderInteractorImpl((Context) View);
    }

    @Override
    public void load() {
        mMyItineraryView.setRefreshing(true);
        myItineraryLoaderInteractor.load(this);

        // The reminder is shown while the asynchronous load is still running, and the flag is
        // cleared whether or not it was shown.
        if (showReminder) {
            String message = "Please remember to check all of your travel details again <b>72 hours prior your departure</b> because there maybe changes with flights or assignment schedule";
            mMyItineraryView.showReminder("Reminder", message);
        }
        showReminder = false;
    }

    @Override
    public void loadItinerary(int position, int type) {
        // mItinerary stays null until the first onLoad, and position and type are passed through
        // unchanged.
        mMyItineraryView.showMyItineraryDetailsView(mItinerary, position, type);
    }

    @Override
    public void refresh() {
        mMyItineraryView.setRefreshing(true);
        myItineraryLoaderInteractor.load(this);
    }

    @Override
    public void onLoad(Itinerary itinerary) {
        // An empty list still goes to showItinerary so the adapter drops its old rows before the
        // empty state appears.
        if (itinerary.list.size() == 0) {
            mMyItineraryView.showItinerary(itinerary);
            mMyItineraryView.showNoItinerary();
        } else {
            mMyItineraryView.setItineraryFrom(itinerary.from);
            mMyItineraryView.setItineraryTo(itinerary.to);
            mMyItineraryView.showItinerary(itinerary);
            mMyItineraryView.showItineraryTitle();
            mMyItineraryView.hideNoItinerary();
        }
        mMyItineraryView.setDateUpdated("Last Updated: " + getDate());
        mMyItineraryView.setRefreshing(false);

        mItinerary = itinerary;
    }

    @Override
    public void onError(String message, int httpStatus) {
        // Only 400 and 401 go to the base presenter's error handling; any other status just ends
        // refreshing and shows the empty state.
        if (httpStatus == 401 || httpStatus == 400) {
            super.onError(message, httpStatus);
        }

        mMyItineraryView.setDateUpdated("Last Updated: " + getDate());
        mMyItineraryView.setRefreshing(false);
        mMyItineraryView.showNoItinerary();
    }

    /**
     * Returns the stored fetch time, or the current time in the same format when none was stored.
     */
    private String getDate() {
        PreferenceLoader preferenceLoader = PreferenceLoader.load((Context) mMyItineraryView);

        String date = preferenceLoader.getString(MyItineraryLoaderInteractorImpl.MY_ITINERARY_DATE);
        if (date == null) {
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            Date d = new Date();
            date = format.format(d);
        }

        return date;
    }
}
