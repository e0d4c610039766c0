/*
 * A form field with a String answer, marked by type ID 8; the constructor only forwards its
 * metadata.
 */
package com.ixtario.myrclportal.domain.entities.dynamicdocument;

public class Message extends DynamicDocumentField<String> {
    public static final int TYPE_ID = 8;

    public Message(String id, int typeId, String type, String name, String label, String icon) {
        super(id, typeId, type, name, label, icon);
    }
}
