/*
 * Drives the actions screen for one required document, chosen by the documentTypeId given at
 * construction. load asks DocumentActionsUseCase for the document. showRequiredDocument then fills
 * the view with upload and appointment permissions, the name, the submitted count and the
 * visa-notes flag, and reveals the content. The other three load methods are forwarded to the use
 * case unchanged. The use case answers through the form, group or appointment callbacks, which
 * open the matching screen. View updates happen only while the view is attached.
 */
package com.ixtario.myrclportal.presentation.presenters.assignment;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.domain.usecases.DocumentActionsUseCase;
import com.ixtario.myrclportal.presentation.contract.assignment.DocumentActionsContract;

public class DocumentActionsPresenter extends MvpBasePresenter<DocumentActionsContract.View> implements DocumentActionsContract.Presenter, DocumentActionsUseCase.Callback {

    /**
     * Created once with the document type id, so every request made through this presenter
     * concerns that single document type.
     */
    private DocumentActionsUseCase documentActionUseCase;

    public DocumentActionsPresenter(SessionRepository sessionRepository,
                                    AssignmentRepository assignmentRepository,
                                    String documentTypeId) {

        documentActionUseCase = new DocumentActionsUseCase(this,
                sessionRepository,
                assignmentRepository,
                documentTypeId);

    }

    @Override
    public void load() {

        documentActionUseCase.load();

    }

    @Override
    public void loadSubmitDocumentDynamicDocumentForm() {

        documentActionUseCase.loadSubmitDocumentDynamicDocumentForm();

    }

    @Override
    public void loadDocumentGroup() {

        documentActionUseCase.loadDocumentGroup();

    }

    @Override
    public void loadAppointment() {

        documentActionUseCase.loadAppointment();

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
    public void showRequiredDocument(RequiredDocument requiredDocument) {

        DocumentActionsContract.View view = getView();

        if (isViewAttached()) {

            // requiredDocument, its status and its typeId are all dereferenced, so the use case
            // must supply them non-null.
            view.setAllowUpload(requiredDocument.status.allowUpload);
            view.setAllowAppointment(requiredDocument.status.allowAppointment);
            view.setDocumentName(requiredDocument.name);
            view.setSubmittedDocumentCount(requiredDocument.count);
            // The string comparison is exact: visa notes are visible only for that one literal
            // type id and hidden for every other id.
            view.setVisaNotesVisible(requiredDocument.typeId.equals("34"));

            // Called last so the content appears only after every field above is set.
            view.showContent();

        }

    }

    @Override
    public void showSubmitDocumentDynamicDocumentForm(RequiredDocument requiredDocument) {

        DocumentActionsContract.View view = getView();

        if (isViewAttached()) {

            // Passes the whole document on so the form screen receives it without another lookup.
            view.showSubmitDocumentDynamicDocumentFormScreen(requiredDocument);

        }

    }

    @Override
    public void showDocumentGroup(String documentTypeId) {

        DocumentActionsContract.View view = getView();

        if (isViewAttached()) {

            view.showDocumentGroupScreen(documentTypeId);

        }

    }

    @Override
    public void showAppointment(PendingAppointment pendingAppointment) {

        DocumentActionsContract.View view = getView();

        if (isViewAttached()) {

            view.showAppointmentScreen(pendingAppointment);

        }

    }

}
