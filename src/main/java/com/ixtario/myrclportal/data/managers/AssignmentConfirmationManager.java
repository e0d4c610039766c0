package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.mappers.GetAssignmentMapper;
import com.ixtario.myrclportal.data.clients.api.requests.GetConfirmAssignmentRequest;
import com.ixtario.myrclportal.data.clients.api.requests.GetDeclineAssignmentRequest;
import com.ixtario.myrclportal.data.clients.api.responses.GetAssignmentResponse;
import com.ixtario.myrclportal.data.clients.api.responses.GetConfirmAssignmentResponse;
import com.ixtario.myrclportal.data.clients.api.responses.GetDeclineAssignmentResponse;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.Callback;
import com.ixtario.myrclportal.data.clients.api.simple.Request;
import com.ixtario.myrclportal.domain.entities.assignment.Assignment;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentConfirmationRepository;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.utils.IteratorUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Confirms or declines the assignment. Both responses carry the refreshed assignment, which is
 * stored with its documents before success is reported.
 */
public class AssignmentConfirmationManager implements AssignmentConfirmationRepository {
    private ApiClient apiClient;
    private PropertiesClient propertiesClient;

    public AssignmentConfirmationManager(ApiClient apiClient, PropertiesClient propertiesClient) {
        this.apiClient = apiClient;
        this.propertiesClient = propertiesClient;
    }

    @Override
    public void confirm(String userId, final AssignmentRepository.OnLoadAssignmentCallback callback) {
        Request<GetConfirmAssignmentResponse> request = new GetConfirmAssignmentRequest(userId);

        apiClient.execute(request, new Callback<GetConfirmAssignmentResponse>() {
            @Override
            public void onCallback(GetConfirmAssignmentResponse response) {
                processResponse(response, callback);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure nothing is stored, so earlier saved data stays in place.
                callback.onLoadAssignmentFailure(throwable);
            }
        });
    }

    @Override
    public void decline(String userId, final AssignmentRepository.OnLoadAssignmentCallback callback) {
        Request<GetDeclineAssignmentResponse> request = new GetDeclineAssignmentRequest(userId);

        apiClient.execute(request, new Callback<GetDeclineAssignmentResponse>() {
            @Override
            public void onCallback(GetDeclineAssignmentResponse response) {
                processResponse(response, callback);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onLoadAssignmentFailure(throwable);
            }
        });
    }

    /**
     * This one has different response type and contains the assignment data which should be used
     * for refreshing the assignment
     */
    private void processResponse(GetAssignmentResponse response, AssignmentRepository.OnLoadAssignmentCallback callback) {
        // Both saves finish before onLoadAssignmentSuccess, so code reacting to it reads the new
        // data. An exception while saving skips the callback entirely.
        saveAssignment(response);
        saveDocuments(response);

        callback.onLoadAssignmentSuccess();
    }

    private void saveAssignment(GetAssignmentResponse response) {
        Assignment assignment = GetAssignmentMapper.toAssignment(response);
        propertiesClient.store(Assignment.class.getSimpleName(), assignment);
    }

    private void saveDocuments(GetAssignmentResponse response) {
        // response.result must be non-null. documentUploads and uploads below are iterated
        // directly, so they must be non-null too.
        List<GetAssignmentResponse.AssignmentRequiredDocument> assignmentRequiredDocumentList = IteratorUtil.safe(response.result.requiredDocuments);
        List<RequiredDocument> requiredDocumentList = new ArrayList<>();

        for(GetAssignmentResponse.AssignmentRequiredDocument assignmentRequiredDocument : assignmentRequiredDocumentList) {
            RequiredDocument requiredDocument = GetAssignmentMapper.toRequiredDocument(assignmentRequiredDocument);
            requiredDocumentList.add(requiredDocument);

            /**
             * Document group is always associated with a particular required document
             */

            List<DocumentGroup> documentGroupList = new ArrayList<>();

            for(GetAssignmentResponse.AssignmentDocumentGroup assignmentDocumentGroup : assignmentRequiredDocument.documentUploads) {
                DocumentGroup documentGroup = GetAssignmentMapper.toDocumentGroup(assignmentDocumentGroup);
                documentGroupList.add(documentGroup);

                /**
                 * Submitted document is always associated with a particular document group
                 */

                List<SubmittedDocument> submittedDocumentList = new ArrayList<>();

                for(GetAssignmentResponse.AssignmentDocument assignmentDocument : assignmentDocumentGroup.uploads) {
                    SubmittedDocument submittedDocument = GetAssignmentMapper.toSubmittedDocument(requiredDocument.typeId, documentGroup.name,
                            assignmentDocument);

                    submittedDocumentList.add(submittedDocument);
                }

                // Newest first: the comparator compares j's date against i's. A date that doesn't
                // parse with toDate's pattern sorts last.
                Collections.sort(submittedDocumentList, (SubmittedDocument i, SubmittedDocument j) -> {
                    Date firstSubmittedDate = toDate(i.submittedDate);
                    Date secondSubmittedDate = toDate(j.submittedDate);
                    if (firstSubmittedDate == null || secondSubmittedDate == null) {
                        return firstSubmittedDate == secondSubmittedDate ? 0 : (firstSubmittedDate == null ? 1 : -1);
                    }
                    return secondSubmittedDate.compareTo(firstSubmittedDate);
                });

                /**
                 * This shall save a key of submitted documents associated with required document and document group
                 */

                propertiesClient.store(SubmittedDocument.class.getSimpleName() + "_" + requiredDocument.typeId + "_" + documentGroup.name, submittedDocumentList);
            }

            /**
             * This shall save a key of document group associated with required document
             */

            propertiesClient.store(DocumentGroup.class.getSimpleName() + "_" + requiredDocument.typeId, documentGroupList);
        }

        /**
         * This shall save a key of required documents associated with assignment
         */

        propertiesClient.store(RequiredDocument.class.getSimpleName(), requiredDocumentList);
    }

    /**
     * The pattern is a 12-hour clock with an AM/PM marker, parsed in the device's default locale.
     * A new SimpleDateFormat is made per call because instances are not thread-safe. An
     * unparseable string returns null after printing the stack trace, and a null one null.
     */
    private static Date toDate(String date) {
        if (date == null) {
            return null;
        }
        DateFormat uploadDateFormat = new SimpleDateFormat("MM-dd-yy hh:mm a");
        Date submittedDate = null;

        try {
            submittedDate = uploadDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return submittedDate;
    }
}
