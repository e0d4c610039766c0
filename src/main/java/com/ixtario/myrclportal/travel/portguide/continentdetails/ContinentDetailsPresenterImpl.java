/*
 * Drives the continent details screen. load remembers the continent, turns the refresh indicator
 * on and asks the port search interactor for its ports, passing this presenter as the callback.
 * onLoad sorts the returned ports by name, hands them to the view and turns the indicator off.
 * refresh repeats the search for the remembered continent, so load must run before it.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails;

import android.content.Context;

import com.ixtario.myrclportal.etc.navigation.single.SingleNavigationPresenterImpl;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;
import com.ixtario.myrclportal.travel.portguide.model.Continent;

import java.util.Collections;
import java.util.List;

public class ContinentDetailsPresenterImpl extends SingleNavigationPresenterImpl implements ContinentDetailsPresenter, SearchPortInteractor.OnSearchPortListener {

    private ContinentDetailsView mContinentDetailsView;
    private SearchPortInteractor mSearchPortInteractor;
    private Continent mContinent;

    public ContinentDetailsPresenterImpl(ContinentDetailsView continentDetailsView) {
        super(continentDetailsView);

        mContinentDetailsView = continentDetailsView;
        // The view is cast to Context, so the view given here must also be a Context, such as an
        // activity.
        mSearchPortInteractor = new SearchPortInteractorImpl((Context) continentDetailsView);
    }

    @Override
    public void load(Continent continent) {
        mContinent = continent;
        mContinentDetailsView.setRefreshing(true);
        mSearchPortInteractor.load(mContinent, this);
    }

    @Override
    public void loadPort(Port port) {
        mContinentDetailsView.showCity(port);
    }

    @Override
    public void onLoad(List<Port> portList) {

        Collections.sort(portList, (lhs, rhs) -> lhs.name.compareTo(rhs.name));
        mContinentDetailsView.showPortList(portList);
        mContinentDetailsView.setRefreshing(false);
    }

    @Override
    public void refresh() {
        mSearchPortInteractor.load(mContinent, this);
    }
}
