/*
 * Realm row for one appointment. The setters fill it, and toAppointment turns it into the domain
 * Appointment.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import com.ixtario.myrclportal.domain.entities.appointment.Appointment;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm table of appointments, one row per id.
 */
public class AppointmentEntry extends RealmObject {

    @PrimaryKey
    private String id;

    private String name;

    /**
     * Kept as the string it was set with; no parsing happens on the way to the model.
     */
    private String date;

    private boolean editable;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Carries all four fields across in the order id, name, date, editable. A null entry throws a
     * NullPointerException.
     */
    public static Appointment toAppointment(AppointmentEntry entry) {
        return new Appointment(entry.id, entry.name, entry.date, entry.editable);
    }
}
