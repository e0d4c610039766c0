/*
 * Defines the Mosby view and presenter pair for a sign-on country picker with an alphabetical
 * index. It has the same shape as the nationality picker, with separate letters and country lists.
 * loadIndexOf takes a String key here, and the view is given an int index.
 */
package com.ixtario.myrclportal.presentation.contract.visaguidance;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.Country;

import java.util.List;

public interface SignOnCountryContract {

    interface View extends MvpView {
        void showLetters(List<String> letters);
        void showLoading(boolean isLoadingMore);
        void showIndex(int index);
        void showLoginScreen();
        void showSomethingWentWrong(String message);
        void showCountries(List<Country> signOnCountries);
    }

    interface Presenter extends MvpPresenter<View> {
        void load(boolean isLoadingMore);
        void loadIndexOf(String key);
    }

}
