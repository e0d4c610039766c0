package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.Country;

import io.reactivex.Observable;

import java.util.List;

/**
 * A repository that handles countries.
 */
public interface CountryRepository {
    void refresh();

    /**
     * Takes a session ID and nationality ID, while loadCountryById needs only an ID.
     */
    Observable<List<Country>> loadCountries(String sessionId, String nationalityId);

    Observable<Country> loadCountryById(String countryId);
}
