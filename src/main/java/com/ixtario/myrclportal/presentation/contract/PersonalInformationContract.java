/*
 * Contract for the personal information screen. The presenter loads a list of DisplayableItem rows
 * and opens a registry by id and status. The view shows the list or moves to the registry screen,
 * with a dataId added.
 */
package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public interface PersonalInformationContract {
    interface Presenter extends MvpPresenter<View> {
        void load(boolean forceLoad);
        /**
         * The two overloads differ only in the leading formId, so the argument count decides which
         * one runs.
         */
        void loadPersonalInformationRegistry(String registryId, String status);
        void loadPersonalInformationRegistry(String formId, String registryId, String status);
    }

    interface View extends MvpView {
        void showLoading(boolean pullToRefresh);
        void showLoginScreen();
        void showPersonalInformation(List<DisplayableItem> personalInformation);
        void showSomethingWentWrong(String error);

        /**
         * Both overloads take only Strings. Swapped arguments still compile.
         */
        void showPersonalInformationRegistryScreen(String dataId, String registryId, String status);
        void showPersonalInformationRegistryScreen(String dataId, String formId, String registryId, String status);
    }
}
