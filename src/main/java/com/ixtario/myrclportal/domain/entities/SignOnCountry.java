package com.ixtario.myrclportal.domain.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The sign-on country with the visas it requires; visas starts empty.
 */
public class SignOnCountry implements Serializable {
    public final Country country;
    public final List<Visa> visas = new ArrayList<>();

    public SignOnCountry(Country country) {
        this.country = country;
    }
}
