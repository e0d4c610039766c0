package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;

import io.reactivex.Observable;

import java.util.List;

public interface VisaGuidanceRepository {
    /**
     * Takes the embark country separately from the list of country values.
     */
    Observable<VisaGuidanceInfo> loadVisaGuidance(String sessionId, String accountId, String embarkCountry, List<String> countryValues);
}
