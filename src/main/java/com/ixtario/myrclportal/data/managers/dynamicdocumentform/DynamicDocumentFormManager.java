/*
 * Base for form managers, holding the ApiClient and the form most recently loaded by a subclass.
 * refreshDocumentField copies a new answer into the matching field of that stored form and hands
 * the whole form back through the callback, and getDynamicDocumentForm returns the same instance,
 * so both need a form to have been loaded first.
 */
package com.ixtario.myrclportal.data.managers.dynamicdocumentform;

import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentForm;
import com.ixtario.myrclportal.domain.repositories.DynamicDocumentFormRepository;

public abstract class DynamicDocumentFormManager implements DynamicDocumentFormRepository {

    /**
     * Set by subclasses when a form is loaded and edited in place afterwards; every method here
     * reads it.
     */
    protected DynamicDocumentForm dynamicDocumentForm;
    protected ApiClient apiClient;

    public DynamicDocumentFormManager(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void refreshDocumentField(DynamicDocumentField dynamicDocumentField, DynamicDocumentFormRepository.GetDynamicDocumentFormCallback getDynamicDocumentFormCallback) {
        // Matching relies on DynamicDocumentField.equals, and the passed field must be present in
        // the list, since a missing one gives index -1 for the get below.
        int indexValue = dynamicDocumentForm.dynamicDocumentFieldList.indexOf(dynamicDocumentField);
        DynamicDocumentField documentFormField = dynamicDocumentForm.dynamicDocumentFieldList.get(indexValue);
        // Only the answer is copied; the stored field instance stays in the list.
        documentFormField.setAnswer(dynamicDocumentField.getAnswer());
        // The callback runs synchronously with the same form instance, not a copy.
        getDynamicDocumentFormCallback.onGetDynamicDocumentFormSuccess(dynamicDocumentForm);
    }

    @Override
    public DynamicDocumentForm getDynamicDocumentForm() {
        return dynamicDocumentForm;
    }
}
