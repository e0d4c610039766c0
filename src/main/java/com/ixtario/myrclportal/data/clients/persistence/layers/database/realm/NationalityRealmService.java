/*
 * Stores and reads nationalities in Realm behind Observables. A Realm instance is opened per
 * subscription and closed before emitting. Each saved nationality also upserts its iso and un code
 * as a separate row and links to it. Lookups that find nothing emit NoResultException.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm;

import com.ixtario.myrclportal.data.clients.persistence.exception.NoResultException;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.CountryCodeEntry;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.NationalityEntry;
import com.ixtario.myrclportal.data.clients.persistence.services.NationalityPersistenceService;
import com.ixtario.myrclportal.domain.entities.Nationality;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NationalityRealmService implements NationalityPersistenceService {

    @Override
    public Observable<List<Nationality>> loadNationalities() {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            List<NationalityEntry> nationalityEntryList = realm.where(NationalityEntry.class).findAll();
            List<Nationality> nationalityList = new ArrayList<>();
            for (NationalityEntry nationalityEntry : nationalityEntryList) {
                nationalityList.add(NationalityEntry.toNationality(nationalityEntry));
            }
            // Rows are converted before the close, because managed objects cannot be read after
            // their instance closes.
            realm.close();
            return Observable.just(nationalityList);
        });
    }

    @Override
    public Observable<List<Nationality>> saveNationalities(Nationality... nationalities) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            try {

            for (Nationality nationality : nationalities) {
                // The code and the nationality are committed in separate transactions, one
                // nationality at a time, so a failure keeps the items already written.
                realm.beginTransaction();

                CountryCodeEntry countryCodeEntry = new CountryCodeEntry();
                // This uses the same iso:un key as the country code rows, so a nationality and a
                // country with equal codes share one code row.
                countryCodeEntry.setId(nationality.code.iso + ":" + nationality.code.un);
                countryCodeEntry.setIso(nationality.code.iso);
                countryCodeEntry.setUn(nationality.code.un);

                CountryCodeEntry returnedCode = realm.copyToRealmOrUpdate(countryCodeEntry);

                realm.commitTransaction();

                realm.beginTransaction();

                NationalityEntry nationalityEntry = new NationalityEntry();
                nationalityEntry.setId(nationality.id);
                nationalityEntry.setName(nationality.name);
                nationalityEntry.setCode(returnedCode);
                nationalityEntry.setCountry(nationality.country);

                realm.copyToRealmOrUpdate(nationalityEntry);

                realm.commitTransaction();
            }

            } finally {
                // Rolls back any transaction a thrown write left open, so the close never runs
                // with one still pending.
                if (realm.isInTransaction()) realm.cancelTransaction();
                realm.close();
            }

            // Emits the input array, not data read back from Realm.
            return Observable.just(Arrays.asList(nationalities));
        });
    }


    @Override
    public Observable<Nationality> loadNationality(String id) {
        // The null check runs when this method is called, not on subscription. It returns an error
        // without opening Realm.
        return id == null ? Observable.error(new NoResultException("Id is null")) :
                Observable.defer(() -> {
                    Realm realm = Realm.getDefaultInstance();
                    NationalityEntry nationalityEntry = realm.where(NationalityEntry.class).equalTo("id", id).findFirst();

                    Observable<Nationality> model;

                    // A missing row becomes an error rather than an empty stream.
                    if (nationalityEntry == null)
                        model = Observable.error(new NoResultException("No result for id " + id));
                    else {
                        Nationality nationality = NationalityEntry.toNationality(nationalityEntry);
                        model = Observable.just(nationality);
                    }

                    realm.close();

                    return model;
                });
    }
}
