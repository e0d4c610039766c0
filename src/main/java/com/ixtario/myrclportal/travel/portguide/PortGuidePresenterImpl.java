/*
 * Drives the port guide screen. Loading turns on the view's refresh indicator and asks the
 * interactor for continents. This object is the callback, so onLoad sorts the result by name,
 * hands it to the view and turns the indicator off. Selecting a continent goes straight to the
 * view's details screen.
 */
package com.ixtario.myrclportal.travel.portguide;

import android.content.Context;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;
import com.ixtario.myrclportal.travel.portguide.model.Continent;

import java.util.Collections;
import java.util.List;

public class PortGuidePresenterImpl extends NavigationPresenterImpl implements PortGuidePresenter, SearchContinentInteractor.OnSearchContinentListener {

    private PortGuideView mPortguideView;
    private SearchContinentInteractor mSearchContinentInteractor;

    public PortGuidePresenterImpl(PortGuideView portguideView) {
        super(portguideView);
        mPortguideView = portguideView;
        // The view is cast to a Context, so the view passed in must also be a Context, such as an
        // Activity, or construction throws.
        mSearchContinentInteractor = new SearchContinentInteractorImpl((Context) mPortguideView);
    }

    @Override
    public void load() {
        mPortguideView.setRefreshing(true);
        mSearchContinentInteractor.load(this);
    }

    @Override
    public void loadContinent(Continent continent) {
        mPortguideView.showContinentDetailsView(continent);
    }

    @Override
    public void onLoad(List<Continent> continentList) {
        // Sorts the caller's list in place, comparing names with String.compareTo, so uppercase
        // letters sort before lowercase ones.
        Collections.sort(continentList, (lhs, rhs) -> lhs.name.compareTo(rhs.name));
        mPortguideView.showContinentList(continentList);
        mPortguideView.setRefreshing(false);
    }

    @Override
    public void refresh() {
        // Unlike load, this does not turn the indicator on first. onLoad still turns it off when
        // the data arrives.
        mSearchContinentInteractor.load(this);
    }
}
