/*
 * Chooses between the web service and local persistence using a static flag that marks the local
 * copy as stale. When stale, it fetches, maps and saves the list, then emits the mapped list. A
 * NoNetworkConnectivityException falls back to stored data, and any other error propagates. The
 * flag clears after the list is emitted, so later loads read persistence until refresh marks it
 * stale again. Single-nationality lookups go straight to persistence.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.persistence.services.NationalityPersistenceService;
import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.responses.GetNationalityResponse;
import com.ixtario.myrclportal.data.clients.web.services.NationalityWebService;
import com.ixtario.myrclportal.domain.entities.CountryCode;
import com.ixtario.myrclportal.domain.entities.Nationality;
import com.ixtario.myrclportal.domain.repositories.NationalityRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * This class acts as a mediator to get the information from web service and Persitor layer and give
 * it to the presentation layer.
 * It is responsible for getting data from the correct data source based on whether there's
 * connection or not and based on if its local version is stale.
 */

public class NationalityManager
        implements NationalityRepository {

    private NationalityWebService webService;
    private NationalityPersistenceService persistenceService;

    /**
     * The flag starts true, so the first load in the process goes to the web service. Because it
     * is static, refresh on any instance affects every instance.
     */
    private static boolean cacheIsDirty = true;



    public NationalityManager(NationalityWebService webService,
                              NationalityPersistenceService persistenceService
    ){
        this.webService = webService;
        this.persistenceService = persistenceService;
    }

    @Override
    public Observable<List<Nationality>> loadNationalities(String sessionId) {
        // The flag is read when loadNationalities is called, not at subscription. A refresh
        // between building and subscribing the returned Observable does not change which source it
        // uses.
        return cacheIsDirty ? webService.get(sessionId)
                .flatMap(new Function<GetNationalityResponse, Observable<List<Nationality>>>() {
                    @Override
                    public Observable<List<Nationality>> apply(GetNationalityResponse getNationalitiesResponse) {
                        return saveNationalities(getNationalitiesResponse);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<List<Nationality>>>() {
                    @Override
                    public Observable<List<Nationality>> apply(Throwable throwable) {
                        return onErrorResumeNext(throwable);
                    }
                })
                .flatMap(new Function<List<Nationality>, Observable<List<Nationality>>>() {
                    @Override
                    public Observable<List<Nationality>> apply(List<Nationality> healthFacilities) throws Exception {
                        // This also runs when the list came from the offline fallback, so a load
                        // without connectivity still marks the cache clean.
                        cacheIsDirty = false;
                        return Observable.just(healthFacilities);
                    }
                }) : persistenceService.loadNationalities();
    }

    @Override
    public Observable<Nationality> loadNationalityById(String nationalityId) {
        return persistenceService.loadNationality(nationalityId);
    }

    @Override
    public void refresh() {
        cacheIsDirty = true;
    }


    final Observable<List<Nationality>> saveNationalities(GetNationalityResponse response) {

        final List<Nationality> nationalities = new ArrayList<>();
        // Each result entry becomes a CountryCode built from its ISO and UN codes, wrapped in a
        // Nationality with id, country and nationality text. Response order is kept.
        for(GetNationalityResponse.NationalityResponse result : response.result) {
            CountryCode countryCode = new CountryCode(result.countryCodeISO,result.countryCodeUN);
            Nationality nationality = new Nationality(result.id,result.country,result.nationality,countryCode);
            nationalities.add(nationality);
        }

        // The locally built list is emitted in place of what persistence returns, once for each
        // item the save emits. If the save completes without emitting, no list reaches the caller.
        return persistenceService.saveNationalities(nationalities.toArray(new Nationality[nationalities.size()]))
                .flatMap(new Function<List<Nationality>, Observable<List<Nationality>>>() {
                    @Override
                    public Observable<List<Nationality>> apply(List<Nationality> result) throws Exception {
                        return Observable.just(nationalities);
                    }
                });
    }

    final Observable<List<Nationality>> onErrorResumeNext(Throwable throwable) {
        // Only a connectivity failure falls back to stored nationalities. Any other throwable is
        // re-emitted, so the flag stays set and the next load tries the web again.
        return throwable instanceof NoNetworkConnectivityException ?
                persistenceService.loadNationalities() :
                Observable.<List<Nationality>>error(throwable);
    }
}
