/*
 * Decides whether one required document, fixed at construction by documentTypeId, shows its
 * document groups or falls back to document actions. load asks the assignment repository whether
 * groups exist for the ID. It then either sends the document with its group list to the Callback
 * or calls showDocumentActions. loadDocumentGroup later reports a chosen group by passing the
 * stored ID and that group's name.
 */
package com.ixtario.myrclportal.domain.usecases;

import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import java.util.List;

public class DocumentGroupUseCase extends UseCase<DocumentGroupUseCase.Callback> {
    private final AssignmentRepository assignmentRepository;
    private final String documentTypeId;

    public interface Callback extends UseCase.Callback {
        void showDocumentGroup(RequiredDocument requiredDocument, List<DocumentGroup> documentGroupList);
        void showDocumentActions();
        void showSubmittedDocument(String documentTypeId, String documentGroupName);
    }

    public DocumentGroupUseCase(DocumentGroupUseCase.Callback callback,
                                SessionRepository sessionRepository,
                                AssignmentRepository assignmentRepository,
                                String documentTypeId) {
        super(callback, sessionRepository);
        this.assignmentRepository = assignmentRepository;
        this.documentTypeId = documentTypeId;
    }

    public void load() {
        // The document is looked up before the group check but is used only on the group branch.
        RequiredDocument requiredDocument = assignmentRepository.getRequiredDocumentById(documentTypeId);
        // This value must be non-null, since the if unboxes it.
        Boolean hasDocumentGroup = assignmentRepository.hasDocumentGroup(documentTypeId);
        if (hasDocumentGroup) {
            List<DocumentGroup> documentGroupList = assignmentRepository.getAllDocumentGroupById(documentTypeId);
            callback.showDocumentGroup(requiredDocument, documentGroupList);
        }
        else{
            callback.showDocumentActions();
        }
    }

    /**
     * The ID sent is the one fixed at construction, not one taken from the group.
     */
    public void loadDocumentGroup(DocumentGroup documentGroup){
        // The group's name is what fills the documentGroupName parameter.
        callback.showSubmittedDocument(documentTypeId, documentGroup.name);
    }
}
