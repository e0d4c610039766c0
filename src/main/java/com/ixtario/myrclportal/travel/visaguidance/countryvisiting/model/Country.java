package com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model;

import java.io.Serializable;

/**
 * Serializable so it can be passed between screens as an Intent extra.
 */
public class Country implements Serializable {
    /**
     * Placeholder for "no country chosen"; code and name are the same label.
     */
    public static final Country NOT_SPECIFIED = new Country(" (Not Specified)", " (Not Specified)");

    public String code;
    public String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Equal when both code and name match.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Country) {
            Country anotherCountry = (Country) o;
            return anotherCountry.code.equals(this.code) && anotherCountry.name.equals(this.name);
        }
        return false;
    }
}
