/*
 * Lists documents with a status code, a flag and a message; each entry pairs a text status with a
 * numeric status_id.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

import java.util.List;

public class GetMyDocumentsResponse {
    public int statuscode;
    public boolean status;
    public String message;
    public List<MyDocumentResponse> result;

    public class MyDocumentResponse {
        public String document_type_id;
        public String id;
        public String name;
        public String iconLogo;
        public String status;
        public int status_id;
        /**
         * A per-document lock flag, kept next to the two status fields.
         */
        public boolean is_locked;
    }
}
