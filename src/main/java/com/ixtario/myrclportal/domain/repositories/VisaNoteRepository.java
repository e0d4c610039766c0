package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.VisaGuidanceInfo;

import io.reactivex.Observable;

public interface VisaNoteRepository {
    /**
     * Takes a single note string and emits the same type as VisaGuidanceRepository.
     */
    Observable<VisaGuidanceInfo> loadVisaNote(String visaNote);
}
