/*
 * Plain data holder pairing a port code with its name.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class Port {
    public String code;
    public String name;
}
