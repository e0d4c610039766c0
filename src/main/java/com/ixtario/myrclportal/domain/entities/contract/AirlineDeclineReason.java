/*
 * Supplies the code strings for airline-package decline reasons, on top of the id, code and
 * description fields inherited from DeclineReason.
 */
package com.ixtario.myrclportal.domain.entities.contract;

public class AirlineDeclineReason extends DeclineReason{
    public static final String AIRLINE_PREFERENCE = "ALP";
    public static final String ITINERARY_PREFERENCE = "ITP";
    public static final String PRICE = "PRC";
    public static final String GROUND_TRANSPORTATION = "GND";
}
