package com.ixtario.myrclportal.domain.entities.appointment;

import java.io.Serializable;
import java.util.Calendar;

/**
 * The appointment being booked or changed, handed from screen to screen. id is null until an
 * appointment exists.
 */
public class PendingAppointment implements Serializable {
    public String id;
    public String documentName;
    public String documentTypeId;
    public String selectionId;
    public Calendar date;

    /**
     * A copy with the same values; the date is cloned.
     */
    public PendingAppointment copy() {
        PendingAppointment copy = new PendingAppointment();
        copy.id = id;
        copy.documentName = documentName;
        copy.documentTypeId = documentTypeId;
        copy.selectionId = selectionId;
        copy.date = date == null ? null : (Calendar) date.clone();
        return copy;
    }
}
