/*
 * Plain data holder for one assignment: its length, sign-on and sign-off details, ship, position
 * and a reason code.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class Assignment {
    public String id;
    public String assignmentLength;
    public OnBoarding signOn;
    public OnBoarding signOff;
    public Ship ship;
    public Position position;
    public String reasonCode;
}
