/*
 * Wraps a Retrofit call that deletes one Phoenix document, identified by document id and type id,
 * under a session. The constructor binds the service interface and keeps the three values until
 * the base request invokes call().
 */
package com.ixtario.myrclportal.data.clients.api.requests;

import com.ixtario.myrclportal.data.clients.api.responses.DeletePhoenixDocumentResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.DeletePhoenixDocumentService;

import retrofit.Call;

public class DeletePhoenixDocumentRequest extends RetrofitRequest<DeletePhoenixDocumentResponse, DeletePhoenixDocumentService> {
    private String sessionId;
    private String documentId;
    private String documentTypeId;

    public DeletePhoenixDocumentRequest(String sessionId, String documentId, String documentTypeId) {
        super(DeletePhoenixDocumentService.class);
        this.sessionId = sessionId;
        this.documentId = documentId;
        this.documentTypeId = documentTypeId;
    }

    @Override
    protected Call<DeletePhoenixDocumentResponse> call() {
        // The literal "DELETE" goes as the fourth service argument after the session, document and
        // type ids.
        return getService().delete(sessionId, documentId, documentTypeId, "DELETE");
    }
}
