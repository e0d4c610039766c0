package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.Document;

import java.util.List;

public interface DocumentsRepository {
    void getDocumentList(String username, GetDocumentListCallback getDocumentListCallback);

    /**
     * Needs data, document and group IDs; success reports an employee number, not the document.
     */
    void deleteDocument(final String dataID, final String documentID, final String groupID, final DeleteDocumentCallback deleteDocumentCallback);

    interface GetDocumentListCallback {
        void onGetDocumentListSuccess(List<Document> documentList);

        void onGetDocumentListFailure(Throwable throwable);
    }

    interface DeleteDocumentCallback {
        void onDeleteDocumentSuccess(String employeeNumber);

        void onDeleteDocumentFailure(Throwable throwable);
    }
}
