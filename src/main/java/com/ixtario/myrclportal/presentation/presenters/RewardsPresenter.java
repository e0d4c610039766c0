/*
 * Shows the user's rewards card. loadRewardsCard asks RewardsUseCase, which was built with an
 * Android Context, to load. The use case answers with card details, an error or a login request.
 * Each callback checks the view for null before it acts.
 */
package com.ixtario.myrclportal.presentation.presenters;

import android.content.Context;

import com.ixtario.myrclportal.domain.usecases.RewardsUseCase;
import com.ixtario.myrclportal.presentation.contract.RewardsContract;

public class RewardsPresenter extends DynamicProxyPresenter<RewardsContract.View> implements RewardsContract.Presenter, RewardsUseCase.Callback {

    private RewardsUseCase rewardsUseCase;

    public RewardsPresenter(Context context) {
        this.rewardsUseCase = new RewardsUseCase(this, context);
    }

    /**
     * No loading state is shown here; the view stays as it was until a callback arrives.
     */
    @Override
    public void loadRewardsCard() {
        rewardsUseCase.load();
    }

    @Override
    public void setCardDetails(String name, String employeeID) {
        RewardsContract.View view = getView();
        if (view != null) {
            // The content is shown only after the name and employee ID are on the card.
            view.setCardDetails(name, employeeID);
            view.showContent();
        }

    }

    @Override
    public void showError(String errorMessage) {
        RewardsContract.View view = getView();
        if (view != null) {
            view.showError(errorMessage);
        }
    }

    @Override
    public void showLoginScreen() {
        RewardsContract.View view = getView();
        if (view != null) {
            view.showLoginScreen();
        }
    }
}
