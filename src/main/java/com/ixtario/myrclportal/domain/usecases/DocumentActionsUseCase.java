/*
 * Routes actions for one required document, fixed by the documentTypeId given at construction, to
 * the screen's Callback. Each method runs synchronously. load and
 * loadSubmitDocumentDynamicDocumentForm look the document up in the assignment repository and pass
 * it on. loadDocumentGroup forwards only the ID, and loadAppointment builds a PendingAppointment
 * from the document. No session is read here.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

public class DocumentActionsUseCase extends UseCase<DocumentActionsUseCase.Callback> {
    private final AssignmentRepository assignmentRepository;
    private final String documentTypeId;

    public interface Callback extends UseCase.Callback {
        void showRequiredDocument(RequiredDocument requiredDocument);

        void showDocumentGroup(String documentTypeId);

        void showAppointment(PendingAppointment pendingAppointment);

        void showSubmitDocumentDynamicDocumentForm(RequiredDocument requiredDocument);

    }

    public DocumentActionsUseCase(DocumentActionsUseCase.Callback callback,
                                  SessionRepository sessionRepository,
                                  AssignmentRepository assignmentRepository,
                                  String documentTypeId) {
        super(callback, sessionRepository);
        this.assignmentRepository = assignmentRepository;
        this.documentTypeId = documentTypeId;
    }

    public void load() {
        // The lookup result is passed to the callback as returned, with no check.
        RequiredDocument requiredDocument = assignmentRepository.getRequiredDocumentById(documentTypeId);
        callback.showRequiredDocument(requiredDocument);
    }

    public void loadDocumentGroup(){
        callback.showDocumentGroup(documentTypeId);
    }

    public void loadSubmitDocumentDynamicDocumentForm() {
        RequiredDocument requiredDocument = assignmentRepository.getRequiredDocumentById(documentTypeId);
        callback.showSubmitDocumentDynamicDocumentForm(requiredDocument);
    }

    /**
     * The looked-up document is dereferenced, so the ID must match one the repository holds. Only
     * its name and type ID are copied into the new appointment.
     */
    public void loadAppointment() {
        RequiredDocument requiredDocument = assignmentRepository.getRequiredDocumentById(documentTypeId);
        PendingAppointment pendingAppointment = new PendingAppointment();
        pendingAppointment.documentName = requiredDocument.name;
        pendingAppointment.documentTypeId = requiredDocument.typeId;
        callback.showAppointment(pendingAppointment);
    }
}
