/*
 * Serves a nationality's country list from local persistence by default. If that read fails, it
 * fetches the list over the network and saves it. After refresh(), the next load goes to the
 * network first and falls back to the cache only when the failure is a
 * NoNetworkConnectivityException. Lists fetched over the network are saved before they are
 * emitted, so later cache reads see the same data.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.persistence.services.CountryPersistenceService;
import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.responses.GetCountryResponse;
import com.ixtario.myrclportal.data.clients.web.services.CountryWebService;
import com.ixtario.myrclportal.domain.entities.Country;
import com.ixtario.myrclportal.domain.entities.CountryCode;
import com.ixtario.myrclportal.domain.repositories.CountryRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CountryManager implements CountryRepository {
    /**
     * A one-shot flag shared by all calls on this instance: refresh() sets it, and only a network
     * load that succeeds, including its save, clears it.
     */
    private boolean refresh = false;
    private CountryWebService webService;
    private CountryPersistenceService persistenceService;

    public CountryManager(CountryWebService webService, CountryPersistenceService persistenceService) {
        this.webService = webService;
        this.persistenceService = persistenceService;
    }

    @Override
    public Observable<List<Country>> loadCountries(String sessionId, String nationalityId) {
        // The flag is checked when loadCountries is called, not at subscription, so a refresh()
        // made later does not change an Observable already returned.
        return refresh ?
                webService.get(sessionId, nationalityId)
                        .flatMap(response -> saveCountries(response, nationalityId))
                        .flatMap(countries -> {
                            // The reset happens after saveCountries has emitted. If the fetch or
                            // the save fails, the flag stays true and the next call tries the
                            // network again.
                            refresh = false;
                            return Observable.just(countries);
                        })
                        .onErrorResumeNext(loadFromCache(nationalityId)) :
                persistenceService.loadCountriesByNationalityId(nationalityId)
                        .onErrorResumeNext(loadFromNetwork(sessionId, nationalityId));
    }

    private Function<Throwable, ObservableSource<? extends List<Country>>> loadFromCache(String nationalityId) {
        // Only a connectivity failure falls back to the cache; every other error is passed on
        // unchanged.
        return throwable ->
                throwable instanceof NoNetworkConnectivityException ?
                        persistenceService.loadCountriesByNationalityId(nationalityId) :
                        Observable.error(throwable);
    }

    private Function<Throwable, ObservableSource<? extends List<Country>>> loadFromNetwork(String sessionId, String nationalityId) {
        // The cause is ignored, and the refresh flag is left as it is on this path.
        return throwable ->
                webService.get(sessionId, nationalityId)
                        .flatMap(response -> saveCountries(response, nationalityId));
    }

    @Override
    public Observable<Country> loadCountryById(String id) {
        // This reads only from persistence and never calls the web service.
        return persistenceService.loadCountry(id);
    }

    @Override
    public void refresh() {
        refresh = true;
    }

    private Observable<List<Country>> saveCountries(GetCountryResponse response, String nationalityId) {
        List<Country> countries = new ArrayList<>();

        // Countries keep the order of the response entries, each built from its id, name, and ISO
        // and UN codes.
        for (GetCountryResponse.CountryResponse countryResponse : response.result) {
            CountryCode code = new CountryCode(countryResponse.countryCodeISO, countryResponse.countryCodeUN);
            Country country = new Country(countryResponse.id, countryResponse.country, code);

            countries.add(country);
        }

        // The count emitted by the save is discarded, and the in-memory list is emitted once the
        // save emits.
        return persistenceService.saveCountries(nationalityId, countries.toArray(new Country[countries.size()]))
                .flatMap(integer -> Observable.just(countries));
    }
}
