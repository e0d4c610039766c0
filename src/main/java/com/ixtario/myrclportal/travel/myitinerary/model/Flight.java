/*
 * Serializable record of one flight leg with airports, times and booking details. Its helpers
 * render times as 12-hour clock text with an AM/PM marker and render the gap between two instants
 * as hours and minutes.
 */
package com.ixtario.myrclportal.travel.myitinerary.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Flight implements Serializable {

    /**
     * Shared pattern for both time getters.
     */
    public static SimpleDateFormat time = new SimpleDateFormat("hh:mm a");

    public String arrivalAirport;
    public String departureAirport;
    public String code;
    public String aircraft;

    public Date date;
    public Date arrivalTime;
    public Date departureTime;

    public String statusCode;
    public String departurePlace;
    public String departureTerminal;
    public String arrivalPlace;
    public String arrivalTerminal;
    public String airlineLogo;
    public String airlineName;
    public String airlineReferenceId;
    public String elapsedTime;
    public String eticket1;
    public String distance;
    public String mealCode;
    public String recordLocator;
    public String seatCode;


    /**
     * Subtracts endTime from startTime in milliseconds; minutes are whole minutes mod 60 and hours
     * whole hours mod 24, so a gap of 26 hours 5 minutes prints 2H 5M. A startTime earlier than
     * endTime gives negative parts.
     */
    public static String getTripHour(long startTime, long endTime){
        long difference = startTime - endTime;
        int minute = (int) (difference / 60000 % 60);
        int hour = (int) (difference / 3600000 % 24);

        return hour + "H " + minute + "M";
    }

    public String getArrivalTime() {
        return time.format(arrivalTime);
    }

    public String getDerpartureTime() {
        return time.format(departureTime);
    }

    /**
     * Same arithmetic on arrival minus departure: a 9,000,000 ms gap is 150 minutes, giving 2H
     * 30M. Both times must be set.
     */
    public String getTripHour() {

        long difference = arrivalTime.getTime() - departureTime.getTime();
        int minute = (int) (difference / 60000 % 60);
        int hour = (int) (difference / 3600000 % 24);

        return hour + "H " + minute + "M";
    }
}
