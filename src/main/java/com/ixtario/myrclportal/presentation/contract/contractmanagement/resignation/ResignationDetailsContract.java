/*
 * Declares the Mosby MVP pair for resignation details: the presenter takes the sign-off date as a
 * plain string and a ResignationReason, and the view shows reasons, toggles Next and opens the
 * submit screen.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.contract.ResignationReason;

public interface ResignationDetailsContract {

    interface View extends MvpView {

        void showResignationReasons();

        void setNextEnabled(boolean enabled);

        void showSubmitResignationScreen();
    }

    interface Presenter extends MvpPresenter<View> {

        void load();

        void setSignOffDate(String signOffDate);

        void setResignationReason(ResignationReason reason);
    }
}
