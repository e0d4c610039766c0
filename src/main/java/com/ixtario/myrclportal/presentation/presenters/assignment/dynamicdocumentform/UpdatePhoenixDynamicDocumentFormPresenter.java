/*
 * Drives the form for editing a document that was already submitted, adding a delete action backed
 * by UpdatePhoenixDynamicDocumentFormUseCase with this presenter as its callback. load runs the
 * base loading and then gives the view the SubmittedDocument. deleteDocument shows a progress
 * dialog and starts the use case's delete. When the use case reports success through
 * showDeleteSuccess, the dialog is hidden and the view moves to the submitted-document screen.
 * finishDocument shows the success screen for that same SubmittedDocument.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment.dynamicdocumentform;

import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.DocumentsRepository;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.dynamicdocument.UpdatePhoenixDynamicDocumentFormUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform.PhoenixDocumentDynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.contract.assignment.dynamicdocumentform.UpdatePhoenixDynamicDocumentFormContract;
import com.ixtario.myrclportal.presentation.ui.fragments.DynamicDocumentFormFragment;

public class UpdatePhoenixDynamicDocumentFormPresenter
        extends PhoenixDynamicDocumentFormPresenter<UpdatePhoenixDynamicDocumentFormContract.View>
        implements UpdatePhoenixDynamicDocumentFormContract.Presenter<UpdatePhoenixDynamicDocumentFormContract.View>,
        UpdatePhoenixDynamicDocumentFormUseCase.Callback {

    /**
     * Created in the constructor with this presenter as callback and the same submitted document,
     * so delete results come back through showDeleteSuccess.
     */
    private UpdatePhoenixDynamicDocumentFormUseCase updatePhoenixDynamicDocumentFormUseCase;
    private SubmittedDocument submittedDocument;

    public UpdatePhoenixDynamicDocumentFormPresenter(SubmittedDocument submittedDocument,
                                                     SessionRepository sessionRepository,
                                                     DynamicDocumentFormRepository dynamicDocumentFormRepository,
                                                     DocumentsRepository documentsRepository,
                                                     AssignmentRepository assignmentRepository,
                                                     DynamicDocumentFormFragment.Module module) {

        super(submittedDocument, sessionRepository, dynamicDocumentFormRepository, module);

        // Built before submittedDocument is assigned, but it receives the document as an argument,
        // so it does not read the field.
        updatePhoenixDynamicDocumentFormUseCase =
                new UpdatePhoenixDynamicDocumentFormUseCase(this, sessionRepository,
                        documentsRepository, assignmentRepository, submittedDocument);
        this.submittedDocument = submittedDocument;

    }

    /**
     * Calls super.load() first so the base form loading starts before the view is given the
     * submitted document it is editing.
     */
    @Override
    public void load() {
        super.load();

        UpdatePhoenixDynamicDocumentFormContract.View view = getView();
        view.setSubmittedDocument(submittedDocument);


    }

    @Override
    public void finishDocument() {

        PhoenixDocumentDynamicDocumentFormContract.View view = getView();

        view.showSubmitSuccessfullyScreen(submittedDocument);

    }

    /**
     * The progress dialog opened here is hidden in this class only by showDeleteSuccess.
     */
    @Override
    public void deleteDocument() {
        UpdatePhoenixDynamicDocumentFormContract.View view = getView();

        view.showProgressDialog();

        updatePhoenixDynamicDocumentFormUseCase.deleteDocument();
    }

    /**
     * Use-case callback after a delete succeeds: hides the dialog opened by deleteDocument, then
     * navigates to the submitted-document screen.
     */
    @Override
    public void showDeleteSuccess() {
        UpdatePhoenixDynamicDocumentFormContract.View view = getView();

        view.hideProgressDialog();

        view.showSubmittedDocumentScreen();
    }
}
