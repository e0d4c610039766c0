package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.MyDocument;

import java.util.List;

public interface MyDocumentsRepository {
    /**
     * Results arrive only through the callback; documentFETCHID is passed alongside the data ID.
     */
    void getMyDocumentList(String dataId, String documentFETCHID, GetMyDocumentListCallback getMyDocumentListCallback);

    interface GetMyDocumentListCallback {
        void onGetMyDocumentListSuccess(List<MyDocument> myDocumentList);
        void onGetMyDocumentListFailure(Throwable throwable);
    }
}
