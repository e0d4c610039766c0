/*
 * Realm table row that pairs one selection entry with one appointment entry under its own string
 * primary key; both links are single object references, which stay null until set.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SelectionAppointmentEntry extends RealmObject {

    @PrimaryKey
    private String id;

    private SelectionEntry selection;

    private AppointmentEntry appointment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SelectionEntry getSelection() {
        return selection;
    }

    public void setSelection(SelectionEntry selection) {
        this.selection = selection;
    }

    public AppointmentEntry getAppointment() {
        return appointment;
    }

    public void setAppointment(AppointmentEntry appointment) {
        this.appointment = appointment;
    }
}
