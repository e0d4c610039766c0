package com.ixtario.myrclportal.domain.entities;

/**
 * A document the user already has, with its own id. A locked document is not editable.
 */
public class MyDocument extends Document {
    public final String id;
    public final boolean editable;

    public MyDocument(String id, String typeId, String name) {
        this(id, typeId, name, false);
    }

    public MyDocument(String id, String typeId, String name, boolean locked) {
        super(typeId, name);
        this.id = id;
        this.editable = !locked;
    }
}
