/*
 * Holds an itinerary reply: a from and to range and a list of days, each carrying its flights,
 * ground transfers and hotel stays. The nested classes are non-static, so each instance is tied to
 * an enclosing MyItineraryData. Date fields depend on the parser's date format matching the
 * strings in the reply, while most times, counts and codes are kept as the text that was sent.
 */
package com.ixtario.webservice.travel.myitinerary;

import java.util.Date;
import java.util.List;

public class MyItineraryData {

    public String from, to;
    public List<Itinerary> itinerary;

    public class Itinerary {
        /**
         * Kept as a String, unlike the Date fields in the entries below, so its format is whatever
         * the reply sends.
         */
        public String date;
        public List<Flight> flights;
        public List<Transpo> transpos;
        public List<Hotel> hotels;
    }

    public class Flight {
        public String recordLocator;
        public Date travelDate;
        public String airlineName;
        public String airlineLogo;
        public Date departureDateTime;
        public Date arrivalDateTime;
        public String departureAirportCode;
        public String departureAirportName;
        public String arrivalAirportCode;
        public String arrivalAirportName;
        public String seatNo;
        /**
         * A list, so one flight can carry several e-ticket values.
         */
        public List<String> eticket;
        public String airEquipmentType;
        public String crewStatus;
        public String meal;
        /**
         * Miles, elapsed time and stop count arrive as strings and must be parsed before any
         * arithmetic.
         */
        public String airMilesFlown;
        public String elapsedTime;
        public String stopQuantity;
        public String airlineCode;
        public String flightNo;
        public String departureTerminal;
        public String airlineReservCode;
        public String arrivalTerminal;
    }

    public class Transpo {
        /**
         * Pickup time and date are split: the time is text and the date is a Date.
         */
        public String pickUpTime;
        public Date pickUpDate;
        public String vehicleVendorName;
        public String vehicleVendorAddress;
        public String vehicleVendorContactNo;
        public String vehicleVendorFaxNo;
        public String vehiclePlateNo;
        public String vehicleContactPerson;
        public String vehicleVendorWebsite;
        public String routeFrom;
        public String routeTo;
    }

    public class Hotel {
        public String hotelName;
        public Date checkInDateTime;
        /**
         * The day count is text, so parse it before adding it to checkInDateTime.
         */
        public String noOfDays;
        public String recordLocator;
        public String hotelContactNumber;
        public String hotelFaxNumber;
        public String hotelAddress;
        public String chain;
        public String roomType;
        public Date travelDate;
        public String hotelWebSite;
        public String hotelEmailNumber;
        public String confirmationNo;
        public String status;
        public String location;
        public String hotelContactPerson;
    }
}
