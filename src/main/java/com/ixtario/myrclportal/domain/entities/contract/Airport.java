/*
 * Plain data holder for an airport's code, its city and its Country.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class Airport {
    public String code;
    public String city;
    public Country country;
}
