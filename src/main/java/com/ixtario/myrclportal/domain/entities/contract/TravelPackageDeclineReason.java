/*
 * Supplies the code strings for travel-package decline reasons; PRICE and OTHERS use the same text
 * as constants in the airline and contract decline classes.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class TravelPackageDeclineReason extends DeclineReason {
    public static final String LOCATION = "LOC";
    public static final String PRICE = "PRC";
    public static final String HOTEL_PREFERENCE = "HTLP";
    public static final String OTHERS = "OTH";
}
