/*
 * A cost center as a numeric id, a code, a name and a description, each final and set by the
 * constructor.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class CostCenter {
    public final int id;
    public final String code;
    public final String name;
    public final String description;

    public CostCenter(int id, String code, String name, String description) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.description = description;
    }
}
