/*
 * A single-line form field with a String answer, marked by type ID 1; it only forwards metadata.
 */
package com.ixtario.myrclportal.domain.entities.dynamicdocument;

public class Text extends DynamicDocumentField<String> {
    public static final int TYPE_ID = 1;

    public Text(String id, int typeId, String type, String name, String label, String imageIcon) {
        super(id, typeId, type, name, label, imageIcon);
    }
}
