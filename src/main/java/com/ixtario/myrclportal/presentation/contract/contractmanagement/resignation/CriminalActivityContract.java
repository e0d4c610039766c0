/*
 * Declares the Mosby MVP pair for the resignation criminal activity step: the presenter takes an
 * awareness choice by int id and a free-text report, and the view marks the choice, shows, hides
 * or clears the report and enables Next.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CriminalActivityContract {

    interface View extends MvpView {

        void setActiveAwareness(int id);

        void setNextEnabled(boolean enabled);

        void showCriminalActivity(boolean show);

        void showResignationDetailsScreen();

        void clearCriminalReportText();

        void showErrorMessage();
    }

    interface Presenter extends MvpPresenter<View> {

        void load();

        void setResignationAwareness(int id);

        void setResignationCriminalReport(String criminalReport);
    }
}
