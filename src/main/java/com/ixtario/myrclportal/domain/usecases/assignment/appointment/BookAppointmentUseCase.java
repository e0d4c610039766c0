/*
 * Drives the booking screen for one pending appointment through its Callback. load() starts two
 * independent repository queries: one shows the document name with the selection's name as the
 * title, and the other turns booking on or off depending on whether any booking site exists.
 * loadBookingSites() fetches the sites again and passes them to showBookingSites, and
 * loadBookAppointmentDate() hands appointment.copy() to the date screen. Every repository call
 * goes through applySchedulers, so the callbacks arrive on the Android main thread.
 */
package com.ixtario.myrclportal.domain.usecases.assignment.appointment;

import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookAppointmentUseCase {
    private Callback callback;
    private PendingAppointment appointment;
    private AppointmentRepository appointmentRepository;

    public interface Callback {
        void setBookingEnable(boolean bookingEnable);

        void showBookAppointmentDateScreen(PendingAppointment appointment);

        void showBookingSites(List<BookingSite> bookingSiteList);

        void showBookingDetails(String documentName, String title);
    }

    public BookAppointmentUseCase(Callback callback, PendingAppointment appointment,
                                  AppointmentRepository appointmentRepository) {
        this.callback = callback;
        this.appointment = appointment;
        this.appointmentRepository = appointmentRepository;
    }

    public void load() {
        // The two subscriptions below are not chained, so the title and the booking state may
        // reach the callback in either order. If the selection lookup fails, the document name is
        // used as the title as well.
        appointmentRepository.loadSelectionById(appointment.selectionId)
                .compose(applySchedulers())
                .subscribe(selection -> {
                    callback.showBookingDetails(appointment.documentName, selection.name);
                }, error -> callback.showBookingDetails(appointment.documentName, appointment.documentName));

        appointmentRepository.loadBookingSitesBySelectionId(appointment.selectionId)
                .compose(applySchedulers())
                .subscribe(bookingSiteList -> {
                             // An empty list and a failed load both disable booking. A list with
                             // one or more sites enables it.
                             if (bookingSiteList.isEmpty()) {
                                 callback.setBookingEnable(false);
                             } else {
                                 callback.setBookingEnable(true);
                             }
                        },
                        error -> callback.setBookingEnable(false));
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        // The work subscribes on the io scheduler and is observed on the Android main thread, so
        // each callback method runs on the UI thread. The method is generic so that both selection
        // and booking-site streams can share it.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void loadBookingSites() {
        // Unlike load(), this passes the sites themselves to the callback instead of just an
        // enabled flag.
        appointmentRepository.loadBookingSitesBySelectionId(appointment.selectionId)
                .compose(applySchedulers())
                .subscribe(this::onNext, this::onError);
    }

    public void loadBookAppointmentDate() {
        callback.showBookAppointmentDateScreen(appointment.copy());
    }

    /**
     * Used as a method reference by loadBookingSites and forwards each emitted list unchanged.
     */
    final void onNext(List<BookingSite> bookingSiteList) {
        callback.showBookingSites(bookingSiteList);
    }

    // Errors while loading booking sites are ignored.
    final void onError(Throwable throwable) {

    }
}
