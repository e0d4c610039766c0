package com.ixtario.myrclportal.domain.entities.appointment;

/**
 * A booked appointment: its id, the selection's name, the date as the server sent it, and whether
 * it may still be changed.
 */
public class Appointment {
    public final String id;
    public final String name;
    public final String date;
    public final boolean editable;

    public Appointment(String id, String name, String date, boolean editable) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.editable = editable;
    }
}
