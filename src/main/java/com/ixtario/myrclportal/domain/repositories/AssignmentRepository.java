/*
 * Loads the assignment for a session asynchronously, reporting through OnLoadAssignmentCallback,
 * and offers synchronous queries for the assignment, its required documents, its document groups
 * and its submitted documents, keyed by document type ID and, where given, group ID.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.assignment.Assignment;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;

import java.util.List;

public interface AssignmentRepository {
    void loadAssignment(String sessionId, OnLoadAssignmentCallback onLoadAssignmentCallback);

    boolean hasDocumentGroup(String documentTypeId);

    Assignment getAssignment();

    List<RequiredDocument> getAllRequiredDocument();

    RequiredDocument getRequiredDocumentById(String requiredDocumentId);

    /**
     * Looks up by a document type ID plus a group ID; hasDocumentGroup takes only the type ID.
     */
    boolean hasDocumentGroupById(String documentTypeId, String documentGroupId);

    DocumentGroup getDocumentGroupById(String documentTypeId, String documentGroupId);

    List<DocumentGroup> getAllDocumentGroupById(String documentTypeId);

    /**
     * Submitted documents are keyed by both the document type ID and the group ID.
     */
    List<SubmittedDocument> getAllSubmittedDocumentById(String documentTypeId, String documentGroupId);

    /**
     * Success carries no argument; results are read through the synchronous getters of this
     * interface.
     */
    interface OnLoadAssignmentCallback {
        void onLoadAssignmentSuccess();

        void onLoadAssignmentFailure(Throwable throwable);
    }
}
