/*
 * Declares the Mosby MVP pair for the check-in completion screen, where the view shows one of
 * three outcome messages: accept, decline or resignation.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ContractCheckInCompleteContract {

    interface View extends MvpView {

        void showAcceptMessage();

        void showDeclineMessage();

        void showResignationMessage();
    }

    interface Presenter extends MvpPresenter<View> {

        void load(boolean isCached);
    }
}
