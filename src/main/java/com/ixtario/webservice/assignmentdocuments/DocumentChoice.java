/*
 * One selectable option of a document field, which carries its own nested document fields.
 */
package com.ixtario.webservice.assignmentdocuments;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class DocumentChoice {
    public String choiceId;
    public String choiceName;
    public List<DocumentField> docFields;

    /**
     * The constructor starts docFields as an empty list rather than null.
     */
    public DocumentChoice() {
        this.docFields = new ArrayList<>();
    }
}
