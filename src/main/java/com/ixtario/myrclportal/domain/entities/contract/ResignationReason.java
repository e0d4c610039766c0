/*
 * Plain data holder pairing a resignation reason code with its description.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class ResignationReason {
    public String code;
    public String description;
}
