/*
 * A multi-line form field with a String answer, marked by type ID 2; it only forwards metadata.
 */
package com.ixtario.myrclportal.domain.entities.dynamicdocument;

public class TextArea extends DynamicDocumentField<String> {
    public static final int TYPE_ID = 2;

    public TextArea(String id, int typeId, String type, String name, String label, String icon) {
        super(id, typeId, type, name, label, icon);
    }
}
