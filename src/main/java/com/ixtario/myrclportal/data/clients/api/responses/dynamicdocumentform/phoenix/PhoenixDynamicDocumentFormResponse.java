/*
 * Gson-mapped result of a dynamic document form call: a message plus a status holding an id, a
 * validity flag and rejected criteria keyed by string.
 */
package com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.phoenix;

import java.util.Map;

public class PhoenixDynamicDocumentFormResponse {

    public String message;
    public DynamicDocumentFormStatusResponse result;

    public class DynamicDocumentFormCriteriaResponse {
        public Map<String, String> rejected;
    }

    public class DynamicDocumentFormStatusResponse {
        public String id;
        public boolean isValid;
        public DynamicDocumentFormCriteriaResponse criteria;
    }
}
