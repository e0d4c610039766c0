/*
 * Contract for the user's own documents. The presenter loads the list, opens one MyDocument or
 * starts adding one. The view shows the list, errors and login, and navigates to a single document
 * or to the documents screen.
 */
package com.ixtario.myrclportal.presentation.contract;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.MyDocument;

import java.util.List;

public interface MyDocumentsContract {
    interface Presenter extends MvpPresenter<View> {
        void load(boolean forceLoad);
        void loadDocument(MyDocument document);
        void addDocument();
    }

    interface View extends MvpView {
        void showLoading(boolean pullToRefresh);
        void showError(String error);
        void showLoginScreen();
        void showMyDocuments(List<MyDocument> documents);
        void showSomethingWentWrong();

        void showDocumentScreen(MyDocument myDocument);

        void showDocumentsScreen();
    }
}
