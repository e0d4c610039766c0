package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;

import io.reactivex.Observable;

public interface VisaNoteRepository {
    /**
     * Takes a session ID and emits the same type as VisaGuidanceRepository.
     */
    Observable<VisaGuidanceInfo> loadVisaNote(String sessionId);
}
