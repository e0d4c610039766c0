/*
 * Declares the contract for a screen that lists DocumentGroup entries, where loadDocumentGroup
 * receives the group the user chose. The View can move on to uploaded documents, identified by a
 * type id and a group name, or go back to the document actions screen.
 */
package com.ixtario.myrclportal.presentation.contract.assignment;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;

import java.util.List;

public interface DocumentGroupContract {

    interface View extends MvpView {
        void showContent();
        void setDocumentName(String documentName);

        void showUploadedDocumentsScreen(String documentTypeId, String documentGroupName);
        void showDocumentActionScreen();

        void setDocumentGroupList(List<DocumentGroup> documentGroups);
    }

    interface Presenter extends MvpPresenter<View> {
        void load();
        void loadDocumentGroup(DocumentGroup documentGroup);
    }
}
