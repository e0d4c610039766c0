/*
 * Connects the thank-you screen to a ThankYouUseCase. loadThankYouView shows a loading state and
 * then starts signIn, and showContent switches the view to its content. Neither method checks
 * isViewAttached.
 */
package com.ixtario.myrclportal.presentation.presenters.thankyouthankyou;

import com.ixtario.myrclportal.domain.usecases.thankyouthankyou.ThankYouUseCase;
import com.ixtario.myrclportal.presentation.contract.thankyouthankyou.ThankYouContract;
import com.ixtario.myrclportal.presentation.presenters.DynamicProxyPresenter;

public class ThankYouPresenter extends DynamicProxyPresenter<ThankYouContract.View> implements ThankYouContract.Presenter, ThankYouUseCase.Callback {

    private ThankYouUseCase thankYouUseCase;

    public ThankYouPresenter() {

        thankYouUseCase = new ThankYouUseCase(this);
    }

    @Override
    public void showContent() {

        final ThankYouContract.View view = getView();

        view.showContent();
    }

    @Override
    public void loadThankYouView() {

        final ThankYouContract.View view = getView();

        // The loading state is shown before signIn starts, so it is already visible when any
        // result arrives.
        view.showLoading();

        thankYouUseCase.signIn();
    }
}
