/*
 * Shows a pending appointment's document name and formatted date, then submits it. Submission
 * loads the session and then either books a new appointment or updates the existing one, with work
 * on an io thread and results delivered on the main thread. Success opens the success screen with
 * a copy of the appointment. A SessionIsGoneException clears the stored session before showing
 * login, and any other error shows its message. load and submitAppointment read the same
 * appointment field and need no particular order.
 */
package com.ixtario.myrclportal.domain.usecases.assignment.appointment;

import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.domain.entities.appointment.PendingAppointment;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.utils.CalendarUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppointmentSubmissionUseCase {

    public interface Callback {

        void showBookingDetails(String documentName, String date);

        void showBookAppointmentSuccessfulScreen(PendingAppointment appointment);

        void showLoginScreen();

        void showSomethingWentWrong(String message);

    }

    private Callback callback;

    private PendingAppointment appointment;

    private SessionRepository sessionRepository;
    private AppointmentRepository appointmentRepository;

    public AppointmentSubmissionUseCase(Callback callback,
                                        PendingAppointment appointment,
                                        SessionRepository sessionRepository,
                                        AppointmentRepository appointmentRepository) {
        this.callback = callback;
        this.appointment = appointment;
        this.sessionRepository = sessionRepository;
        this.appointmentRepository = appointmentRepository;
    }

    public void load() {
        // The raw appointment date is formatted by CalendarUtils before display; nothing here is
        // fetched.
        String appointmentDate = CalendarUtils.toFullDateFormat(appointment.date);

        callback.showBookingDetails(appointment.documentName, appointmentDate);
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void submitAppointment() {
        // flatMap waits for the session so its id can be sent. A null appointment id means a new
        // booking, which sends selectionId. Otherwise the existing appointment is updated by its
        // id and selectionId is not sent.
        sessionRepository.loadSession()
                .flatMap(session -> appointment.id == null
                        ? appointmentRepository.bookAppointment(
                                session.id,
                                appointment.documentTypeId,
                                appointment.date,
                                appointment.selectionId
                        ) : appointmentRepository.updateAppointment(
                                session.id,
                                appointment.documentTypeId,
                                appointment.date,
                                appointment.id
                        ))
                .compose(applySchedulers())
                .subscribe(object -> onNext(object), throwable -> onError(throwable));
    }

    final void onError(Throwable throwable) {
        if (throwable instanceof SessionIsGoneException) {
            // Login is shown only after deleteSession emits, so the stored session is cleared
            // before the user is sent back to sign in.
            sessionRepository.deleteSession()
                    .compose(applySchedulers())
                    .subscribe(session -> callback.showLoginScreen());
        }
        else {
            // Throwable.getMessage may return null, which is then passed to the callback
            // unchanged.
            callback.showSomethingWentWrong(throwable.getMessage());
        }
    }

    /**
     * The emitted result is ignored; the success screen is built from the locally held
     * appointment.
     */
    final void onNext(Object object) {
        callback.showBookAppointmentSuccessfulScreen(appointment.copy());
    }
}
