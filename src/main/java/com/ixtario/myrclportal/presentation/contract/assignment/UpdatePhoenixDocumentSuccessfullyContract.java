/*
 * Mirrors the submit success contract for an update: the View only accepts a document name and a
 * request to show content, and the presenter exposes only load.
 */
package com.ixtario.myrclportal.presentation.contract.assignment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface UpdatePhoenixDocumentSuccessfullyContract {

    interface View extends MvpView {
        void setDocumentName(String documentName);
        void showContent();
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
    }
}
