/*
 * Chooses which document view to show for one required document type and document group, using
 * data the assignment repository returns synchronously. load looks the group up by the two ids
 * given to the constructor. It either shows the submitted documents or falls back to the document
 * group view. The callback extends the base UseCase contract, so implementers also handle its
 * session-expired and error calls.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import java.util.List;

public class SubmittedDocumentsUseCase extends UseCase<SubmittedDocumentsUseCase.Callback> {

    private final AssignmentRepository assignmentRepository;
    private final String documentTypeId;
    private final String documentGroupId;

    public SubmittedDocumentsUseCase(Callback callback, SessionRepository sessionRepository, AssignmentRepository assignmentRepository, String documentTypeId, String documentGroupId) {
        super(callback, sessionRepository);
        this.assignmentRepository = assignmentRepository;
        this.documentTypeId = documentTypeId;
        this.documentGroupId = documentGroupId;
    }

    public void load() {
        // Fetched before the group check but passed on only when the group exists.
        RequiredDocument requiredDocument = assignmentRepository.getRequiredDocumentById(documentTypeId);
        boolean hasDocumentGroup = assignmentRepository.hasDocumentGroupById(documentTypeId, documentGroupId);

        // The existence check guards the two lookups below, which take the same pair of ids.
        if (hasDocumentGroup) {
            DocumentGroup documentGroup = assignmentRepository.getDocumentGroupById(documentTypeId, documentGroupId);
            List<SubmittedDocument> submittedDocumentList = assignmentRepository.getAllSubmittedDocumentById(documentTypeId, documentGroupId);
            callback.showSubmitted(requiredDocument, documentGroup, submittedDocumentList);
        } else {
            // No group exists for this pair, so the group view is shown instead of the submitted
            // list.
            callback.showDocumentGroup();
        }
    }

    public interface Callback extends UseCase.Callback {

        void showSubmitted(RequiredDocument requiredDocument, DocumentGroup documentGroup, List<SubmittedDocument> submittedDocuments);

        void showDocumentGroup();
    }
}
