package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public interface PersonalInformationContract {
    interface Presenter extends MvpPresenter<View> {
        void load(boolean forceLoad);
        void loadPersonalInformationRegistry(String category, String name);
        void loadPersonalInformationRegistry(String category, String subcategory, String name);
    }

    interface View extends MvpView {
        void showLoading(boolean pullToRefresh);
        void showLoginScreen();
        void showPersonalInformation(List<DisplayableItem> personalInformation);
        void showSomethingWentWrong(String error);

        /**
         * Both overloads take only Strings and place id differently: third in the short form and
         * last in the long one. Swapped arguments still compile.
         */
        void showPersonalInformationRegistryScreen(String category, String id, String name);
        void showPersonalInformationRegistryScreen(String category, String subcategory, String name, String id);
    }
}
