/*
 * Groups the four kinds of information shown for a single city into one object.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails.citydetails.model;

public class CityDetails {
    public PortInformation portInformation;
    public TransferInformation transferInformation;
    public WeatherInformation weatherInformation;
    public PointOfInterestInformation pointOfInterestInformation;
}
