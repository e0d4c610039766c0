/*
 * Contract for one personal information registry entry. The presenter loads, saves or deletes the
 * entry. The view shows its rows and name, the note and delete-action visibility, and
 * required-field errors. It also shows a progress dialog, save and delete failures, save success,
 * and a return to personal information.
 */
package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.presentation.ui.adapters.DisplayableItem;

import java.util.List;

public interface PersonalInformationRegistryEntryContract {
    interface Presenter extends MvpPresenter<View> {
        void load(boolean forceLoad);
        void savePersonalInformationRegistryEntry();
        void deletePersonalInformationRegistryEntry();
    }

    interface View extends MvpView {
        void showLoading(boolean pullToRefresh);
        void showLoginScreen();
        void showPersonalInformationRegistry(List<DisplayableItem> personalInformationRegistry);
        void showSomethingWentWrong(String error);
        void showRequiredFieldsError();
        void setName(String name);
        /**
         * The presenter sets the visibility of the note and delete action rather than the view
         * deciding it.
         */
        void setNoteViewVisible(boolean visible);
        void setDeleteActionViewVisible(boolean visible);

        void showProgressDialog();

        void showSavePersonalInformationRegistryEntrySuccess(String result);

        void showSavePersonalInformationRegistryEntryFail(String error);

        void showDeletePersonalInformationRegistryEntryFail(String error);

        void hideProgressDialog();

        void showPersonalInformation();
    }
}
