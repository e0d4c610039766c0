/*
 * Converts a document-types response into a list of Document objects, one per entry in the
 * response's result list and in the same order. Each entry keeps only its type id and name.
 */
package com.ixtario.myrclportal.data.clients.api.mappers;

import com.ixtario.myrclportal.data.clients.api.responses.GetDocumentsResponse;
import com.ixtario.myrclportal.domain.entities.Document;

import java.util.ArrayList;
import java.util.List;

public final class GetDocumentsMapper {

    /**
     * The private constructor keeps the class static-only.
     */
    private GetDocumentsMapper() {}

    /**
     * Iterates source.result directly, so a null result throws NullPointerException, while an
     * empty result gives an empty list.
     */
    public static List<Document> mapGetDocumentTypesResponse(GetDocumentsResponse source) {

        List<Document> documentList = new ArrayList<>();

        List<GetDocumentsResponse.DocumentsResponse> documentsResponseList = source.result;

        for (GetDocumentsResponse.DocumentsResponse documentsResponse : documentsResponseList) {
            Document document = mapDocumentTypeResponse(documentsResponse);
            documentList.add(document);
        }

        return documentList;
    }

    public static Document mapDocumentTypeResponse(GetDocumentsResponse.DocumentsResponse source) {
        return new Document(source.document_type_id, source.name);
    }

}
