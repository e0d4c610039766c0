/*
 * Serializable value pairing a country's id and name with its CountryCode, each field final and
 * set once by the constructor.
 */
package com.ixtario.myrclportal.domain.entities;

import java.io.Serializable;

public class Country implements Serializable {
    public final String id;
    public final String name;
    public final CountryCode code;

    public Country(String id, String name, CountryCode code) {
        this.id = id;
        this.name = name;
        this.code = code;
    }
}
