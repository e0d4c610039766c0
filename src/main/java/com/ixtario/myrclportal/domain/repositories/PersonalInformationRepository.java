package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformation;

import io.reactivex.Observable;

public interface PersonalInformationRepository {
    /**
     * Keyed by session ID, like several repositories here.
     */
    Observable<PersonalInformation> loadPersonalInformation(String sessionId);
}
