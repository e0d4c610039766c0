/*
 * Base for typed form fields: descriptive metadata is fixed once in the constructor, and a single
 * mutable answer of type T is read and written through getAnswer and setAnswer. Subclasses fix T,
 * for example Calendar for Date or Select.Choice for Select. The class implements Serializable.
 */
package com.ixtario.myrclportal.domain.entities.dynamicdocument;

import java.io.Serializable;

public class DynamicDocumentField<T> implements Serializable {
    public final String id;
    public final int typeId;
    public final String type;
    public final String name;
    public final String label;
    public final String imageIcon;
    /**
     * Null until setAnswer is called; while null, toString yields an empty string.
     */
    private T answer;

    public DynamicDocumentField(String id, int typeId, String type, String name, String label, String imageIcon) {
        this.id = id;
        this.typeId = typeId;
        this.type = type;
        this.name = name;
        this.label = label;
        this.imageIcon = imageIcon;
    }

    public T getAnswer() {
        return answer;
    }

    public void setAnswer(T answer) {
        this.answer = answer;
    }

    /**
     * The answer's text, as the form requests send the fields they have no own encoding for.
     */
    @Override
    public String toString() {
        return answer == null ? "" : answer.toString();
    }

    /**
     * Identity is the id alone, so a Text and a Select that share an id compare equal whatever
     * their type or answer; a null or non-field argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DynamicDocumentField)) {
            return false;
        }
        DynamicDocumentField dynamicDocumentField = (DynamicDocumentField) obj;
        return dynamicDocumentField.id.equals(id);
    }
}
