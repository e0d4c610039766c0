/*
 * Contract for appointment data: it loads booking sites, appointments and selections by ID, and
 * books, updates, loads or clears appointments for a session and document type. Every method
 * returns an RxJava Observable.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.appointment.Appointment;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSites;
import com.ixtario.myrclportal.domain.entities.appointment.Selection;

import io.reactivex.Observable;

import java.util.Calendar;

public interface AppointmentRepository {
    Observable<BookingSites> loadBookingSites();

    Observable<Appointment> loadAppointmentById(String appointmentId);

    Observable<Selection> loadSelectionById(String selectionId);

    /**
     * The result type is Object, so subscribers learn only of success or error, not a typed
     * payload.
     */
    Observable<Object> bookAppointment(String sessionId, String documentTypeId, Calendar date, String selectionId);

    /**
     * Takes an appointment ID and no selection ID, unlike bookAppointment.
     */
    Observable<Object> updateAppointment(String sessionId, String documentTypeId, Calendar date, String appointmentId);

    Observable<Appointment> loadAppointmentBySelectionId(String selectionId);

    /**
     * Looks up booking sites through a selection ID rather than for the whole session.
     */
    Observable<BookingSites> loadBookingSitesBySelectionId(String selectionId);

    Observable<Object> loadAppointment(String sessionId, String documentTypeId);

    Observable<Object> clear();
}
