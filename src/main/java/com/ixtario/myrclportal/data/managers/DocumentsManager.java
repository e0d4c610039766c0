/*
 * Wraps ApiClient calls for listing and deleting documents, turning its Callback results into the
 * repository's own callback interfaces. Each method builds a request, executes it and returns
 * nothing, so results arrive only through the callback. On success the list call maps the response
 * into Document entities, while the delete call reports an empty string. Failures forward the
 * throwable unchanged. Nothing is cached, so every list call goes to the API.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.api.mappers.GetDocumentsMapper;
import com.ixtario.myrclportal.data.clients.api.requests.DeletePhoenixDocumentRequest;
import com.ixtario.myrclportal.data.clients.api.requests.GetDocumentsRequest;
import com.ixtario.myrclportal.data.clients.api.responses.DeletePhoenixDocumentResponse;
import com.ixtario.myrclportal.data.clients.api.responses.GetDocumentsResponse;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.Callback;
import com.ixtario.myrclportal.data.clients.api.simple.Request;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.repositories.DocumentsRepository;

import java.util.List;

public class DocumentsManager implements DocumentsRepository {

    private ApiClient apiClient;

    /**
     * Public Constructor
     *
     * @param apiClient is the apiclient
     */
    public DocumentsManager(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void getDocumentList(String sessionId, final GetDocumentListCallback callback) {
        Request<GetDocumentsResponse> getDocumentsRequest = new GetDocumentsRequest(sessionId);
        this.apiClient.execute(getDocumentsRequest, new Callback<GetDocumentsResponse>() {
            @Override
            public void onCallback(final GetDocumentsResponse getDocumentsResponse) {
                // GetDocumentsMapper converts the raw response, so the caller receives Document
                // entities rather than the API response.
                List<Document> documentList = GetDocumentsMapper.mapGetDocumentTypesResponse(getDocumentsResponse);
                callback.onGetDocumentListSuccess(documentList);
            }

            @Override
            public void onFailure(final Throwable e) {
                // The error is passed through as is, with no retry or wrapping.
                callback.onGetDocumentListFailure(e);
            }
        });
    }

    @Override
    public void deleteDocument(final String sessionId, final String documentId, final String documentTypeId, final DeleteDocumentCallback callback) {
        Request<DeletePhoenixDocumentResponse> deletePhoenixDocumentRequest = new DeletePhoenixDocumentRequest(
                sessionId, documentId, documentTypeId);
        this.apiClient.execute(deletePhoenixDocumentRequest, new Callback<DeletePhoenixDocumentResponse>() {
            @Override
            public void onCallback(final DeletePhoenixDocumentResponse response) {
                // The response contents are not inspected, so any reply that reaches onCallback
                // counts as a successful delete, and the caller gets an empty string.
                callback.onDeleteDocumentSuccess("");
            }

            @Override
            public void onFailure(Throwable e) {
                // Failure is forwarded unchanged, so the caller decides how to report it.
                callback.onDeleteDocumentFailure(e);
            }
        });
    }

}
