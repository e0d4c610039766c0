/*
 * Holds a visa's name, code and type as a Serializable value. NOT_SPECIFIED is a shared
 * placeholder whose three fields all hold the same text.
 */
package com.ixtario.myrclportal.travel.visaguidance.visatype.model;

import java.io.Serializable;

public class Visa implements Serializable {
    public static final Visa NOT_SPECIFIED = new Visa(" (Not Specified)", " (Not Specified)", " (Not Specified)");
    public String name;
    public String code;
    public String type;

    public Visa(String name, String code, String type) {
        this.name = name;
        this.code = code;
        this.type = type;
    }

    /**
     * Two visas are equal only when code, name and type all match by value; a non-Visa argument,
     * including null, gives false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj instanceof Visa) {
            Visa visa = (Visa) obj;
            if (visa.code.equals(code) && visa.name.equals(name) && visa.type.equals(type)) {
                equal = true;
            }
        }
        return equal;
    }
}
