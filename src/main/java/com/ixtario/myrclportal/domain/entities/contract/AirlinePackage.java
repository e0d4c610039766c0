/*
 * Plain data holder for an airline package: its id, its cost as text, its status and its list of
 * flights.
 */
package com.ixtario.myrclportal.domain.entities.contract;

import java.util.List;

public class AirlinePackage {
    public String id;
    public String cost;
    public AirlinePackageStatus status;
    public List<Flight> flights;
}
