/*
 * Fetches a user's appointment data from the web service, writes it into local storage, and then
 * answers queries from that store. loadAppointment runs the writes in a fixed order: selections,
 * booking sites, appointments, and then the site-per-selection and appointment-per-selection
 * links. Each step passes the same web response on once its write emits. The site-link step loads
 * selections back by id, so it must run after the selections are saved. Booking and updating go
 * only to the web service and hand back its message, while every lookup is delegated to the
 * persistence service.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.persistence.services.AppointmentPersistenceService;
import com.ixtario.myrclportal.data.clients.web.responses.GetAppointmentResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostBookAppointmentResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PutBookAppointmentResponse;
import com.ixtario.myrclportal.data.clients.web.services.AppointmentWebService;
import com.ixtario.myrclportal.domain.entities.appointment.Appointment;
import com.ixtario.myrclportal.domain.entities.appointment.Appointments;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSites;
import com.ixtario.myrclportal.domain.entities.appointment.NoAppointment;
import com.ixtario.myrclportal.domain.entities.appointment.Selection;
import com.ixtario.myrclportal.domain.entities.appointment.Selections;
import com.ixtario.myrclportal.domain.repositories.AppointmentRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppointmentManager implements AppointmentRepository {

    /**
     * Only the web service's get, post and put are used here; every local read and write goes
     * through persistenceService.
     */
    private AppointmentWebService webService;
    private AppointmentPersistenceService persistenceService;

    public AppointmentManager(AppointmentWebService webService, AppointmentPersistenceService persistenceService) {
        this.webService = webService;
        this.persistenceService = persistenceService;
    }

    @Override
    public Observable<Object> clear() {
        // Only the local store is cleared; no web call is made.
        return this.persistenceService.clear();
    }

    @Override
    public Observable<Object> loadAppointment(final String sessionId, final String documentTypeId) {
        // The session and document type ids reach only the web fetch. An error from the fetch or
        // from any save step ends the stream before the final read, so nothing is emitted for the
        // caller to show.
        return webService.get(sessionId, documentTypeId)
                .flatMap(new Function<GetAppointmentResponse, Observable<GetAppointmentResponse>>() {
                    @Override
                    public Observable<GetAppointmentResponse> apply(GetAppointmentResponse response) throws Exception {
                        return saveSelections(response);
                    }
                })
                .flatMap(new Function<GetAppointmentResponse, Observable<GetAppointmentResponse>>() {
                    @Override
                    public Observable<GetAppointmentResponse> apply(GetAppointmentResponse response) throws Exception {
                        return saveBookingSites(response);
                    }
                })
                .flatMap(new Function<GetAppointmentResponse, Observable<GetAppointmentResponse>>() {
                    @Override
                    public Observable<GetAppointmentResponse> apply(GetAppointmentResponse response) throws Exception {
                        return saveAppointments(response);
                    }
                })
                .flatMap(new Function<GetAppointmentResponse, Observable<GetAppointmentResponse>>() {
                    @Override
                    public Observable<GetAppointmentResponse> apply(GetAppointmentResponse response) throws Exception {
                        // Must follow saveSelections, because it loads each selection from the
                        // store by id.
                        return saveBookingSitesBySelection(response);
                    }
                })
                .flatMap(new Function<GetAppointmentResponse, Observable<GetAppointmentResponse>>() {
                    @Override
                    public Observable<GetAppointmentResponse> apply(GetAppointmentResponse response) throws Exception {
                        // Runs last of the writes; it rebuilds its selections and appointments
                        // from the response instead of reading them back.
                        return saveAppointmentBySelection(response);
                    }
                })
                // Emits the stored selections, else the first appointment, else the booking sites or no appointment
                .flatMap(new Function<GetAppointmentResponse, Observable<Object>>() {
                    @Override
                    public Observable<Object> apply(final GetAppointmentResponse response) throws Exception {
                        // The result type depends on the stored data: Selections, a single
                        // Appointment, BookingSites or NoAppointment, so callers must check what
                        // they received.
                        return persistenceService.loadSelections()
                                .flatMap(new Function<Selections, Observable<Object>>() {
                                    @Override
                                    public Observable<Object> apply(final Selections selections) throws Exception {
                                        // Example: with no stored selections and two stored
                                        // appointments, the first appointment (index 0) is emitted
                                        // and the second is ignored.
                                        if (selections.isEmpty()) {
                                            return persistenceService.loadAppointments()
                                                    .flatMap(new Function<Appointments, Observable<?>>() {
                                                        @Override
                                                        public Observable<?> apply(Appointments appointments) throws Exception {
                                                            if (!appointments.isEmpty()) {
                                                                return Observable.<Object>just(appointments.get(0));
                                                            } else {
                                                                // The booking flag is read from the captured web
                                                                // response, not from the store. With no selections,
                                                                // no appointments and the flag set, the stored
                                                                // booking sites are emitted; with the flag clear, a
                                                                // NoAppointment is emitted.
                                                                if (response.result.cmBookEnabled) {
                                                                    return persistenceService.loadBookingSites();
                                                                } else {
                                                                    return Observable.<Object>just(new NoAppointment());
                                                                }
                                                            }
                                                        }
                                                    });
                                        } else {
                                            // Any non-empty set of selections wins, even if
                                            // appointments were also stored.
                                            return Observable.<Object>just(selections);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Like the other loaders below, this answers only from local data, so it reflects the last
     * loadAppointment run.
     */
    @Override
    public Observable<Appointment> loadAppointmentById(String id) {
        return persistenceService.loadAppointmentById(id);
    }

    @Override
    public Observable<Appointment> loadAppointmentBySelectionId(String id) {
        return persistenceService.loadAppointmentBySelectionId(id);
    }

    @Override
    public Observable<Selection> loadSelectionById(String id) {
        return persistenceService.loadSelectionById(id);
    }

    @Override
    public Observable<BookingSites> loadBookingSites() {
        return persistenceService.loadBookingSites();
    }

    @Override
    public Observable<BookingSites> loadBookingSitesBySelectionId(String selectionId) {
        return persistenceService.loadBookingSitesBySelectionId(selectionId);
    }

    @Override
    public Observable<Object> bookAppointment(String id, String documentTypeId, Calendar calendar, String selectionId) {
        // The web response is reduced to its message field; nothing is stored locally, so stored
        // appointments stay stale until loadAppointment runs again.
        return webService.post(id, documentTypeId, calendar, selectionId)
                .flatMap(new Function<PostBookAppointmentResponse, Observable<Object>>() {
                    @Override
                    public Observable<Object> apply(PostBookAppointmentResponse response) throws Exception {
                        return Observable.<Object>just(response.message);
                    }
                });
    }

    @Override
    public Observable<Object> updateAppointment(String id, String documentTypeId, Calendar calendar, String appointmentId) {
        // Same as bookAppointment, but sends the existing appointment id through put rather than a
        // selection id through post.
        return webService.put(id, documentTypeId, calendar, appointmentId)
                .flatMap(new Function<PutBookAppointmentResponse, Observable<Object>>() {
                    @Override
                    public Observable<Object> apply(PutBookAppointmentResponse response) throws Exception {
                        return Observable.<Object>just(response.message);
                    }
                });
    }

    /**
     * Each domain Selection takes its id and name from the response, plus the response-wide
     * booking flag. What the store emits after saving is dropped and the original response is
     * re-emitted, so the next step still has the full data.
     */
    final Observable<GetAppointmentResponse> saveSelections(final GetAppointmentResponse response) {
        List<Selection> selectionList = new ArrayList<>();
        Selection item;
        for (GetAppointmentResponse.Selection selection : response.result.selection) {
            item = new Selection(selection.id,
                    selection.name,
                    response.result.cmBookEnabled);
            selectionList.add(item);
        }

        // An empty selection list is still saved as an empty array and still passes the response
        // on once the store emits.
        return persistenceService.saveSelections(selectionList
                .toArray(new Selection[selectionList.size()]))
                .flatMap(new Function<Selections, Observable<GetAppointmentResponse>>() {
                    @Override
                    public Observable<GetAppointmentResponse> apply(Selections selections) throws Exception {
                        return Observable.just(response);
                    }
                });
    }

    /**
     * Only id and booking URL are kept here; the selection ids on each site are written separately
     * by saveBookingSitesBySelection.
     */
    final Observable<GetAppointmentResponse> saveBookingSites(final GetAppointmentResponse response) {
        List<BookingSite> bookingSites = new ArrayList<>();
        BookingSite item;
        for (GetAppointmentResponse.BookingSite bookingSite : response.result.bookingSites) {
            item = new BookingSite(bookingSite.id, bookingSite.bookingURL);
            bookingSites.add(item);
        }

        return persistenceService.saveBookingSites(bookingSites
                .toArray(new BookingSite[bookingSites.size()]))
                .flatMap(new Function<BookingSites, Observable<GetAppointmentResponse>>() {
                    @Override
                    public Observable<GetAppointmentResponse> apply(BookingSites bookingSites) throws Exception {
                        return Observable.just(response);
                    }
                });
    }

    /**
     * The appointment's selection id is not stored in this step; saveAppointmentBySelection uses
     * it to pair appointments with selections.
     */
    final Observable<GetAppointmentResponse> saveAppointments(final GetAppointmentResponse response) {
        List<Appointment> appointments = new ArrayList<>();
        Appointment item;
        for (GetAppointmentResponse.Appointment appointment : response.result.appointments) {
            item = new Appointment(appointment.appointmentId,
                    appointment.selectionName,
                    appointment.appointmentDate,
                    response.result.cmBookEnabled);
            appointments.add(item);
        }

        return persistenceService.saveAppointments(appointments
                .toArray(new Appointment[appointments.size()]))
                .flatMap(new Function<Appointments, Observable<GetAppointmentResponse>>() {
                    @Override
                    public Observable<GetAppointmentResponse> apply(Appointments appointments) throws Exception {
                        return Observable.just(response);
                    }
                });
    }

    /**
     * Builds one sequential chain over every pair of a booking site and one of its selection ids.
     * The first pair starts the chain, and each later pair is appended with flatMap, so its
     * load-and-save starts only after the previous pair emits. Example: site A with ids s1 and s2
     * and site B with s2 gives load s1 then save A, load s2 then save A, load s2 then save B.
     */
    final Observable<GetAppointmentResponse> saveBookingSitesBySelection(final GetAppointmentResponse response) {
        Observable<Object> observable = null;
        for (GetAppointmentResponse.BookingSite bookingSite : response.result.bookingSites) {
            BookingSite item = new BookingSite(bookingSite.id, bookingSite.bookingURL);
            List<String> list = bookingSite.selectionID;
            for (String selectionId : list
                    ) {
                // If building the chain for one pair throws, the exception is printed and the loop
                // continues with the next id, leaving that pair out.
                try {
                    if (observable == null) {
                        final BookingSite finalItem = item;

                        // The chain is only assembled here; the load and save run when the
                        // returned stream is subscribed.
                        observable = persistenceService.loadSelectionById(selectionId)
                                .flatMap(new Function<Selection, Observable<Object>>() {
                                    @Override
                                    public Observable<Object> apply(Selection selection) throws Exception {
                                        return persistenceService.saveBookingSitesBySelection(selection, finalItem).cast(Object.class);
                                    }
                                });
                    } else {
                        final BookingSite finalItem = item;
                        observable = observable
                                .flatMap(new Function<Object, Observable<Object>>() {
                                    @Override
                                    public Observable<Object> apply(Object o) throws Exception {
                                        // The selection is loaded lazily when the previous pair
                                        // emits, so it sees the selections written earlier in
                                        // loadAppointment.
                                        return persistenceService.loadSelectionById(selectionId)
                                                .flatMap(new Function<Selection, Observable<Object>>() {
                                                    @Override
                                                    public Observable<Object> apply(Selection selection) throws Exception {
                                                        return persistenceService.saveBookingSitesBySelection(selection, finalItem).cast(Object.class);
                                                    }
                                                });
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The chain is returned only when at least one pair exists and the response has
        // selections. If the response's selection list is empty, the built chain is never
        // subscribed, so no links are saved and the response passes straight through.
        if (observable != null && !response.result.selection.isEmpty()) {
            // Each emission from the last pair's save is mapped back to the response for the next
            // step.
            return observable.flatMap(new Function<Object, Observable<GetAppointmentResponse>>() {
                @Override
                public Observable<GetAppointmentResponse> apply(Object o) throws Exception {
                    return Observable.just(response);
                }
            });
        } else {
            return Observable.just(response);
        }
    }

    /**
     * Pairs each response selection with every response appointment whose selectionId equals that
     * selection's id. Both domain objects are rebuilt from the response with its booking flag. A
     * selection with two matching appointments gives two saves, and an appointment matching no
     * selection is not saved here. Saves are chained one after another, as in
     * saveBookingSitesBySelection.
     */
    final Observable<GetAppointmentResponse> saveAppointmentBySelection(final GetAppointmentResponse response) {
        Observable<Object> observable = null;
        Selection selectionItem = null;
        Appointment appointmentItem = null;

        for (GetAppointmentResponse.Selection selection : response.result.selection) {
            selectionItem = new Selection(
                    selection.id,
                    selection.name,
                    response.result.cmBookEnabled);

            for (GetAppointmentResponse.Appointment appointment : response.result.appointments) {

                // The match calls equals on the appointment's selection id, so that field must be
                // set on every appointment checked.
                if (appointment.selectionId.equals(selection.id)) {
                    appointmentItem = new Appointment(
                            appointment.appointmentId,
                            appointment.selectionName,
                            appointment.appointmentDate,
                            response.result.cmBookEnabled);

                    if (observable == null) {
                        // appointmentItem is reassigned on later matches, so the function captures a final
                        // copy taken at this point.
                        final Appointment finalAppointmentItem = appointmentItem;
                        // The first matching pair starts the chain; later pairs wait for it to
                        // emit.
                        observable = persistenceService.saveAppointmentBySelection(selectionItem, appointmentItem).flatMap(new Function<Appointment, Observable<Appointment>>() {
                            @Override
                            public Observable<Appointment> apply(Appointment o) throws Exception {
                                // The appointment built here is emitted in place of what the store
                                // returns; later steps ignore the value and use it only as a
                                // trigger.
                                return Observable.just(finalAppointmentItem);
                            }
                        });
                    } else {
                        // The captured copies keep this pair, not the values left in selectionItem and
                        // appointmentItem after the loops end.
                        final Selection finalSelectionItem = selectionItem;
                        final Appointment finalAppointmentItem = appointmentItem;
                        observable = observable.flatMap(new Function<Object, Observable<Appointment>>() {
                            @Override
                            public Observable<Appointment> apply(Object o) throws Exception {
                                return persistenceService.saveAppointmentBySelection(finalSelectionItem, finalAppointmentItem);
                            }
                        });
                    }
                }
            }
        }

        // With no matching pair, no save runs and the response is passed on at once; otherwise it
        // is emitted after the last save emits.
        if (observable == null) {
            return Observable.just(response);
        } else {
            return observable.flatMap(new Function<Object, Observable<GetAppointmentResponse>>() {
                @Override
                public Observable<GetAppointmentResponse> apply(Object o) throws Exception {
                    return Observable.just(response);
                }
            });
        }
    }
}
