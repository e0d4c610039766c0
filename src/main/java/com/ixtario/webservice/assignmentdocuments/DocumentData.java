/*
 * Definition of one dynamic document: its name, ids, lock flag and fields.
 */
package com.ixtario.webservice.assignmentdocuments;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class DocumentData {
    public String docName;
    public int docId;
    public long docTypeId;
    public List<DocumentField> docFields;
    public boolean docLocked;

    /**
     * The constructor starts docFields as an empty list, so adding fields needs no null check.
     */
    public DocumentData() {
        this.docFields = new ArrayList<>();
    }
}
