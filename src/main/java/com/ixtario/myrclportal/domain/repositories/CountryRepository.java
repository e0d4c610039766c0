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
     * Takes a language code and region ID, while loadCountryById needs only an ID.
     */
    Observable<List<Country>> loadCountries(String languageCode, String regionId);

    Observable<Country> loadCountryById(String countryId);
}
