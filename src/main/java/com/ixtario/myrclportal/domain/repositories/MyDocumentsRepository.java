package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.MyDocument;

import java.util.List;

public interface MyDocumentsRepository {
    /**
     * Results arrive only through the callback; accountId is passed alongside the session ID.
     */
    void getMyDocumentList(String sessionId, String accountId, GetMyDocumentListCallback getMyDocumentListCallback);

    interface GetMyDocumentListCallback {
        void onGetMyDocumentListSuccess(List<MyDocument> myDocumentList);
        void onGetMyDocumentListFailure(Throwable throwable);
    }
}
