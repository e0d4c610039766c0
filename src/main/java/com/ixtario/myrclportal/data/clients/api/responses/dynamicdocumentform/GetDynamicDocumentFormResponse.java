/*
 * Describes a form definition: result names the document, its type and its lock flag, and lists
 * its fields. Each field has an id, a name, a numeric and a text type, a label and an icon.
 */
package com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform;

import java.util.List;

public class GetDynamicDocumentFormResponse {
    public String message;
    public DynamicDocumentFormResponse result;

    public class DynamicDocumentFormResponse {
        public String docId;
        public String docName;
        public boolean docLocked;
        public String docTypeId;
        public List<DynamicDocumentFieldResponse> docFields;
    }

    public class DynamicDocumentFieldResponse {
        public String docFieldId;
        public String docFieldName;
        public int docFieldTypeId;
        public String docFieldType;
        public String imageIcon;
        public String docFieldLabel;
        /**
         * A field can carry a single answer string, an answers list of untyped objects, and a list
         * of choices given by id and name.
         */
        public String answer;
        public List<Object> answers;
        public List<DynamicDocumentFieldChoiceResponse> choices;
    }

    public class DynamicDocumentFieldChoiceResponse {
        public String choiceId;
        public String choiceName;
    }
}
