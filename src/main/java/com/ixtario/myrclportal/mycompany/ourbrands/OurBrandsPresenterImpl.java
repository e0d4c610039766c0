/*
 * Connects an OurBrandsView to the network interactor. Both load and refresh ask the interactor
 * for brands, and the listener callback hands the list to the view and switches its refreshing
 * state off. Only load switches that state on first.
 */
package com.ixtario.myrclportal.mycompany.ourbrands;

import android.content.Context;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;
import com.ixtario.myrclportal.mycompany.ourbrands.models.Brand;

import java.util.List;

public class OurBrandsPresenterImpl extends NavigationPresenterImpl implements OurBrandsPresenter, OurBrandsNetworkInteractor.OnOurBrandsNetworkListener {

    private OurBrandsView mOurBrandsView;

    private OurBrandsNetworkInteractor mOurBrandsNetworkInteractor;

    public OurBrandsPresenterImpl(OurBrandsView ourBrandsView) {
        super(ourBrandsView);
        mOurBrandsView = ourBrandsView;
        // The view is cast to Context, so whatever is passed in must be an Android Context such as
        // an Activity, or construction throws ClassCastException.
        mOurBrandsNetworkInteractor = new OurBrandsNetworkInteractorImpl((Context) ourBrandsView);
    }

    @Override
    public void load() {
        mOurBrandsView.setRefreshing(true);
        mOurBrandsNetworkInteractor.load(this);
    }

    /**
     * Unlike load, refresh does not set the view's refreshing state before the request.
     */
    @Override
    public void refresh() {
        mOurBrandsNetworkInteractor.load(this);
    }

    @Override
    public void onOurBrandsNetwork(List<Brand> brandList) {
        mOurBrandsView.showBrandList(brandList);
        mOurBrandsView.setRefreshing(false);
    }
}
