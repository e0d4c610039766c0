/*
 * One updated field of a document, with its answers.
 */
package com.ixtario.webservice.assignmentdocuments.update;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class UpdatedDocumentField {
    public String docFieldName;
    public String docFieldId;
    public List<String> answers;
}
