/*
 * Drives the appointment screens for one pending appointment. load() fetches the session, clears
 * stored appointment data and loads the appointment for the pending document type, then onNext
 * picks a Callback view by the runtime type of the result. Selection, booking-site and date
 * actions hand the view either a list or a copy of the held PendingAppointment rather than the
 * held object. Every repository stream subscribes on the io scheduler and reports on the Android
 * main thread through applySchedulers, and errors routed to onError turn a SessionIsGoneException
 * into a session delete followed by the login screen.
 */
package com.ixtario.myrclportal.domain.usecases.assignment.appointment;

import com.ixtario.myrclportal.data.clients.persistence.exception.NoResultException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.entities.appointment.Appointment;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSites;
import com.ixtario.myrclportal.domain.entities.appointment.NoAppointment;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.entities.appointment.Selection;
import com.ixtario.myrclportal.domain.entities.appointment.Selections;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppointmentUseCase {

    private Callback callback;
    private SessionRepository sessionRepository;
    private AppointmentRepository appointmentRepository;
    /**
     * The pending appointment held across calls: onNext writes the loaded id into it, and every
     * copy handed to a later screen starts from its current state.
     */
    private PendingAppointment appointment;

    public AppointmentUseCase(Callback callback,
                              PendingAppointment appointment,
                              SessionRepository sessionRepository,
                              AppointmentRepository appointmentRepository) {
        this.callback = callback;
        this.appointment = appointment;
        this.sessionRepository = sessionRepository;
        this.appointmentRepository = appointmentRepository;
    }

    public void load() {
        // Any value clear emits is discarded, so if clear completes without emitting, no
        // appointment is loaded; the load itself uses only session.id and the document type id of
        // the held appointment.
        sessionRepository.loadSession()
                // clear stored appointment data, then continue with the same session
                .flatMap(session -> appointmentRepository.clear().flatMap(o -> Observable.just(session)))
                .flatMap(session -> appointmentRepository.loadAppointment(session.id, appointment.documentTypeId))
                .compose(applySchedulers())
                .subscribe(this::onNext, this::onError, this::onComplete);
    }

    void onNext(Object object) {
        if (object instanceof Appointment) {
            // The local variable shadows the field, so this.appointment below is the held pending
            // appointment, whose id is updated for later copies.
            Appointment appointment = (Appointment) object;
            this.appointment.id = appointment.id;
            callback.showAppointment(this.appointment.documentName, appointment.name, appointment.date, appointment.editable);
        } else if (object instanceof BookingSites) {
            // The booking sites are not passed on here; loadBookingSites fetches them separately.
            callback.showBooking(appointment.documentName);
        } else if (object instanceof Selections) {
            callback.showSelections(appointment.documentName, (Selections) object);
        } else if (object instanceof NoAppointment) {
            callback.showNoAppointment(appointment.documentName);
        } else {
            // Any other emitted type falls back to a generic message.
            callback.showSomethingWentWrong("Something went wrong please try again later");
        }
    }

    void onError(Throwable throwable) {
        // The login screen is shown only after deleteSession emits; any other failure shows the
        // throwable's own message.
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(applySchedulers())
                    .subscribe(session -> callback.showLoginScreen());
        } else {
            callback.showSomethingWentWrong(throwable.getMessage());
        }
    }

    void onComplete() {

    }

    /**
     * Looks up an assignment for the chosen selection and opens a screen for a copy tagged with
     * that selection id: details with the assignment id when found, booking on NoResultException,
     * the no-appointment screen on IllegalStateException, and the shared onError path for anything
     * else.
     */
    public void loadSelection(Selection selection) {
        appointmentRepository.loadAppointmentBySelectionId(selection.id)
                .compose(applySchedulers())
                .subscribe(assignment -> {
                    PendingAppointment copy = appointment.copy();
                    copy.selectionId = selection.id;
                    copy.id = assignment.id;
                    callback.showAppointmentDetailsScreen(copy);
                }, error -> {
                    if (error instanceof NoResultException) {
                        PendingAppointment copy = appointment.copy();
                        copy.selectionId = selection.id;
                        callback.showBookingScreen(copy);
                    } else if (error instanceof IllegalStateException) {
                        PendingAppointment copy = appointment.copy();
                        copy.selectionId = selection.id;
                        callback.showNoAppointmentScreen(copy);
                    } else {
                        onError(error);
                    }
                });
    }

    public void loadBookingSites() {
        appointmentRepository.loadBookingSites()
                .compose(applySchedulers())
                .subscribe(bookingSites -> callback.showBookingSites(bookingSites), this::onError);
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        // Repository work runs on the io scheduler and results are observed on the Android main
        // thread, so Callback methods are called on the UI thread.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void loadBookAppointmentDate() {
        callback.showBookAppointmentDateScreen(appointment.copy());
    }

    public interface Callback {

        void showLoginScreen();

        void showSomethingWentWrong(String message);

        void showAppointment(String documentName, String title, String appointmentDate, boolean editable);

        void showBooking(String documentName);

        void showSelections(String documentName, List<Selection> selections);

        void showNoAppointment(String documentName);

        void showNoAppointmentScreen(PendingAppointment appointment);

        void showBookingScreen(PendingAppointment appointment);

        void showAppointmentDetailsScreen(PendingAppointment appointment);

        void showBookingSites(List<BookingSite> bookingSites);

        void showBookAppointmentDateScreen(PendingAppointment appointment);
    }
}
