/*
 * Declares the Mosby MVP pair for submitting a resignation: the presenter loads and submits, and
 * the view shows the resignation form from a File or a no-file state, toggles submit, and has show
 * and hide calls for a progress dialog.
 */
package com.ixtario.myrclportal.presentation.contract.contractmanagement.resignation;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.io.File;

public interface SubmitResignationContract {

    interface View extends MvpView {

        void showLoading();

        void setSubmitEnabled(boolean enabled);

        void showNoFile();

        /**
         * Takes a java.io.File despite the parameter name filePath, so callers pass a file object,
         * not a path string.
         */
        void showResignationForm(File filePath);

        void showContractCheckInCompleteScreen();

        void showSomethingWentWrong(String error);

        void showProgressDialog();

        void hideProgressDialog();

        void showLoginScreen();
    }

    interface Presenter extends MvpPresenter<View> {

        void load();

        void submit();
    }
}
