/*
 * Serializable, immutable group of documents with a name, a count and one shared Status; the count
 * is stored as given and not checked.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

import java.io.Serializable;

public class DocumentGroup implements Serializable {

    public DocumentGroup(String name,int count, Status status) {
        this.name = name;
        this.count = count;
        this.status = status;
    }

    public final String name;
    public final int count;
    public final Status status;
}
