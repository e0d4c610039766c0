/*
 * Rewards card contract. loadRewardsCard pairs with view calls for loading, content, error and
 * login, and setCardDetails receives the card number and tier as two Strings.
 */
package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface RewardsContract {
    interface View extends MvpView {
        void showContent();
        void showLoading();
        void showError(String error);
        void setCardDetails(String cardNumber, String tier);
        void showLoginScreen();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadRewardsCard();
    }
}
