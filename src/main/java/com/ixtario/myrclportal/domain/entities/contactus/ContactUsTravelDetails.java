/*
 * Mutable snapshot of an employee, their assignment and their travel plans, grouped as nested
 * classes under one object. Every nested class is inner and non-static, so each instance needs an
 * enclosing ContactUsTravelDetails to be created. Employee, Assignment, Brand, FlightInfo, Airline
 * and Departure have full constructors, while Travel, Flight, Hotel and Transportation have only
 * the default one and are filled field by field.
 */
package com.ixtario.myrclportal.domain.entities.contactus;

import java.util.List;

public class ContactUsTravelDetails {
    public Employee employee;
    public Assignment assignment;
    public Travel travel;

    public ContactUsTravelDetails(Employee employee, Assignment assignment, Travel travel) {
        this.employee = employee;
        this.assignment = assignment;
        this.travel = travel;
    }

    /**
     * The name parts and fullName are stored separately, and nothing keeps them in step, so
     * changing one does not change the other.
     */
    public class Employee {
        public String employeeID;
        public String fullName;
        public String firstName;
        public String middleName;
        public String lastName;
        public String nationality;

        public Employee(String employeeID, String fullName, String firstName, String middleName, String lastName, String nationality) {
            this.employeeID = employeeID;
            this.fullName = fullName;
            this.firstName = firstName;
            this.middleName = middleName;
            this.lastName = lastName;
            this.nationality = nationality;
        }
    }

    /**
     * This nested Assignment is separate from the domain Assignment class and holds codes and
     * scheduler contact details as plain strings.
     */
    public class Assignment {
        public Brand brand;
        public String signOnDate;
        public String shipCode;
        public String jobCode;
        public String stripes;
        public String portCode;
        public String countryCode;
        public String schedulerName;
        public String schedulerEmail;
        /**
         * signOffDate is not a constructor parameter, so it stays null until it is assigned
         * directly.
         */
        public String signOffDate;

        public Assignment(Brand brand, String signOnDate, String shipCode, String jobCode, String stripes, String portCode, String countryCode, String schedulerName, String schedulerEmail) {
            this.brand = brand;
            this.signOnDate = signOnDate;
            this.shipCode = shipCode;
            this.jobCode = jobCode;
            this.stripes = stripes;
            this.portCode = portCode;
            this.countryCode = countryCode;
            this.schedulerName = schedulerName;
            this.schedulerEmail = schedulerEmail;
        }
    }

    public class Brand {
        public String code;
        public String name;

        public Brand(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    /**
     * With no constructor, travelDate, travelTime and all three lists start as null, not empty,
     * until they are set.
     */
    public class Travel {
        public String travelDate;
        public String travelTime;
        public List<Flight> flights;
        public List<Hotel> hotels;
        public List<Transportation> transportations;

    }

    /**
     * arrival reuses the Departure type, so both ends carry an airport code, name, date and
     * terminal.
     */
    public class Flight {
        public String travelDate;
        public String crewStatus;
        public String recordLocator;
        /**
         * The boxed Integer lets a missing sequence number stay null instead of defaulting to 0.
         */
        public Integer sequenceNumber;
        public Airline airline;
        public Departure departure;
        public Departure arrival;
        public FlightInfo flightInfo;

    }

    /**
     * Duration, miles and stop count are all strings, so any arithmetic on them needs parsing
     * first.
     */
    public class FlightInfo {
        public String travelDuration;
        public String milesFlown;
        public String stopQuantity;
        public String seatNumber;
        public String meal;
        public String eTicket;

        public FlightInfo(String travelDuration, String milesFlown, String stopQuantity, String seatNumber, String meal, String eTicket) {

            this.travelDuration = travelDuration;
            this.milesFlown = milesFlown;
            this.stopQuantity = stopQuantity;
            this.seatNumber = seatNumber;
            this.meal = meal;
            this.eTicket = eTicket;
        }
    }

    public class Airline {
        public String code;
        public String name;
        public String flightNumber;
        public String reservationCode;
        public String aircraftNumber;

        public Airline(String code, String name, String flightNumber, String reservationCode, String aircraftNumber) {
            this.code = code;
            this.name = name;
            this.flightNumber = flightNumber;
            this.reservationCode = reservationCode;
            this.aircraftNumber = aircraftNumber;
        }
    }

    public class Departure {
        public String airportCode;
        public String airportName;
        public String date;
        public String terminal;

        public Departure(String airportCode, String airportName, String date, String terminal) {
            this.airportCode = airportCode;
            this.airportName = airportName;
            this.date = date;
            this.terminal = terminal;
        }
    }

    /**
     * lengthOfStay is stored as a string beside the check-in and check-out dates; nothing derives
     * one from the others.
     */
    public class Hotel {
        public String name;
        public String bookingStatus;
        public String checkInDate;
        public String lengthOfStay;
        public String checkOutDate;
        public String roomType;
    }

    /**
     * Pick-up date and time are separate strings, like travelDate and travelTime in Travel.
     */
    public class Transportation {
        public String name;
        public String recordLocator;
        public String vehiclePlateNumber;
        public String pickUpDate;
        public String pickUpTime;
        public String address;
        public String routeFrom;
        public String routeTo;
    }
}
