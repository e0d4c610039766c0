package com.ixtario.myrclportal.domain.entities;

import java.io.Serializable;

/**
 * A document type: its type id and name.
 */
public class Document implements Serializable {
    public final String typeId;
    public final String name;

    public Document(String typeId, String name) {
        this.typeId = typeId;
        this.name = name;
    }
}
