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
     * Returns Observable<Object>, so the emitted item carries no typed result.
     */
    Observable<Object> bookAppointment(String siteId, String siteSlotId, Calendar fromDate, String selectionId);

    /**
     * Takes an appointment ID and no site slot ID, unlike bookAppointment.
     */
    Observable<Object> updateAppointment(String appointmentId, String siteId, Calendar fromDate, String selectionId);

    Observable<Appointment> loadAppointmentBySelectionId(String selectionId);

    Observable<BookingSites> loadBookingSitesBySelectionId(String selectionId);

    Observable<Object> loadAppointment(String siteCode, String siteSlotId);

    Observable<Object> clear();
}
