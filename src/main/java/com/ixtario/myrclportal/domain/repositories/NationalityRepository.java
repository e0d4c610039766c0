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
     * Filtered by language code only; CountryRepository also takes a region ID.
     */
    Observable<List<Nationality>> loadNationalities(String languageCode);

    Observable<Nationality> loadNationalityById(String nationalityId);
}
