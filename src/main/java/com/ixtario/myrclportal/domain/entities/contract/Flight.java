/*
 * Plain data holder for one flight leg's departure and arrival Airport.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class Flight {
    public Airport departure;
    public Airport arrival;
}
