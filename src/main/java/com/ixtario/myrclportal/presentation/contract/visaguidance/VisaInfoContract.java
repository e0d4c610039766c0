/*
 * Defines the smallest Mosby view and presenter pair in this group: one load call on the
 * presenter, and one callback on the view that takes a list of DisplayableItem rows.
 */
package com.ixtario.myrclportal.presentation.contract.visaguidance;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public interface VisaInfoContract {
    interface Presenter extends MvpPresenter<View> {
        void load();
    }

    interface View extends MvpView {

        void showVisaInfo(List<DisplayableItem> displayableItems);

    }
}
