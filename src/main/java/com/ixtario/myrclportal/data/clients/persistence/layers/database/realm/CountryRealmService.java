/*
 * Stores and reads countries in Realm and exposes each operation as an Observable. Every method
 * defers its work, so a Realm instance is opened on subscription, on the subscribing thread, and
 * closed before anything is emitted. Countries are also grouped per nationality in a
 * NationalityCountriesEntry whose id equals the nationality id; saveCountries writes that grouping
 * and loadCountriesByNationalityId reads it back. Lookups that find nothing emit
 * NoResultException.
 */
package com.ixtario.myrclportal.data.clients.persistence.layers.database.realm;

import com.ixtario.myrclportal.data.clients.persistence.exception.NoResultException;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.CountryCodeEntry;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.CountryEntry;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.NationalityCountriesEntry;
import com.ixtario.myrclportal.data.clients.persistence.layers.database.realm.tables.NationalityEntry;
import com.ixtario.myrclportal.data.clients.persistence.services.CountryPersistenceService;
import com.ixtario.myrclportal.domain.entities.Country;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CountryRealmService implements CountryPersistenceService {

    @Override
    public Observable<List<Country>> loadCountries() {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            List<CountryEntry> countryEntryList = realm.where(CountryEntry.class).findAll();
            List<Country> countryList = new ArrayList<>();
            for (CountryEntry countryEntry : countryEntryList) {
                countryList.add(CountryEntry.toCountry(countryEntry));
            }
            // The close must come after the loop. Managed Realm rows cannot be read once their
            // instance is closed, so each row is first copied into a plain Country.
            realm.close();
            return Observable.just(countryList);
        });
    }

    @Override
    public Observable<List<Country>> loadCountriesByNationalityId(String id) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();

            NationalityCountriesEntry nationalityCountriesEntry = realm.where(NationalityCountriesEntry.class)
                    .equalTo("id", id)
                    .findFirst();

            Observable<List<Country>> model;

            // A nationality with no saved grouping yields an error, not an empty list. A grouping
            // saved with zero countries still yields an empty list.
            if (nationalityCountriesEntry == null) {
                model = Observable.error(new NoResultException("No result for id " + id));
            } else {
                List<Country> countryList = new ArrayList<>();
                for (CountryEntry countryEntry : nationalityCountriesEntry.getCountryList()) {
                    countryList.add(CountryEntry.toCountry(countryEntry));
                }

                model = Observable.just(countryList);
            }

            realm.close();

            return model;
        });
    }

    @Override
    public Observable<List<Country>> saveCountries(String nationalityId, Country... countries) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            try {

            // The nationality may not be stored yet. In that case findFirst returns null, and the
            // grouping is saved without a link to it.
            NationalityEntry nationalityEntry = realm.where(NationalityEntry.class).equalTo("id", nationalityId).findFirst();

            NationalityCountriesEntry nationalityCountriesEntry = new NationalityCountriesEntry();
            nationalityCountriesEntry.setId(nationalityId);
            nationalityCountriesEntry.setNationalityEntry(nationalityEntry);

            for (Country country : countries) {
                // Each country takes two transactions. The managed code returned by the first
                // commit is the object the country row links to.
                realm.beginTransaction();

                CountryCodeEntry countryCodeEntry = new CountryCodeEntry();
                // The code id joins both codes, so iso ES and un 724 give ES:724. Countries that
                // share that pair update one code row instead of adding another.
                countryCodeEntry.setId(country.code.iso + ":" + country.code.un);
                countryCodeEntry.setIso(country.code.iso);
                countryCodeEntry.setUn(country.code.un);

                CountryCodeEntry returnedCode = realm.copyToRealmOrUpdate(countryCodeEntry);

                realm.commitTransaction();

                realm.beginTransaction();

                CountryEntry countryEntry = new CountryEntry();
                countryEntry.setId(country.id);
                countryEntry.setName(country.name);
                countryEntry.setCode(returnedCode);

                realm.copyToRealmOrUpdate(countryEntry);

                realm.commitTransaction();

                // The unmanaged entry collected here is written again, together with its code,
                // when the whole grouping is copied after the loop.
                nationalityCountriesEntry.getCountryList().add(countryEntry);
            }

            realm.beginTransaction();
            realm.copyToRealmOrUpdate(nationalityCountriesEntry);
            realm.commitTransaction();
            } finally {
                // If a write throws between begin and commit, the open transaction is cancelled so
                // the instance can still be closed.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }

            // Emits the caller's input, not rows read back from Realm.
            return Observable.just(Arrays.asList(countries));
        });
    }


    @Override
    public Observable<Country> loadCountry(String id) {
        return Observable.defer(() -> {
            Realm realm = Realm.getDefaultInstance();
            CountryEntry countryEntry = realm.where(CountryEntry.class).equalTo("id", id).findFirst();

            Observable<Country> model;

            if (countryEntry == null)
                model = Observable.error(new NoResultException("No result for id " + id));
            else {
                Country country = CountryEntry.toCountry(countryEntry);
                model = Observable.just(country);
            }

            realm.close();

            return model;
        });
    }
}
