/*
 * Lists the document groups for one document type. load asks DocumentGroupUseCase for the required
 * document and its groups, which arrive through showDocumentGroup. A chosen group is passed to the
 * use case through loadDocumentGroup. The use case may then call showSubmittedDocument or
 * showDocumentActions, which open the uploaded-documents screen or the actions screen. The view is
 * updated only while it is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.DocumentGroupUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.DocumentGroupContract;

import java.util.List;

public class DocumentGroupPresenter extends MvpBasePresenter<DocumentGroupContract.View> implements DocumentGroupContract.Presenter, DocumentGroupUseCase.Callback {

    /**
     * Built with the document type id, which fixes the type this screen lists groups for.
     */
    private DocumentGroupUseCase documentGroupUseCase;

    public DocumentGroupPresenter(SessionRepository sessionRepository,
                                  AssignmentRepository assignmentRepository,
                                  String documentTypeId) {

        documentGroupUseCase = new DocumentGroupUseCase(this,
                sessionRepository,
                assignmentRepository,
                documentTypeId);

    }

    @Override
    public void load() {

        documentGroupUseCase.load();

    }

    @Override
    public void loadDocumentGroup(DocumentGroup documentGroup) {

        // The presenter does no navigation itself here; the use case decides which screen callback
        // follows.
        documentGroupUseCase.loadDocumentGroup(documentGroup);

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSessionExpired() {

    }

    @Override
    public void showSomethingWentWrong() {

    }

    @Override
    public void showDocumentGroup(RequiredDocument requiredDocument,
                                  List<DocumentGroup> documentGroupList) {

        DocumentGroupContract.View view = getView();

        if (isViewAttached()) {

            // Both fields are set before showContent so the screen appears fully filled in.
            view.setDocumentName(requiredDocument.name);
            view.setDocumentGroupList(documentGroupList);

            view.showContent();

        }

    }

    @Override
    public void showSubmittedDocument(String typeId, String groupId) {

        DocumentGroupContract.View view = getView();

        if (isViewAttached()) {

            // The type and group ids are passed through unchanged to open that group's uploaded
            // documents.
            view.showUploadedDocumentsScreen(typeId, groupId);

        }

    }

    @Override
    public void showDocumentActions() {

        DocumentGroupContract.View view = getView();

        if (isViewAttached()) {

            view.showDocumentActionScreen();

        }

    }

}
