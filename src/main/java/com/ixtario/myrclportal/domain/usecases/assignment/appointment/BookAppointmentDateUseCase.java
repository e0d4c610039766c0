/*
 * Backs the booking date step for one pending appointment: load shows a heading for the chosen
 * selection, setAppointmentDate records the date on the held appointment, and
 * loadAppointmentSubmission moves on only once a date is set. A date must be set before submission
 * is requested, otherwise the view is asked to flag the required field.
 */
package com.ixtario.myrclportal.domain.usecases.assignment.appointment;

import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class BookAppointmentDateUseCase {

    private Callback callback;
    private PendingAppointment appointment;
    private AppointmentRepository appointmentRepository;

    public BookAppointmentDateUseCase(Callback callback,
                                      PendingAppointment appointment,
                                      AppointmentRepository appointmentRepository) {
        this.callback = callback;
        this.appointment = appointment;
        this.appointmentRepository = appointmentRepository;
    }

    public void load() {
        // The title is the name of the selection looked up by selectionId; on any lookup error the
        // document name is used as the title too, so the view still gets a heading.
        appointmentRepository.loadSelectionById(appointment.selectionId)
                .compose(applySchedulers())
                .subscribe(selection -> callback.showBookingDetails(appointment.documentName, selection.name),
                        error -> callback.showBookingDetails(appointment.documentName, appointment.documentName));
    }

    public void setAppointmentDate(Calendar date) {
        // A null date clears the choice and makes loadAppointmentSubmission ask for the field
        // again.
        appointment.date = date;
    }

    public void loadAppointmentSubmission() {
        if (appointment.date == null) {
            callback.showRequiredField();
        } else {
            // The submission screen gets a copy taken after the date was set.
            callback.showAppointmentSubmissionScreen(appointment.copy());
        }
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        // Subscribes on the io scheduler and observes on the Android main thread, so the Callback
        // is called on the UI thread.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface Callback {

        void showBookingDetails(String documentName, String title);

        void showRequiredField();

        void showAppointmentSubmissionScreen(PendingAppointment appointment);
    }
}
