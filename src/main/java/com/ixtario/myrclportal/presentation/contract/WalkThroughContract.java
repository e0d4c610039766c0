/*
 * Walkthrough contract. The presenter has a single load call, and the view has three navigation
 * targets: the survey, the landing screen and what's new.
 */
package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface WalkThroughContract {
    interface Presenter extends MvpPresenter<View> {
        void load();
    }

    interface View extends MvpView {
        void showSurveyScreen();

        void showLandingScreen();

        void showWhatsNew();
    }
}
