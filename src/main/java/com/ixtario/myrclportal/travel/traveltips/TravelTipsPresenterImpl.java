/*
 * Connects the travel tips view to the loader interactor and receives its results as the load
 * listener. mList mirrors every tip the view has been given, in display order. loadTravelTips uses
 * it to turn a clicked tip into a position for the details screen.
 */
package com.ixtario.myrclportal.travel.traveltips;

import android.content.Context;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;

import java.util.ArrayList;
import java.util.List;

public class TravelTipsPresenterImpl extends NavigationPresenterImpl implements TravelTipsPresenter, TravelTipsLoaderInteractor.OnTravelTipsLoadListener {

    private TravelTipsLoaderInteractor mTravelTipsLoaderInteractor;
    private TravelTipsView mTravelTipsView;
    private List<TravelTips> mList;

    public TravelTipsPresenterImpl(TravelTipsView travelTipsView) {
        super(travelTipsView);
        mTravelTipsView = travelTipsView;
        // The view must also be a Context, such as an Activity, or this cast throws
        // ClassCastException.
        mTravelTipsLoaderInteractor = new TravelTipsLoaderInteractorImpl((Context) mTravelTipsView);
        mList = new ArrayList<>();
    }

    @Override
    public void load() {
        // The spinner is turned off in onLoad, which page 1 always triggers, on success or on
        // error.
        mTravelTipsView.setRefreshing(true);
        mTravelTipsLoaderInteractor.load(this);
    }

    @Override
    public void loadTravelTips(TravelTips travelTips) {
        // indexOf matches with equals; a tip not in mList yields -1, which is passed on unchanged.
        int index = mList.indexOf(travelTips);
        mTravelTipsView.showTravelTipsDetailsView(index, mList);
    }

    @Override
    public void loadMoreTravelTips(int page) {
        int nextPage = page + 1;
        // Example: after page 2 is shown, loadMoreTravelTips(2) requests page 3.
        mTravelTipsLoaderInteractor.load(nextPage, this);
    }

    @Override
    public void refresh() {
        // Reloading page 1 resets the interactor's delivered count, and onLoad then replaces the
        // whole list.
        mTravelTipsLoaderInteractor.load(this);
    }

    @Override
    public void onLoad(List<TravelTips> travelTipsList) {
        // The contents are replaced in place so the same list instance stays in use.
        mList.clear();
        mList.addAll(travelTipsList);
        mTravelTipsView.showTravelTipsList(mList);
        mTravelTipsView.setRefreshing(false);
    }

    @Override
    public void onLoadMoreTravelTips(List<TravelTips> travelTipsList) {
        // Only the new slice is appended, matching the adapters, which also append just this
        // slice.
        mList.addAll(travelTipsList);
        mTravelTipsView.showMoreTravelTips(travelTipsList);
    }
}
