/*
 * Declares both halves of the dynamic document form screen. Presenter is generic over its View, so
 * sub-contracts such as the CTRAC one can narrow V while keeping every call here. The view side
 * covers loading and content states, binding and enabling the form, validation errors, file
 * viewing, confirmation prompts and submission results.
 */
package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentForm;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentFormStatus;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;

import java.util.List;

public interface DynamicDocumentFormContract {
    /**
     * Bounding V by View lets a presenter written for a narrower view still call all the View
     * methods below.
     */
    interface Presenter<V extends View> extends MvpPresenter<V> {
        void load();
        void loadFile(File file);
        void refreshDocumentField(DynamicDocumentField dynamicDocumentField);
        void submitDocument();
        /**
         * Returns nothing, so any message for the user has to come back through a View call.
         */
        void shouldShowAutoPopulateCountryOfIssueConfirmationMessage(String trainingCertificateTypeId);
        void loadCdcSmoDocument(Document cdcsmoDocument);
    }

    interface View extends MvpView {
        void showLoading();
        void showContent();
        void setDynamicDocumentForm(DynamicDocumentForm dynamicDocumentForm);
        void setDynamicDocumentFormEnabled(boolean enabled);
        void reloadData();
        void showLoginScreen();
        void showSomethingWentWrong();
        void showError(String error);
        void showDynamicDocumentFormRequiredFields();
        /**
         * Errors arrive as a list of view id strings, not as messages.
         */
        void showValidationErrors(List<String> viewIds);
        void showFileViewerScreen(File file);
        void showAutoPopulateConfirmationMessage(String message);
        /**
         * The only View method that returns a value, so the presenter can read the current title
         * back.
         */
        String getTitle();
        void setTitle(String title);
        /**
         * The Seacare outcomes use plain strings, while general submission results below carry a
         * DynamicDocumentFormStatus.
         */
        void showSeacareError(String error);
        void showSeacareSubmitSuccessfully(String result);
        void showSubmitSuccessfully(DynamicDocumentFormStatus dynamicDocumentFormStatus);
        void showProgressDialog();
        void hideProgressDialog();
        /**
         * Takes the same status type as showSubmitSuccessfully, so one status object carries
         * either outcome.
         */
        void showInvalidDocumentFields(DynamicDocumentFormStatus dynamicDocumentFormStatus);

        /**
         * Both arguments are Strings, so swapping message and answer still compiles.
         */
        void showCovidConfirmationMessage(String message, String answer);
    }
}
