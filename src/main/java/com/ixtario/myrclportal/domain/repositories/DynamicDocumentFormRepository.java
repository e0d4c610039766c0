/*
 * Loads the dynamic form for a document, refreshes single fields, submits the form and exposes the
 * form it currently holds, reporting results through the callbacks below.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentForm;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentFormStatus;

import java.util.List;

public interface DynamicDocumentFormRepository {
    void getDynamicDocumentForm(String sessionId, Document document, GetDynamicDocumentFormCallback getDynamicDocumentFormCallback);
    void refreshDocumentField(DynamicDocumentField dynamicDocumentField, GetDynamicDocumentFormCallback getDynamicDocumentFormCallback);
    /**
     * Takes no form argument, only a session ID, so the form to send is not passed in here.
     */
    void submitDynamicDocumentForm(String sessionId, SubmitDynamicDocumentFormCallback submitDynamicDocumentFormCallback);
    DynamicDocumentForm getDynamicDocumentForm();

    interface GetDynamicDocumentFormCallback {
        void onGetDynamicDocumentFormSuccess(DynamicDocumentForm dynamicDocumentForm);
        void onGetDynamicDocumentFormFailure(Throwable throwable);
    }

    interface SubmitDynamicDocumentFormCallback {
        void onSubmitDynamicDocumentFormSuccess(DynamicDocumentFormStatus dynamicDocumentFormStatus);
        /**
         * Rejection arrives as a message plus a list of rejected field strings, separate from the
         * Throwable overload used for other errors.
         */
        void onSubmitDynamicDocumentFormFailure(String message, List<String> rejectedFieldList);
        void onSubmitDynamicDocumentFormFailure(Throwable throwable);
    }
}
