package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.Nationality;

import io.reactivex.Observable;

import java.util.List;

/**
 * A repository that handles nationality.
 */
public interface NationalityRepository {
    void refresh();

    /**
     * Takes a session ID only; CountryRepository also takes a nationality ID.
     */
    Observable<List<Nationality>> loadNationalities(String sessionId);

    Observable<Nationality> loadNationalityById(String nationalityId);
}
