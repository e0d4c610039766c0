/*
 * Plain data holder pairing a country code with its name.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class Country {
    public String code;
    public String name;
}
