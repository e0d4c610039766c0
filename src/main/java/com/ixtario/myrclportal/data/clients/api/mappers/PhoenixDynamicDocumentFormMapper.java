/*
 * Turns a Phoenix form-validation response into a DynamicDocumentFormStatus for one form. The
 * status carries the response message, a validity flag, and the labels of rejected fields paired
 * with their rejection messages. The response is fixed at construction and read by
 * toDynamicDocumentFormStatus. That method needs the submitted form so it can translate rejected
 * field names into labels.
 */
package com.ixtario.myrclportal.data.clients.api.mappers;

import com.ixtario.myrclportal.data.clients.api.responses.dynamicdocumentform.phoenix.PhoenixDynamicDocumentFormResponse;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentField;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentForm;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.DynamicDocumentFormStatus;
import com.ixtario.myrclportal.utils.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PhoenixDynamicDocumentFormMapper {
    //region Fields
    private final PhoenixDynamicDocumentFormResponse phoenixDynamicDocumentFormResponse;
    //endregion

    //region Constructor
    public PhoenixDynamicDocumentFormMapper(PhoenixDynamicDocumentFormResponse phoenixDynamicDocumentFormResponse) {
        this.phoenixDynamicDocumentFormResponse = phoenixDynamicDocumentFormResponse;
    }
    //endregion

    //region Public Methods
    public DynamicDocumentFormStatus toDynamicDocumentFormStatus(DynamicDocumentForm dynamicDocumentForm) {
        // The result object is dereferenced without a check, so the response must carry a non-null
        // result.
        final PhoenixDynamicDocumentFormResponse.DynamicDocumentFormStatusResponse dynamicDocumentFormResponse = phoenixDynamicDocumentFormResponse.result;
        String message = phoenixDynamicDocumentFormResponse.message;
        // Validity defaults to true and is read from the response only when criteria is present. A
        // result without criteria therefore counts as valid with no rejected fields.
        boolean isValid = true;
        List<Pair<String, String>> rejectedFieldList = new ArrayList<>();
        if(dynamicDocumentFormResponse.criteria != null) {
            isValid = dynamicDocumentFormResponse.isValid;
            if (dynamicDocumentFormResponse.criteria.rejected != null) {
                Map<String, String> rejectedDocumentFieldMap = dynamicDocumentFormResponse.criteria.rejected;
                // Walks the form's fields rather than the map, so the list follows form order and
                // rejected names missing from the form are dropped. For example, rejected {a:
                // "bad"} with fields a (label "A") and b gives one pair ("A", "bad").
                for (DynamicDocumentField dynamicDocumentField : dynamicDocumentForm.dynamicDocumentFieldList) {
                	String key = dynamicDocumentField.name;
                    if (rejectedDocumentFieldMap.containsKey(key)) {
                        rejectedFieldList.add(new Pair<>(dynamicDocumentField.label, rejectedDocumentFieldMap.get(key)));
                    }
                }
            }
        }
        return new DynamicDocumentFormStatus(message, isValid, rejectedFieldList);
    }
    //endregion
}
