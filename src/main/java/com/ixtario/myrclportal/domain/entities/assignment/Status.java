/*
 * A status as a numeric id, a code and a name; unlike its neighbours here it is Serializable.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

import java.io.Serializable;

public class Status implements Serializable {
    public final int id;
    public final String code;
    public final String name;

    public Status(int id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }
}
