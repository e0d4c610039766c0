/*
 * Lists and deletes a session's documents, with results delivered only through the callback
 * interfaces below, each of which has one success method and one failure method.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.Document;

import java.util.List;

public interface DocumentsRepository {
    void getDocumentList(String sessionId, GetDocumentListCallback getDocumentListCallback);

    /**
     * Needs session, document and document type IDs; success reports a message, not the document.
     */
    void deleteDocument(final String sessionId, final String documentID, final String documentTypeId, final DeleteDocumentCallback deleteDocumentCallback);

    interface GetDocumentListCallback {
        void onGetDocumentListSuccess(List<Document> documentList);

        void onGetDocumentListFailure(Throwable throwable);
    }

    interface DeleteDocumentCallback {
        void onDeleteDocumentSuccess(String message);

        void onDeleteDocumentFailure(Throwable throwable);
    }
}
