/*
 * Fetches a session's assignment through the API client and caches it in the properties store,
 * together with its required documents, their document groups and each group's submitted
 * documents. Each level is stored under a key built from a class's simple name, a required
 * document's typeId and a group name. The getters read only from that store and never call the
 * network, so they have data only after loadAssignment has reported success. processResponse
 * stores the assignment and then the document tree before signalling success, so the callback can
 * read the data straight away.
 */
package com.ixtario.myrclportal.data.managers;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.api.mappers.GetAssignmentMapper;
import com.ixtario.myrclportal.data.clients.api.requests.GetAssignmentRequest;
import com.ixtario.myrclportal.data.clients.api.responses.GetAssignmentResponse;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.Callback;
import com.ixtario.myrclportal.data.clients.api.simple.Request;
import com.ixtario.myrclportal.domain.entities.assignment.Assignment;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.domain.entities.assignment.RequiredDocument;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.domain.repositories.AssignmentRepository;
import com.ixtario.myrclportal.utils.IteratorUtil;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AssignmentManager implements AssignmentRepository {

    private Context context;
    private ApiClient apiClient;
    private PropertiesClient propertiesClient;

    public AssignmentManager(Context context, ApiClient apiClient, PropertiesClient propertiesClient) {
        this.context = context;
        this.apiClient = apiClient;
        this.propertiesClient = propertiesClient;
    }

    @Override
    public void loadAssignment(String sessionId, final OnLoadAssignmentCallback callback) {
        // The request carries only the session id; all later results come from its response.
        Request<GetAssignmentResponse> request = new GetAssignmentRequest(sessionId);

        apiClient.execute(request, new Callback<GetAssignmentResponse>() {
            @Override
            public void onCallback(GetAssignmentResponse response) {
                processResponse(response, callback);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onLoadAssignmentFailure(throwable);
            }
        });
    }

    /**
     * Success is reported only after both saves return; if mapping or storing throws,
     * onLoadAssignmentSuccess is not called.
     */
    private void processResponse(GetAssignmentResponse response, OnLoadAssignmentCallback callback) {
        saveAssignment(response);
        saveDocuments(response);

        callback.onLoadAssignmentSuccess();
    }

    private void saveAssignment(GetAssignmentResponse response) {
        Assignment assignment = GetAssignmentMapper.toAssignment(response);
        // The assignment lives under the key "Assignment", the same key getAssignment reads.
        propertiesClient.store(Assignment.class.getSimpleName(), assignment);
    }

    private void saveDocuments(GetAssignmentResponse response) {
        List<GetAssignmentResponse.AssignmentRequiredDocument> assignmentRequiredDocumentList = IteratorUtil.safe(response.result.requiredDocuments);
        List<RequiredDocument> requiredDocumentList = new ArrayList<RequiredDocument>();

        // Duplicate typeIds overwrite the earlier group list under the same key, and duplicate
        // group names overwrite the submission list in the same way.
        for(GetAssignmentResponse.AssignmentRequiredDocument assignmentRequiredDocument : assignmentRequiredDocumentList) {
            RequiredDocument requiredDocument = GetAssignmentMapper.toRequiredDocument(assignmentRequiredDocument);
            requiredDocumentList.add(requiredDocument);

            List<DocumentGroup> documentGroupList = new ArrayList<DocumentGroup>();
            for(GetAssignmentResponse.AssignmentDocumentGroup assignmentDocumentGroup : assignmentRequiredDocument.documentUploads) {
                DocumentGroup documentGroup = GetAssignmentMapper.toDocumentGroup(assignmentDocumentGroup);
                documentGroupList.add(documentGroup);

                List<SubmittedDocument> submittedDocumentList = new ArrayList<SubmittedDocument>();
                for(GetAssignmentResponse.AssignmentDocument assignmentDocument : assignmentDocumentGroup.uploads) {
                    // Each submission is tagged with its parent's typeId and group name, the same
                    // two parts that form its storage key.
                    SubmittedDocument submittedDocument = GetAssignmentMapper.toSubmittedDocument(requiredDocument.typeId, documentGroup.name, assignmentDocument);
                    submittedDocumentList.add(submittedDocument);
                }

                // newest submissions first
                Collections.sort(submittedDocumentList, (o1, o2) -> {
                    // Dates that are null or fail to parse both become null here and are ordered
                    // after every dated entry. For two parsed dates, d2.compareTo(d1) gives a
                    // negative result when o1 is later, so the later upload comes first.
                    Date d1 = toDate(o1.submittedDate);
                    Date d2 = toDate(o2.submittedDate);

                    if (d1 == null || d2 == null) {
                        // Reached only when at least one date is null: two nulls compare equal,
                        // and a lone null on o1 returns 1, which puts o1 after o2.
                        return d1 == d2 ? 0 : (d1 == null ? 1 : -1);
                    }
                    return d2.compareTo(d1);
                });

                // For typeId "7" and group "Front" the key is "SubmittedDocument_7_Front", which
                // getAllSubmittedDocumentById rebuilds from the same two values.
                propertiesClient.store(SubmittedDocument.class.getSimpleName() + "_" + requiredDocument.typeId + "_" + documentGroup.name, submittedDocumentList);
            }

            // Written once per required document, after all of its groups' submission lists, under
            // "DocumentGroup_<typeId>".
            propertiesClient.store(DocumentGroup.class.getSimpleName() + "_" + requiredDocument.typeId, documentGroupList);
        }

        // The full required-document list is written last, under "RequiredDocument".
        propertiesClient.store(RequiredDocument.class.getSimpleName(), requiredDocumentList);
    }

    @Override
    public Assignment getAssignment() {
        return (Assignment) propertiesClient.retrieve(Assignment.class.getSimpleName(), Assignment.class);
    }

    @Override
    public List<RequiredDocument> getAllRequiredDocument() {
        // The TypeToken keeps the generic List<RequiredDocument> type at runtime, which a plain
        // class literal cannot carry, and that type is handed to the store.
        Type type = new TypeToken<List<RequiredDocument>>(){}.getType();
        return (List) propertiesClient.retrieve(RequiredDocument.class.getSimpleName(), type);
    }

    @Override
    public RequiredDocument getRequiredDocumentById(String id) {
        List<RequiredDocument> requiredDocumentList = getAllRequiredDocument();

        RequiredDocument requiredDocument = null;
        // A null stored list throws inside this block. The exception is caught and logged, and the
        // method returns null.
        try {
            for (RequiredDocument doc : requiredDocumentList) {
                // The first entry with a matching typeId wins; a null id never equals a stored
                // typeId, so it yields null.
                if (doc.typeId.equals(id)) {
                    requiredDocument = doc;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return requiredDocument;
    }

    @Override
    public DocumentGroup getDocumentGroupById(String typeId, String groupId) {
        List<DocumentGroup> documentGroupList = getAllDocumentGroupById(typeId);
        DocumentGroup documentGroup = null;
        for(DocumentGroup item : IteratorUtil.safe(documentGroupList)) {
            // Groups are matched by name, and the first match is returned; no match gives null.
            if(item.name.equals(groupId)) {
                documentGroup = item;
                break;
            }
        }

        return documentGroup;
    }

    @Override
    public boolean hasDocumentGroupById(String typeId, String groupId) {
        return getDocumentGroupById(typeId, groupId) != null;
    }

    @Override
    public boolean hasDocumentGroup(String id) {
        List<DocumentGroup> documentGroupList = getAllDocumentGroupById(id);
        // A missing list and an empty list both count as having no groups.
        return documentGroupList != null && !documentGroupList.isEmpty();
    }

    @Override
    public List<DocumentGroup> getAllDocumentGroupById(String id) {
        Type type = new TypeToken<List<DocumentGroup>>(){}.getType();
        return (List) propertiesClient.retrieve(DocumentGroup.class.getSimpleName() + "_" + id, type);
    }

    @Override
    public List<SubmittedDocument> getAllSubmittedDocumentById(String typeId, String groupId) {
        Type type = new TypeToken<List<SubmittedDocument>>(){}.getType();
        // The list comes back newest first, in the order it was sorted when saved.
        return (List) propertiesClient.retrieve(SubmittedDocument.class.getSimpleName() + "_" + typeId + "_" + groupId, type);
    }

    /**
     * A new formatter is made on every call, so no SimpleDateFormat instance is shared. Parsing
     * uses the default locale for the AM/PM marker. A null date yields null; an unparseable string
     * is logged and yields null.
     */
    private static Date toDate(String date) {
        if (date == null) {
            return null;
        }
        DateFormat uploadDateFormat = new SimpleDateFormat("MM-dd-yy hh:mm a");

        Date d = null;
        try {
            // DateFormat.parse reads from the start of the string and may ignore trailing text; a
            // string that does not match the MM-dd-yy hh:mm a pattern from the start throws
            // ParseException.
            d = uploadDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return d;
    }
}
