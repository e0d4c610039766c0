/*
 * Contract for nationality storage: load all, load one by id, or save several, each returned
 * through an Observable.
 */
package com.ixtario.myrclportal.data.clients.persistence.services;

import com.ixtario.myrclportal.domain.entities.Nationality;

import io.reactivex.Observable;

import java.util.List;

public interface NationalityPersistenceService {

    Observable<List<Nationality>> loadNationalities();

    Observable<Nationality> loadNationality(String id);

    Observable<List<Nationality>> saveNationalities(Nationality... nationalities);

}
