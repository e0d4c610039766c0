/*
 * Stores and reads appointments, booking sites and selections in the default Realm database. It
 * links a selection to an appointment and to a list of booking sites through two join tables.
 * Every method wraps its work in Observable.defer, so the database is touched only on
 * subscription. Each run opens its own Realm instance and closes it before emitting. Stored rows
 * are converted into domain objects before that close, so callers never receive Realm-managed
 * entries. Several save methods end by calling a load method, so what they emit is read back from
 * storage rather than echoed from the input.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm;

import com.ixtario.myrclportal.data.clients.persistence.exception.NoResultException;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.AppointmentEntry;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.BookingSiteEntry;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.SelectionAppointmentEntry;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.SelectionBookingSitesEntry;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.SelectionEntry;
import com.ixtario.myrclportal.data.clients.persistence.services.AppointmentPersistenceService;
import com.ixtario.myrclportal.domain.entities.appointment.Appointment;
import com.ixtario.myrclportal.domain.entities.appointment.Appointments;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSite;
import com.ixtario.myrclportal.domain.entities.appointment.BookingSites;
import com.ixtario.myrclportal.domain.entities.appointment.Selection;
import com.ixtario.myrclportal.domain.entities.appointment.Selections;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no fields; all state lives in the default Realm, so separate instances of this class see
 * the same data.
 */
public class AppointmentRealmService implements AppointmentPersistenceService {

    @Override
    public Observable<Appointments> loadAppointments() {
        // The query and conversion run again on each subscription, so a later subscriber sees rows
        // saved after an earlier one. An empty table yields an empty Appointments list, not an
        // error.
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            List<AppointmentEntry> appointmentEntryList = realm.where(AppointmentEntry.class).findAll();
            Appointments appointmentList = new Appointments();
            // Each entry is converted while the instance is still open, before realm.close()
            // below, because managed entries are read through that instance.
            for (AppointmentEntry appointmentEntry : appointmentEntryList) {
                appointmentList.add(AppointmentEntry.toAppointment(appointmentEntry));
            }
            realm.close();

            return Observable.just(appointmentList);
        });
    }

    @Override
    public Observable<Appointments> saveAppointments(Appointment... appointments) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            for (Appointment appointment : appointments) {
                // Each appointment gets its own transaction, so if a later item fails, the ones
                // before it stay committed. copyToRealmOrUpdate inserts a new row or overwrites
                // the stored row with the same primary key, so saving one id twice keeps a single
                // row with the newer values.
                realm.beginTransaction();
                AppointmentEntry appointmentEntry = new AppointmentEntry();
                appointmentEntry.setId(appointment.id);
                appointmentEntry.setDate(appointment.date);
                appointmentEntry.setEditable(appointment.editable);
                appointmentEntry.setName(appointment.name);
                realm.copyToRealmOrUpdate(appointmentEntry);
                realm.commitTransaction();
            }
            realm.close();

            // Emits the input objects as given, in argument order, rather than reading them back.
            // A call with no arguments commits nothing and emits an empty list.
            Appointments appointmentList = new Appointments();
            Collections.addAll(appointmentList, appointments);
            return Observable.just(appointmentList);
        });
    }

    @Override
    public Observable<BookingSites> loadBookingSites() {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            List<BookingSiteEntry> bookingSiteEntryList = realm.where(BookingSiteEntry.class).findAll();
            BookingSites bookingSiteList = new BookingSites();
            for (BookingSiteEntry bookingSiteEntry : bookingSiteEntryList) {
                bookingSiteList.add(BookingSiteEntry.toBookingSite(bookingSiteEntry));
            }
            realm.close();

            return Observable.just(bookingSiteList);
        });
    }

    @Override
    public Observable<BookingSites> saveBookingSites(BookingSite... bookingSites) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            // Same per-item transaction and upsert by id as saveAppointments, so earlier sites
            // stay stored if a later one fails.
            for (BookingSite bookingSite : bookingSites) {
                realm.beginTransaction();
                BookingSiteEntry bookingSiteEntry = new BookingSiteEntry();
                bookingSiteEntry.setId(bookingSite.id);
                bookingSiteEntry.setUrl(bookingSite.url);
                realm.copyToRealmOrUpdate(bookingSiteEntry);
                realm.commitTransaction();
            }
            realm.close();

            // Like saveAppointments, the input is echoed back, not re-read from storage.
            BookingSites bookingSiteList = new BookingSites();
            Collections.addAll(bookingSiteList, bookingSites);
            return Observable.just(bookingSiteList);
        });
    }


    @Override
    public Observable<Selections> loadSelections() {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            List<SelectionEntry> selectionEntryList = realm.where(SelectionEntry.class).findAll();
            Selections selectionList = new Selections();
            for (SelectionEntry selectionEntry : selectionEntryList) {
                selectionList.add(SelectionEntry.toSelection(selectionEntry));
            }
            realm.close();

            return Observable.just(selectionList);
        });
    }

    @Override
    public Observable<Selections> saveSelections(Selection... selections) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            // Collects the saved ids in argument order so the result can be read back from
            // storage.
            List<String> ids = new ArrayList<>();
            for (Selection selection : selections) {
                realm.beginTransaction();
                SelectionEntry selectionEntry = new SelectionEntry();
                selectionEntry.setId(selection.id);
                selectionEntry.setName(selection.name);
                selectionEntry.setEnable(selection.enable);
                realm.copyToRealmOrUpdate(selectionEntry);
                realm.commitTransaction();
                ids.add(selection.id);
            }
            realm.close();
            // Realm is closed before the reload, which opens its own instance. Because the result
            // comes from a query, its order follows the stored rows, not the arguments, and a
            // duplicated id appears only once.
            return loadSelectionsById(ids.toArray(new String[ids.size()]));
        });
    }

    @Override
    public Observable<Selections> loadSelectionsById(String... ids) {
        return Observable.defer(() -> {
            Selections selectionList = new Selections();
            // An empty id list returns at once without opening Realm. The query below needs at
            // least one id, because it reads ids[ids.length - 1].
            if (ids.length == 0) {
                return Observable.just(selectionList);
            } else {
                Realm realm = Realm.getDefaultInstance();
                // match any of the given ids
                RealmQuery<SelectionEntry> query = realm.where(SelectionEntry.class);
                // Adds "id == ids[i] OR" for every id but the last, and the final equalTo closes
                // the chain. With ids {"s1","s2","s3"} the query becomes id == s1 OR id == s2 OR
                // id == s3; with a single id the loop does not run.
                for (int i = 0; i < ids.length - 1; i++) {
                    query = query.equalTo("id", ids[i]).or();
                }
                RealmResults<SelectionEntry> results = query.equalTo("id", ids[ids.length - 1]).findAll();
                for (SelectionEntry selectionEntry : results) {
                    // Ids with no stored row are simply absent, so the list can be shorter than
                    // ids.
                    Selection selection = new Selection(selectionEntry.getId(), selectionEntry.getName(), selectionEntry.isEnable());
                    selectionList.add(selection);
                }
                realm.close();
                return Observable.just(selectionList);
            }
        });
    }


    @Override
    public Observable<Selection> loadSelectionById(String id) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            // findFirst returns null when no row matches. That miss becomes a NoResultException
            // error signal instead of a thrown exception, and the instance is closed on both
            // paths.
            SelectionEntry selectionEntry = realm.where(SelectionEntry.class).equalTo("id", id).findFirst();
            if (selectionEntry == null) {
                realm.close();
                return Observable.error(new NoResultException("No available selection for id " + id));
            }
            Selection selection = new Selection(selectionEntry.getId(), selectionEntry.getName(), selectionEntry.isEnable());
            realm.close();
            return Observable.just(selection);
        });
    }

    @Override
    public Observable<Appointment> loadAppointmentById(String id) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            // Same lookup and NoResultException handling as loadSelectionById, over the
            // appointment table.
            AppointmentEntry appointmentEntry = realm.where(AppointmentEntry.class).equalTo("id", id).findFirst();
            if (appointmentEntry == null) {
                realm.close();
                return Observable.error(new NoResultException("No available appointment for id " + id));
            }
            Appointment selection = AppointmentEntry.toAppointment(appointmentEntry);
            realm.close();
            return Observable.just(selection);
        });
    }

    @Override
    public Observable<BookingSites> loadBookingSitesById(String... ids) {
        return Observable.defer(() -> {
            BookingSites bookingSiteList = new BookingSites();
            // Same empty-input guard and OR-chained id query as loadSelectionsById, applied to the
            // booking site table.
            if (ids.length == 0) {
                return Observable.just(bookingSiteList);
            } else {
                Realm realm = Realm.getDefaultInstance();
                // match any of the given ids
                RealmQuery<BookingSiteEntry> query = realm.where(BookingSiteEntry.class);
                for (int i = 0; i < ids.length - 1; i++) {
                    query = query.equalTo("id", ids[i]).or();
                }
                RealmResults<BookingSiteEntry> results = query.equalTo("id", ids[ids.length - 1]).findAll();

                for (BookingSiteEntry bookingSiteEntry : results) {
                    BookingSite bookingSite = new BookingSite(bookingSiteEntry.getId(), bookingSiteEntry.getUrl());
                    bookingSiteList.add(bookingSite);
                }
                realm.close();
                return Observable.just(bookingSiteList);
            }
        });
    }

    @Override
    public Observable<BookingSites> saveBookingSitesBySelection(Selection selection, BookingSite... bookingSites) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();

            // The selection is upserted first, and the managed copy returned by
            // copyToRealmOrUpdate is kept. Links must point at the stored row, not at the
            // unmanaged object built here.
            realm.beginTransaction();
            SelectionEntry selectionEntry = new SelectionEntry();
            selectionEntry.setId(selection.id);
            selectionEntry.setName(selection.name);
            selectionEntry.setEnable(selection.enable);
            SelectionEntry selectionEntryRealm = realm.copyToRealmOrUpdate(selectionEntry);
            realm.commitTransaction();

            // An unmanaged RealmList that gathers the managed site rows to feed the link entry
            // below. The ids list keeps the site ids for the final read-back.
            RealmList<BookingSiteEntry> bookingSiteEntryList = new RealmList<>();
            List<String> ids = new ArrayList<>();
            for (BookingSite bookingSite : bookingSites) {
                realm.beginTransaction();
                BookingSiteEntry bookingSiteEntry = new BookingSiteEntry();
                bookingSiteEntry.setId(bookingSite.id);
                bookingSiteEntry.setUrl(bookingSite.url);
                BookingSiteEntry bookingSiteEntryRealm = realm.copyToRealmOrUpdate(bookingSiteEntry);
                realm.commitTransaction();
                bookingSiteEntryList.add(bookingSiteEntryRealm);
                ids.add(bookingSite.id);
            }
            realm.beginTransaction();
            // The link row is keyed by the selection id itself, which is what
            // loadBookingSitesBySelectionId looks up. The lookup and the list change happen inside
            // the open transaction, since a managed link row can only be modified there.
            SelectionBookingSitesEntry selectionBookingSitesEntry = realm.where(SelectionBookingSitesEntry.class).equalTo("id", selection.id).findFirst();
            if (selectionBookingSitesEntry == null) {
                selectionBookingSitesEntry = new SelectionBookingSitesEntry();
                selectionBookingSitesEntry.setId(selection.id);
                selectionBookingSitesEntry.setSelection(selectionEntryRealm);
            }
            // Sites are appended to the stored list, not replacing it, so sites from earlier calls
            // stay linked to this selection; sites already in the list are not added again.
            for (BookingSiteEntry siteEntry : bookingSiteEntryList) {
                if (!selectionBookingSitesEntry.getBookingSiteList().contains(siteEntry)) {
                    selectionBookingSitesEntry.getBookingSiteList().add(siteEntry);
                }
            }
            // Stores the link entry when it was just created; an existing entry is already managed
            // and was changed in place by the loop above.
            realm.copyToRealmOrUpdate(selectionBookingSitesEntry);
            realm.commitTransaction();

            realm.close();
            // Emits only the sites passed to this call, read back by id, not the whole list linked
            // to the selection. With no sites given it emits an empty list.
            return loadBookingSitesById(ids.toArray(new String[ids.size()]));
        });
    }

    @Override
    public Observable<Appointment> saveAppointmentBySelection(Selection selection, Appointment appointment) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();

            // The selection and the appointment are each upserted in their own transaction, and
            // their managed copies are kept so the link row can reference the stored rows.
            realm.beginTransaction();
            SelectionEntry selectionEntry = new SelectionEntry();
            selectionEntry.setId(selection.id);
            selectionEntry.setName(selection.name);
            selectionEntry.setEnable(selection.enable);
            SelectionEntry selectionEntryRealm = realm.copyToRealmOrUpdate(selectionEntry);
            realm.commitTransaction();

            realm.beginTransaction();
            AppointmentEntry appointmentEntry = new AppointmentEntry();
            appointmentEntry.setId(appointment.id);
            appointmentEntry.setName(appointment.name);
            appointmentEntry.setDate(appointment.date);
            appointmentEntry.setEditable(appointment.editable);
            AppointmentEntry appointmentEntryRealm = realm.copyToRealmOrUpdate(appointmentEntry);
            realm.commitTransaction();

            realm.beginTransaction();
            // Earlier links for this selection are removed, so only the newest link remains.
            realm.where(SelectionAppointmentEntry.class).equalTo("selection.id", selection.id).findAll().clear();
            // A fresh link row is built after the removal, holding the managed selection and
            // appointment rows.
            SelectionAppointmentEntry selectionAppointmentEntry = new SelectionAppointmentEntry();
            // The link id joins both ids, e.g. "s1:a7".
            selectionAppointmentEntry.setId(selection.id + ":" + appointment.id);
            selectionAppointmentEntry.setSelection(selectionEntryRealm);
            selectionAppointmentEntry.setAppointment(appointmentEntryRealm);
            realm.copyToRealmOrUpdate(selectionAppointmentEntry);
            realm.commitTransaction();
            realm.close();

            // Emits the appointment as stored, read back through loadAppointmentById after this
            // instance is closed.
            return loadAppointmentById(appointment.id);
        });
    }

    @Override
    public Observable<Object> clear() {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            // All five tables are cleared in one transaction, so the join tables and the rows they
            // point at are emptied together.
            realm.beginTransaction();
            realm.clear(AppointmentEntry.class);
            realm.clear(BookingSiteEntry.class);
            realm.clear(SelectionAppointmentEntry.class);
            realm.clear(SelectionBookingSitesEntry.class);
            realm.clear(SelectionEntry.class);
            realm.commitTransaction();
            realm.close();

            // Emits one placeholder item, so a subscriber gets a next signal followed by
            // completion; the value carries no data.
            return Observable.just("");
        });
    }

    @Override
    public Observable<Appointment> loadAppointmentBySelectionId(String id) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            SelectionEntry selectionEntry = realm.where(SelectionEntry.class).equalTo("id", id).findFirst();
            // The link is found through the selection id nested in the link row rather than
            // through the link id, so the lookup does not depend on the combined id format.
            SelectionAppointmentEntry selectionAppointmentEntry = realm.where(SelectionAppointmentEntry.class).equalTo("selection.id", id).findFirst();
            Observable<Appointment> observable;
            // A stored link wins even when the selection is disabled. Without a link, a stored
            // selection with enable false gives IllegalStateException; a missing selection, or an
            // enabled one without a link, gives NoResultException. Example: selection s1 stored
            // with enable false and no link row yields the IllegalStateException.
            if (selectionAppointmentEntry != null) {
                AppointmentEntry appointmentEntry = selectionAppointmentEntry.getAppointment();
                // Converted before close, since the appointment is reached through the managed
                // link row.
                Appointment appointment = AppointmentEntry.toAppointment(appointmentEntry);
                observable = Observable.just(appointment);
            } else if (selectionEntry != null && !selectionEntry.isEnable()) {
                observable = Observable.error(new IllegalStateException("Appointment is disabled for this selection"));
            } else {
                observable = Observable.error(new NoResultException("No result found for selection id " + id));
            }
            realm.close();

            return observable;
        });
    }

    @Override
    public Observable<BookingSites> loadBookingSitesBySelectionId(String id) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            SelectionBookingSitesEntry selectionBookingSitesEntry = realm.where(SelectionBookingSitesEntry.class).equalTo("id", id).findFirst();
            Observable<BookingSites> observable;
            // A missing link row for this selection id is reported as NoResultException. A link
            // row with an empty site list instead emits an empty BookingSites.
            if (selectionBookingSitesEntry == null) {
                observable = Observable.error(new NoResultException("No result found for selection id " + id));
            } else {
                // Sites come out in the order the link list holds them, which is the order in
                // which each was first added.
                List<BookingSiteEntry> bookingSiteEntryList = selectionBookingSitesEntry.getBookingSiteList();
                BookingSites bookingSiteList = new BookingSites();
                for (BookingSiteEntry bookingSiteEntry : bookingSiteEntryList) {
                    BookingSite bookingSite = BookingSiteEntry.toBookingSite(bookingSiteEntry);
                    bookingSiteList.add(bookingSite);
                }
                observable = Observable.just(bookingSiteList);
            }
            realm.close();

            return observable;
        });
    }
}
