/*
 * Reply data for an inserted document: its type id, its new id and the fields that were saved.
 */
package com.ixtario.webservice.assignmentdocuments.insert;

import java.util.ArrayList;
import java.util.List;

public class InsertedDocumentData {
    public long docTypeId;
    public long docId;
    public List<InsertedDocumentField> insertedFields;

    /**
     * insertedFields starts empty rather than null.
     */
    public InsertedDocumentData() {
        this.insertedFields = new ArrayList<>();
    }
}
