/*
 * Plain data holder for a travel package: its id, its cost as text and its TravelPackageStatus.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class TravelPackage {
    public String id;
    public String cost;
    public TravelPackageStatus status;
}
