/*
 * One saved field of an inserted document, with its answers.
 */
package com.ixtario.webservice.assignmentdocuments.insert;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class InsertedDocumentField {
    public String docFieldName;
    public String docFieldId;
    public List<String> answers;
}
