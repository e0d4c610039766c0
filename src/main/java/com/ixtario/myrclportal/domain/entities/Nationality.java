package com.ixtario.myrclportal.domain.entities;

import java.io.Serializable;

/**
 * A nationality: the country and the nationality's own name, e.g. "Philippines" and "Filipino".
 */
public class Nationality implements Serializable {
    public final String id;
    public final String country;
    public final String name;
    public final CountryCode code;

    public Nationality(String id, String country, String name, CountryCode code) {
        this.id = id;
        this.country = country;
        this.name = name;
        this.code = code;
    }
}
