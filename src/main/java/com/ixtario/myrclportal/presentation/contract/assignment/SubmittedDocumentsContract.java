/*
 * Declares the contract for a screen that lists SubmittedDocument entries for one group, with a
 * document name and a group name as headers. The presenter's loadSubmittedDocument takes the
 * chosen entry. The View can open that entry's dynamic form or return to the group screen.
 */
package com.ixtario.myrclportal.presentation.contract.assignment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;

import java.util.List;

public interface SubmittedDocumentsContract {
    interface View extends MvpView {
        void setDocumentName(String documentName);
        void setDocumentGroupName(String documentGroupName);
        void setSubmittedDocumentList(List<SubmittedDocument> submittedDocumentList);
        void showContent();

        void showDocumentGroupScreen();
        void showSubmittedDocumentDynamicDocumentFormScreen(SubmittedDocument submittedDocument);
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
        void loadSubmittedDocument(SubmittedDocument submittedDocument);
    }
}
