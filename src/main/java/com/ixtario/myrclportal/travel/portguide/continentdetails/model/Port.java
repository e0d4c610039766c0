/*
 * Serializable record of a single port with public fields and a toString that prints all five
 * fields.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.model;

import java.io.Serializable;

public class Port implements Serializable {

    public int id;
    public String country;
    public String continent;
    public String code;
    public String name;

    public Port() {
    }

    /**
     * The parameter order is id, country, continent, code, name, so callers must pass country
     * before continent even though toString prints continent first.
     */
    public Port(int id, String country, String continent, String code, String name) {
        this.id = id;
        this.continent = continent;
        this.country = country;
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Port{" +
                "id=" + id +
                ", continent='" + continent + '\'' +
                ", country='" + country + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
