/*
 * Declares the Mosby MVP pair for the resignation agreement step: the presenter records a
 * statement by int id, and the view marks it active, toggles Next and moves on to the criminal
 * activity screen.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ContractAgreementContract {

    interface View extends MvpView {

        void setActiveStatement(int id);

        void setNextEnabled(boolean enabled);

        void showCriminalActivityScreen();
    }

    interface Presenter extends MvpPresenter<View> {

        void load();

        void setResignationStatement(int id);
    }
}
