package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.assignment.Assignment;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;

import java.util.List;

public interface AssignmentRepository {
    /**
     * Completion is reported only through the callback; this method returns nothing.
     */
    void loadAssignment(String contractNumber, OnLoadAssignmentCallback onLoadAssignmentCallback);

    boolean hasDocumentGroup(String documentGroupName);

    Assignment getAssignment();

    List<RequiredDocument> getAllRequiredDocument();

    RequiredDocument getRequiredDocumentById(String requiredDocumentId);

    /**
     * Looks up by a group name plus an ID; hasDocumentGroup takes only the name.
     */
    boolean hasDocumentGroupById(String documentGroupName, String id);

    DocumentGroup getDocumentGroupById(String documentGroupName, String id);

    List<DocumentGroup> getAllDocumentGroupById(String documentGroupName);

    List<SubmittedDocument> getAllSubmittedDocumentById(String documentGroupName, String id);

    interface OnLoadAssignmentCallback {
        /**
         * Success carries no payload; failure passes the Throwable.
         */
        void onLoadAssignmentSuccess();

        void onLoadAssignmentFailure(Throwable throwable);
    }
}
