/*
 * Plain data holder for a contract, with one derived check: isCatC reports whether catC1 is the
 * text "1".
 */
package com.ixtario.myrclportal.domain.entities.contract;

import java.util.List;

public class Contract {
    public static final String CatC = "1";
    public String id;
    public String startDate;
    public String endDate;
    public String length;
    public Position position;
    public AirlinePackage airlinePackage;
    public TravelPackage travelPackage;
    public String catC1;
    public String employeeId;
    public List<Assignment> assignments;
    public int remainingDay;
    public ContractStatus status;

    /**
     * Calls equals on catC1, so a null catC1 throws, and any other value, such as "0", gives
     * false.
     */
    public boolean isCatC() {
        return catC1.equals(CatC);
    }
}
