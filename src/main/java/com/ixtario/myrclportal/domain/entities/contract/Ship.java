/*
 * Plain data holder pairing a ship code with its name.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class Ship {
    public String code;
    public String name;
}
