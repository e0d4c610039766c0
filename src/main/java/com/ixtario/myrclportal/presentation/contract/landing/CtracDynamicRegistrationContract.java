/*
 * Defines the Mosby view and presenter pair for a dynamic registration form. The view has two ways
 * to show work in progress: a full loading state for fetching and a progress dialog. It also gets
 * success, error and required-field feedback, a form title and the form object itself. The
 * presenter offers load and register.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationForm;

public interface CtracDynamicRegistrationContract {

    interface View extends MvpView {
        void showContent();
        void showLoading();
        void showSomethingWentWrong();
        void showProgressDialog();
        void hideProgressDialog();
        void showSuccessfulMessage();
        void showError(String message);
        void showDynamicDocumentFormRequiredFields();
        void setFormTitle(String title);
        void setDynamicDocumentForm(DynamicRegistrationForm form);
        /**
         * Only an event name crosses this boundary; the contract carries no event parameters.
         */
        void sendFirebaseEvent(String eventName );
    }

    interface Presenter extends MvpPresenter<View> {
        /**
         * The form id is an int chosen by the caller; the contract does not tie it to the form the
         * view was given.
         */
        void register(int formId);
        void load();
    }
}
