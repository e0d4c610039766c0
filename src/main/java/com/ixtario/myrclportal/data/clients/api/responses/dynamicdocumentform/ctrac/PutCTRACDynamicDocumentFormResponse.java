/*
 * Result of putting a form. Its result uses a nested status class of the same name, which hides
 * the base one and adds a list of updated fields.
 */
package com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.ctrac;

import java.util.List;

public class PutCTRACDynamicDocumentFormResponse extends CTRACDynamicDocumentFormResponse {
    /**
     * The qualified type picks this subclass's status class rather than the base one.
     */
    public PutCTRACDynamicDocumentFormResponse.DynamicDocumentFormStatusResponse result;

    public class DynamicDocumentFormStatusResponse extends CTRACDynamicDocumentFormResponse.DynamicDocumentFormStatusResponse {
        public List<CTRACDynamicDocumentFormResponse.DynamicDocumentFormField> updatedFields;
    }
}
