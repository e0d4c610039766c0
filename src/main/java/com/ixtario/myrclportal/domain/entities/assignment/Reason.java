/*
 * Immutable decline reason with an id, code, name and description.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

import java.util.List;

public class Reason {
    public final int id;
    public final String code;
    public final String name;
    public final String description;
    /**
     * This self-referencing list lets reasons nest; the constructor does not check it, so a leaf
     * may hold null or an empty list, and code that walks the tree must handle both.
     */
    public final List<Reason> secondaryReason;

    public Reason(int id, String code, String name, String description,List<Reason> secondaryReason) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.description = description;
        this.secondaryReason = secondaryReason;
    }
}
