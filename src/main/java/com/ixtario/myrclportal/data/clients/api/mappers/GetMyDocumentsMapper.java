/*
 * Converts the user's documents response into a list of MyDocument objects, one per entry in the
 * result list and in the same order. Each keeps the document id, type id, name and lock flag.
 */
package com.ixtario.myrclportal.data.clients.api.mappers;

import com.ixtario.myrclportal.data.clients.api.responses.GetMyDocumentsResponse;
import com.ixtario.myrclportal.domain.entities.MyDocument;

import java.util.ArrayList;
import java.util.List;

public final class GetMyDocumentsMapper {

    private GetMyDocumentsMapper() {}

    /**
     * Iterates source.result directly, so a null result throws NullPointerException and an empty
     * one gives an empty list.
     */
    public static List<MyDocument> mapGetMyDocumentsResponse(GetMyDocumentsResponse source) {

        List<MyDocument> myDocumentList = new ArrayList<>();

        List<GetMyDocumentsResponse.MyDocumentResponse> myDocumentResponseList = source.result;

        for (GetMyDocumentsResponse.MyDocumentResponse myDocumentResponse : myDocumentResponseList){
            MyDocument myDocument = mapMyDocumentResponse(myDocumentResponse);
            myDocumentList.add(myDocument);
        }
        return myDocumentList;
    }

    /**
     * The snake_case response fields go into the MyDocument constructor in the same order used by
     * GetDynamicDocumentFormMapper.mapDocumentResponse.
     */
    public static MyDocument mapMyDocumentResponse(GetMyDocumentsResponse.MyDocumentResponse source){
        return new MyDocument(source.id, source.document_type_id, source.name, source.is_locked);
    }
}
