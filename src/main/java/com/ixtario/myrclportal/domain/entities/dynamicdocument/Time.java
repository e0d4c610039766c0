/*
 * A form field with a String answer, not a Calendar, marked by type ID 6.
 */
package com.ixtario.myrclportal.domain.entities.dynamicdocument;

public class Time extends DynamicDocumentField<String> {
    public static final int TYPE_ID = 6;

    public Time(String id, int typeId, String type, String name, String label, String icon) {
        super(id, typeId, type, name, label, icon);
    }
}
