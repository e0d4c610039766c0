/*
 * Contract for storing and reading appointment data in three groups: selections, booking sites and
 * appointments, plus a clear call. Every call returns an Observable, and the bulk saves take
 * varargs and return the group's collection type.
 */
package com.ixtario.myrclportal.data.clients.persistence.services;

import com.ixtario.myrclportal.domain.entities.appointment.Appointment;
import com.ixtario.myrclportal.domain.entities.appointment.Appointments;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSites;
import com.ixtario.myrclportal.domain.entities.appointment.Selection;
import com.ixtario.myrclportal.domain.entities.appointment.Selections;

import io.reactivex.Observable;

public interface AppointmentPersistenceService {

    Observable<Selections> saveSelections(Selection... selections);

    Observable<Selections> loadSelections();

    Observable<Selections> loadSelectionsById(String... ids);

    Observable<Selection> loadSelectionById(String id);

    /**
     * Unlike saveBookingSites, this takes a selection along with the sites; reads come by
     * selection id, by site ids or all at once.
     */
    Observable<BookingSites> saveBookingSitesBySelection(Selection selection, BookingSite... bookingSites);

    Observable<BookingSites> saveBookingSites(BookingSite... bookingSites);

    Observable<BookingSites> loadBookingSites();

    Observable<BookingSites> loadBookingSitesBySelectionId(String selectionId);

    Observable<BookingSites> loadBookingSitesById(String... bookingSiteIds);

    Observable<Appointments> saveAppointments(Appointment... appointments);

    Observable<Appointment> loadAppointmentBySelectionId(String selectionId);

    Observable<Appointment> loadAppointmentById(String appointmentId);

    /**
     * Saves a single appointment together with a selection; loadAppointmentBySelectionId looks one
     * up by a selection id.
     */
    Observable<Appointment> saveAppointmentBySelection(Selection selection, Appointment appointment);

    Observable<Appointments> loadAppointments();

    /**
     * Typed as Observable<Object>, so callers get no typed result from a clear.
     */
    Observable<Object> clear();
}
