/*
 * One field of a dynamic document: names, a type given as text and as an id, a label, answers and
 * an icon. It also has choices, each of which can hold further fields, so the structure can nest.
 */
package com.ixtario.webservice.assignmentdocuments;

import java.util.List;

public class DocumentField {
    public String docFieldName;
    public String docFieldType;
    public String docFieldId;
    public String docFieldLabel;
    public List<String> answers;
    public String imageIcon;
    public int docFieldTypeId;
    public List<DocumentChoice> choices;
}
