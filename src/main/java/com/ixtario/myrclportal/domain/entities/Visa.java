package com.ixtario.myrclportal.domain.entities;

import java.io.Serializable;

/**
 * A visa and whether it is required ("Yes" or "No", as the server sends it).
 */
public class Visa implements Serializable {
    public final String name;
    public final String note;
    public final String required;

    public Visa(String name, String note, String required) {
        this.name = name;
        this.note = note;
        this.required = required;
    }
}
