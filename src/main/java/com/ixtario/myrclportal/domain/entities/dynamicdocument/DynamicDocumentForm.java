/*
 * Pairs a Document with its list of form fields; the one-argument constructor starts with an empty
 * ArrayList so fields can be added later.
 */
package com.ixtario.myrclportal.domain.entities.dynamicdocument;

import com.ixtario.myrclportal.domain.entities.Document;

import java.util.ArrayList;
import java.util.List;

public class DynamicDocumentForm {
    public Document document;
    public List<DynamicDocumentField> dynamicDocumentFieldList;

    public DynamicDocumentForm(Document document) {
        this(document, new ArrayList<DynamicDocumentField>());
    }

    /**
     * The given list is stored by reference, so later changes through the caller's list show up
     * here.
     */
    public DynamicDocumentForm(Document document, List<DynamicDocumentField> dynamicDocumentFieldList) {
        this.document = document;
        this.dynamicDocumentFieldList = dynamicDocumentFieldList;
    }
}
