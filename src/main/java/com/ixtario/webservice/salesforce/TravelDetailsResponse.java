/*
 * Decodes the travel-details reply into a tree rooted at result, whose Info splits into Employee,
 * Assignment and Travel, each bound by SerializedName to capitalised JSON keys. Travel holds lists
 * of transportations, hotels and flights, and each Flight nests its airline, departure, arrival
 * and flight info. Travel also computes the rounded number of days from now to its travel date and
 * time, and returns null when those strings fail to parse. Every leaf value is a String, so dates,
 * counts and durations need parsing by the caller.
 */
package com.ixtario.webservice.salesforce;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TravelDetailsResponse {

  public TravelDetailsResponse.Info result;

  public TravelDetailsResponse(TravelDetailsResponse.Info result) {
    this.result = result;
  }

  /**
   * Top of the decoded tree. Gson leaves any of its three parts null when the reply lacks that
   * key.
   */
  public static class Info {

    @SerializedName("Employee")
    public Employee employee;


    @SerializedName("Assignment")
    public Assignment assignment;


    @SerializedName("Travel")
    public Travel travel;
  }

  public static class Employee {
    @SerializedName("EmployeeID")
    public String employeeID;


    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("FullName")
    public String fullName;


    @SerializedName("MiddleName")
    public String middleName;


    @SerializedName("LastName")
    public String lastName;


    @SerializedName("Nationality")
    public String nationality;

    @SerializedName("Status")
    public String status;


    @SerializedName("PermanentPosition")
    public PermanentPosition permanentPosition;


    @SerializedName("SignOffDetails")
    public SignOffDetails signOffDetails;


    @SerializedName("CrewType")
    public String crewType;


    @SerializedName("Email")
    public String email;


    @SerializedName("IsActive")
    public String isActive;


    @SerializedName("HiringPartner")
    public HiringPartner hiringPartner;


  }

  /**
   * An inner (non-static) class, like the ones after it, so code that builds one by hand needs an
   * enclosing instance, as in response.new Transportation().
   */
  public class Transportation {
    @SerializedName("Name")
    public String name;
    @SerializedName("RecordLocator")
    public String recordLocator;
    @SerializedName("PickUpDate")
    public String pickUpDate;
    @SerializedName("PickUpTime")
    public String pickUpTime;
    @SerializedName("Address")
    public String address;
    @SerializedName("RouteFrom")
    public String routeFrom;
    @SerializedName("RouteTo")
    public String routeTo;
    @SerializedName("VehiclePlateNumber")
    public String vehiclePlateNumber;
  }

  public class Hotel {
    @SerializedName("Name")
    public String name;
    @SerializedName("CheckInDate")
    public String checkInDate;
    @SerializedName("CheckOutDate")
    public String checkOutDate;
    @SerializedName("RoomType")
    public String roomType;
    @SerializedName("LengthOfStay")
    public String lengthOfStay;
    @SerializedName("BookingStatus")
    public String bookingStatus;
  }

  public class FlightInfo {
    @SerializedName("StopQuantity")
    public String stopQuantity;
    @SerializedName("TravelDuration")
    public String travelDuration;
    @SerializedName("ETicket")
    public String eTicket;
    @SerializedName("SeatNumber")
    public String seatNumber;
    @SerializedName("Meal")
    public String meal;
    @SerializedName("MilesFlown")
    public String milesFlown;
  }

  public class Airline {
    @SerializedName("Name")
    public String name;
    @SerializedName("Code")
    public String code;
    @SerializedName("ReservationCode")
    public String reservationCode;
    @SerializedName("FlightNumber")
    public String flightNumber;
    @SerializedName("AircraftNumber")
    public String aircraftNumber;
  }

  /**
   * Serves both the departure and the arrival leg of a Flight.
   */
  public class Departure {
    @SerializedName("AirportName")
    public String airportName;
    @SerializedName("AirportCode")
    public String airportCode;
    @SerializedName("Date")
    public String date;
    @SerializedName("Terminal")
    public String terminal;
  }

  public class Flight {
    @SerializedName("SequenceNumber")
    public String sequenceNumber;
    @SerializedName("TravelDate")
    public String travelDate;
    @SerializedName("RecordLocator")
    public String recordLocator;
    @SerializedName("Airline")
    public Airline airline;
    @SerializedName("Departure")
    public Departure departure;
    @SerializedName("Arrival")
    public Departure arrival;
    @SerializedName("CrewStatus")
    public String crewStatus;
    @SerializedName("FlightInfo")
    public FlightInfo flightInfo;
  }

  /**
   * Holds one trip's travel date and time as two separate strings, plus the booked ground
   * transport, hotels and flights.
   */
  public class Travel {
    @SerializedName("TravelDate")
    public String travelDate;
    @SerializedName("TravelTime")
    public String travelTime;
    @SerializedName("Transportations")
    public List<Transportation> transportations;
    @SerializedName("Hotels")
    public List<Hotel> hotels;
    @SerializedName("Flights")
    public List<Flight> flights;

    /**
     * Returns the signed, rounded day count from now to the travel moment, which is negative once
     * that moment has passed, or null when travelDate and travelTime together fail to parse.
     */
    public Integer countDaysBeforeTravelDate() {
      Integer daysBetween = null;
      try {
        // Expects travelDate as yyyy-MM-dd and travelTime as 12-hour hh:mm with an AM/PM marker.
        // The English locale makes the marker match whatever the default locale is, and the
        // default time zone applies.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);
        // A null travelDate or travelTime becomes the text null, which fails to parse and lands in
        // the catch below. Any text after the time is ignored.
        Date date = format.parse(travelDate + " " + travelTime);
        daysBetween = getDateDiff(date);
      } catch (ParseException e) {
        // After the stack trace is printed, daysBetween stays null, so callers must handle a null
        // result.
        e.printStackTrace();
      }
      return daysBetween;
    }

    /**
     * Reads the current time on each call, so the same travel date gives a smaller count as time
     * passes.
     */
    private Integer getDateDiff(Date date) {
      Date today = new Date();

      // 24*60*60*1000 = 86,400,000, which fits in an int before it is widened to long.
      final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
      long timeRange = date.getTime() - today.getTime();
      // Rounds half up: 129,600,000 ms (1.5 days) gives 2, 86,400,000 ms gives 1, -43,200,000 ms
      // (half a day ago) gives 0, and -129,600,000 ms gives -1.
      long daysBetween = Math.round((double) timeRange / (double) MILLIS_PER_DAY);
      return (int) daysBetween;

    }
  }

  public class HiringPartner {
    @SerializedName("Name")
    public String name;
    @SerializedName("Code")
    public String code;
  }

  /**
   * Repeats job, cost centre and scheduler fields that also appear on Assignment, but keeps the
   * brand as two flat strings rather than a Brand object.
   */
  public class PermanentPosition {

    @SerializedName("JobCode")
    public String jobCode;
    @SerializedName("JobDescription")
    public String jobDescription;
    @SerializedName("CostCenter")
    public String costCenter;
    @SerializedName("SchedulerName")
    public String schedulerName;
    @SerializedName("SchedulerEmail")
    public String schedulerEmail;
    @SerializedName("BrandName")
    public String brandName;
    @SerializedName("BrandCode")
    public String brandCode;
  }

  public class Brand {
    @SerializedName("Name")
    public String name;
    @SerializedName("Code")
    public String code;
  }

  public class Assignment {
    @SerializedName("Stripes")
    public String stripes;
    @SerializedName("CostCenter")
    public String costCenter;
    @SerializedName("SchedulerName")
    public String schedulerName;
    @SerializedName("SchedulerEmail")
    public String schedulerEmail;
    @SerializedName("JobCode")
    public String jobCode;
    @SerializedName("Brand")
    public Brand brand;
    @SerializedName("SignOnDate")
    public String signOnDate;
    @SerializedName("SignOffDate")
    public String signOffDate;
    @SerializedName("ShipCode")
    public String shipCode;
    @SerializedName("PortCode")
    public String portCode;
    @SerializedName("CountryCode")
    public String countryCode;
  }

  public class SignOffDetails {
    @SerializedName("SignOffDate")
    public String signOffDate;
    @SerializedName("ReasonCode")
    public String reasonCode;
  }
}
