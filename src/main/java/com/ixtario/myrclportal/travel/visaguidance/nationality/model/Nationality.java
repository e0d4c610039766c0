/*
 * A Serializable value that pairs a code with a display name, so it can be passed between screens
 * as an intent extra. Two instances are equal only when both their code and their name match.
 */
package com.ixtario.myrclportal.travel.visaguidance.nationality.model;

import java.io.Serializable;

public class Nationality implements Serializable {
    /**
     * A shared placeholder whose code and name are the same text, so it equals any Nationality
     * built from those two strings.
     */
    public static final Nationality NOT_SPECIFIED = new Nationality(" (Not Specified)", " (Not Specified)");

    public String code;
    public String name;

    public Nationality(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if(o instanceof Nationality) {
            Nationality anotherNationality = (Nationality) o;
            if (anotherNationality.code.equals(this.code) && anotherNationality.name.equals(this.name)) {
                result = true;
            }
        }

        return result;
    }
}
