/*
 * Lists the documents already submitted within one group of one document type. load delegates to
 * SubmittedDocumentsUseCase, which was built with both ids. The use case replies through
 * showSubmitted with the required document, the group and the list, or through showDocumentGroup,
 * which opens the group screen. Opening a single submitted document does not involve the use case.
 * These methods call the view without checking attachment, so they expect a view to be attached.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.SubmittedDocumentsUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.SubmittedDocumentsContract;

import java.util.List;

public class SubmittedDocumentsPresenter extends MvpBasePresenter<SubmittedDocumentsContract.View> implements SubmittedDocumentsContract.Presenter, SubmittedDocumentsUseCase.Callback {

    /**
     * Created once with both ids, so this presenter always works on that one type and group pair.
     */
    private SubmittedDocumentsUseCase submittedDocumentsUseCase;

    public SubmittedDocumentsPresenter(SessionRepository sessionRepository,
                                       AssignmentRepository assignmentRepository,
                                       String documentTypeId,
                                       String documentGroupId) {

        submittedDocumentsUseCase = new SubmittedDocumentsUseCase(this,
                sessionRepository,
                assignmentRepository,
                documentTypeId,
                documentGroupId);

    }

    @Override
    public void load() {

        submittedDocumentsUseCase.load();

    }

    @Override
    public void loadSubmittedDocument(SubmittedDocument submittedDocument) {

        SubmittedDocumentsContract.View view = getView();

        // Goes straight to the form screen for the chosen document with no round trip to the use
        // case.
        view.showSubmittedDocumentDynamicDocumentFormScreen(submittedDocument);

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
    public void showSubmitted(RequiredDocument requiredDocument,
                              DocumentGroup documentGroup,
                              List<SubmittedDocument> submittedDocumentList) {

        SubmittedDocumentsContract.View view = getView();

        // The name comes from the required document and the group name from the group, so both
        // must be non-null; showContent runs only after all three fields are set.
        view.setDocumentName(requiredDocument.name);
        view.setDocumentGroupName(documentGroup.name);
        view.setSubmittedDocumentList(submittedDocumentList);

        view.showContent();

    }

    @Override
    public void showDocumentGroup() {

        SubmittedDocumentsContract.View view = getView();

        view.showDocumentGroupScreen();

    }

}
