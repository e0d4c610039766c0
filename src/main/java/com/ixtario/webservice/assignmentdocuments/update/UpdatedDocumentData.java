package com.ixtario.webservice.assignmentdocuments.update;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply data for an updated document: its ids and the fields that changed.
 */
public class UpdatedDocumentData {
    public long docTypeId;
    public long docId;
    public List<UpdatedDocumentField> updatedFields;

    /**
     * updatedFields starts empty rather than null.
     */
    public UpdatedDocumentData() {
        this.updatedFields = new ArrayList<>();
    }
}
