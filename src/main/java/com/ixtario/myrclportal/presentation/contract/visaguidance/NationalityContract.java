/*
 * Defines the Mosby view and presenter pair for a nationality picker with an alphabetical index.
 * The view receives the index letters and the nationality list separately. The presenter's
 * loadIndexOf turns a chosen letter into an int position passed to showIndex.
 */
package com.ixtario.myrclportal.presentation.contract.visaguidance;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.Nationality;

import java.util.List;

public interface NationalityContract {

    interface View extends MvpView {
        void showLetters(List<String> letters);
        void showNationalities(List<Nationality> nationalities);
        void showLoading(boolean pullToRefresh);
        void showLoginScreen();
        void showIndex(int index);
        /**
         * Errors arrive as text, unlike contracts that offer only a generic failure callback.
         */
        void showSomethingWentWrong(String message);
    }

    interface Presenter extends MvpPresenter<View> {
        void load(boolean pullToRefresh);
        void loadIndexOf(String letter);
    }

}
