package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformation;

import io.reactivex.Observable;

public interface PersonalInformationRepository {
    /**
     * Keyed by username, while several repositories here take employee numbers.
     */
    Observable<PersonalInformation> loadPersonalInformation(String username);
}
