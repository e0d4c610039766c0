/*
 * Plain data holder for a port, a date string and a country; Assignment uses it for both sign-on
 * and sign-off.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class OnBoarding {
    public Port port;
    public String date;
    public Country country;
}
