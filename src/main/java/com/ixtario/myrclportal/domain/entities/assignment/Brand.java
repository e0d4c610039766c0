/*
 * A brand as a numeric id, a code and a name, each final and set by the constructor.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class Brand {
    public final int id;
    public final String code;
    public final String name;

    public Brand(int id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }
}
