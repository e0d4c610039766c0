package com.ixtario.myrclportal.domain.entities;

/**
 * A document the user already has, with its own id.
 */
public class MyDocument extends Document {
    public final String id;
    /**
     * The lock flag the server sends (docLocked, is_locked), under the name the form presenter
     * hands to setDynamicDocumentFormEnabled: the forms read true as "locked, read only".
     */
    public final boolean editable;

    public MyDocument(String id, String typeId, String name) {
        this(id, typeId, name, false);
    }

    public MyDocument(String id, String typeId, String name, boolean editable) {
        super(typeId, name);
        this.id = id;
        this.editable = editable;
    }
}
