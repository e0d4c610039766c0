package com.ixtario.myrclportal.domain.entities;

import java.io.Serializable;

/**
 * A country's ISO and UN codes.
 */
public class CountryCode implements Serializable {
    public final String iso;
    public final String un;

    public CountryCode(String iso, String un) {
        this.iso = iso;
        this.un = un;
    }
}
