/*
 * Defines the Mosby view and presenter pair for the visa guidance result screen. The view gets a
 * list of adapter DisplayableItem rows and a loading state. The presenter can also lead back to
 * the sailing region or sign-on country selection.
 */
package com.ixtario.myrclportal.presentation.contract.visaguidance;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public interface VisaGuidanceInfoContract {
    interface Presenter extends MvpPresenter<View> {
        void load();
        void loadSailingRegion();
        void loadSignOnCountry();
    }

    interface View extends MvpView {
        void showVisaGuidanceInfo(List<DisplayableItem> displayableItems);
        void showLoading();
    }
}
