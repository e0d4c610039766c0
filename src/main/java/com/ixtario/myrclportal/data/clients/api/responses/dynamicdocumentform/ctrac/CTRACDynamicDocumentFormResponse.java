/*
 * Base for the CTRAC form responses: it keeps the message and declares the field and status shapes
 * that the post and put subclasses extend.
 */
package com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.ctrac;

import java.util.List;

public class CTRACDynamicDocumentFormResponse {
    public String message;

    public class DynamicDocumentFormField {
        public String docFieldId;
        public String docFieldName;
        public List<String> answers;
    }

    public class DynamicDocumentFormStatusResponse {
        public String docId;
        public String docTypeId;
    }
}
