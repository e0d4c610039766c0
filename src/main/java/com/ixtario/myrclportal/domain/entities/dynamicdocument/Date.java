/*
 * A form field whose answer is a Calendar, tagged with type ID 5, that also carries a public,
 * mutable isSelected flag set at construction.
 */
package com.ixtario.myrclportal.domain.entities.dynamicdocument;

import java.util.Calendar;

public class Date extends DynamicDocumentField<Calendar> {
    public static final int TYPE_ID = 5;

    public boolean isSelected;

    public Date(String id, int typeId, String type, String name, String label, String icon, boolean isSelected) {
        super(id, typeId, type, name, label, icon);
        this.isSelected = isSelected;
    }
}
