/*
 * Maps the appointment service's JSON reply: a success flag, status and message around a result
 * that says whether booking is enabled and lists booking sites, selections and appointments. Gson
 * fills the public fields by name, so each field name must match its JSON key exactly.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

/**
 * Defines the layout (object and property fields) for JSON response of the appointment service.
 */
public class GetAppointmentResponse {

    public boolean success;
    public int status;
    public AppointmentResultResponse result;
    public String message;

    public class AppointmentResultResponse {

        public boolean cmBookEnabled;
        public List<BookingSite> bookingSites;
        public List<Selection> selection;
        public List<Appointment> appointments;
    }

    public class BookingSite {

        public String id;
        public String bookingURL;
        public String bookingName;
        public List<String> selectionID;
    }

    public class Selection {
        public String id;
        public String name;
    }

    public class Appointment {

        public String appointmentId;
        public String appointmentDate;
        public String selectionId;
        public String selectionName;
    }
}
