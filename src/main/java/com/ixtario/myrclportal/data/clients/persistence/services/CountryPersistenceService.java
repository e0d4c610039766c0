/*
 * Contract for country storage: reads by id, all at once or by nationality id, and saves countries
 * under a given nationality id.
 */
package com.ixtario.myrclportal.data.clients.persistence.services;

import com.ixtario.myrclportal.domain.entities.Country;

import io.reactivex.Observable;

import java.util.List;

public interface CountryPersistenceService {

    Observable<Country> loadCountry(String id);

    Observable<List<Country>> loadCountries();

    Observable<List<Country>> loadCountriesByNationalityId(String id);

    Observable<List<Country>> saveCountries(String nationalityId, Country... countries);

}
