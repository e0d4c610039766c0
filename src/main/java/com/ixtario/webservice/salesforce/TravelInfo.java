/*
 * Holds one travel line of a case submission, with each field bound by SerializedName to its JSON
 * key. Three constructors fill different subsets of the fields. The flight-style one sets
 * sequence, route, dates, times, reservation, status and type. The stay-style one is documented
 * below, and the route-style one sets partner, the two endpoints, one date, one time and type. Any
 * field a constructor skips stays null, and no constructor sets rate or medical.
 */
package com.ixtario.webservice.salesforce;

import com.google.gson.annotations.SerializedName;

public class TravelInfo {

    @SerializedName("Partner__c")
    public String partner;

    @SerializedName("Rate__c")
    public String rate;

    @SerializedName("Medical__c")
    public String medical;

    @SerializedName("Departing_From__c")
    public String departureFrom;

    @SerializedName("Arriving_At__c")
    public String arrivingAt;

    @SerializedName("Departure_Date__c")
    public String departureDate;

    @SerializedName("Departure_Time__c")
    public String departureTime;

    @SerializedName("Travel_Type__c")
    public String type;

    @SerializedName("CheckIn_Date__c")
    public String checkInDate;

    @SerializedName("CheckOut_Date__c")
    public String checkOutDate;

    @SerializedName("Arrival_Info__c")
    public String arrivalInfo;

    @SerializedName("Days__c")
    public String days;

    @SerializedName("Sequence_Number__c")
    public String sequenceNumber;

    @SerializedName("Departure_Info__c")
    public String departureInfo;

    @SerializedName("Arrival_Date__c")
    public String arrivalDate;

    @SerializedName("Arrival_Time__c")
    public String arrivalTime;

    @SerializedName("Reservation_Number__c")
    public String reservationNumber;

    @SerializedName("Status__c")
    public String status;

    /**
     * Assigns thirteen String arguments by position and leaves checkInDate, checkOutDate, days,
     * rate and medical null.
     */
    public TravelInfo(String sequenceNumber, String partner, String departureFrom, String arrivingAt,
                      String departureInfo, String arrivalInfo, String departureDate, String departureTime,
                      String arrivalDate, String arrivalTime, String reservationNumber, String status,
                      String type) {
        this.sequenceNumber = sequenceNumber;
        this.partner = partner;
        this.departureFrom = departureFrom;
        this.arrivingAt = arrivingAt;
        this.departureInfo = departureInfo;
        this.arrivalInfo = arrivalInfo;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.arrivalDate = arrivalDate;
        this.arrivalTime = arrivalTime;
        this.reservationNumber = reservationNumber;
        this.status = status;
        this.type = type;
    }

    /**
     * Stay-style line: only partner, check-in and check-out dates, arrivalInfo, days, status and
     * type are assigned.
     */
    public TravelInfo(String partner, String checkInDate, String checkOutDate,
                      String arrivalInfo, String days, String bookingStatus,
                      String type) {
        this.partner = partner;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.arrivalInfo = arrivalInfo;
        this.days = days;
        // bookingStatus goes into the same status field, under Status__c, that the flight-style
        // constructor fills.
        this.status = bookingStatus;
        this.type = type;
    }

    /**
     * Route-style line: routeFrom and routeTo reuse the departure and arrival place fields, and
     * the single date and time go into the departure date and time, which leaves the arrival date
     * and time null.
     */
    public TravelInfo(String partner, String routeFrom, String routeTo,
                      String date, String time, String type) {
        this.partner = partner;
        this.departureFrom = routeFrom;
        this.arrivingAt = routeTo;
        this.departureDate = date;
        this.departureTime = time;
        this.type = type;
    }

}
