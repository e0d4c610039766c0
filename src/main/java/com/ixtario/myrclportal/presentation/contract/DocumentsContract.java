/*
 * Declares the document list screen as a Mosby presenter and view pair. load takes a forceLoad
 * flag, and the view offers loading, list, error and login-screen outputs.
 */
package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.Document;

import java.util.List;

public interface DocumentsContract {
    interface Presenter extends MvpPresenter<View> {
        void load(boolean forceLoad);
    }

    interface View extends MvpView {
        void showLoading(boolean pullToRefresh);
        void showLoginScreen();
        void showDocumentList(List<Document> documents);
        void showError(String error);
    }
}
