/*
 * Returns a status code, a message, a boolean status and a list of documents, each with a string
 * id, a type id and a name.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

import java.util.List;

public class GetDocumentsResponse {
    public int statuscode;
    public String message;
    public boolean status;
    public List<DocumentsResponse> result;

    public class DocumentsResponse {
        public String id;
        public String document_type_id;
        public String name;
    }

}
