/*
 * Loads the stored details of one pending appointment on an io thread and hands them to the
 * Callback on the Android main thread. load merges the document name held locally with the name,
 * date and editable flag from the repository. loadBookAppointmentDate only forwards a copy of the
 * appointment so the booking screen can be opened.
 */
package com.ixtario.myrclportal.domain.usecases.assignment.appointment;

import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppointmentDetailsUseCase {

    private Callback callback;

    private PendingAppointment appointment;
    private AppointmentRepository appointmentRepository;

    public AppointmentDetailsUseCase(Callback callback,
                                     PendingAppointment appointment,
                                     AppointmentRepository appointmentRepository) {
        this.callback = callback;
        this.appointment = appointment;
        this.appointmentRepository = appointmentRepository;
    }

    public void load() {
        // The lookup key is the held appointment's id, and the document name shown comes from that
        // held object rather than from the loaded result; a failed load is only printed and the
        // callback is never called.
        appointmentRepository.loadAppointmentById(appointment.id)
                .compose(applySchedulers())
                .subscribe(a -> callback.showAppointmentDetails(
                        appointment.documentName,
                        a.name,
                        a.date,
                        a.editable
                ), Throwable::printStackTrace);
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        // Repository work runs on the io scheduler while emissions are observed on the main
        // thread, so Callback methods can touch UI.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void loadBookAppointmentDate() {
        // Hands over the result of copy() instead of the instance this use case keeps.
        callback.showBookAppointmentDateScreen(appointment.copy());
    }

    public interface Callback {

        void showAppointmentDetails(String documentName, String selectionName, String dateString, boolean editable);

        void showBookAppointmentDateScreen(PendingAppointment appointment);

    }
}
