package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;

import io.reactivex.Observable;

import java.util.List;

public interface VisaGuidanceRepository {
    /**
     * Takes the embark country separately from the list of region codes.
     */
    Observable<VisaGuidanceInfo> loadVisaGuidance(String sessionId, String nationalityCode, String embarkCountry, List<String> regionCodes);
}
