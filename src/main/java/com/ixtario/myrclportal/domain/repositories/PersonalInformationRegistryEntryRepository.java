/*
 * Contract for one registry entry of an employee: it loads an entry by entry and form ID,
 * optionally for a dependent, saves a filled entry and deletes one by document ID. Results arrive
 * as a String or an entry through RxJava streams.
 */
package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntry;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public interface PersonalInformationRegistryEntryRepository {
    Observable<PersonalInformationRegistryEntry> loadPersonalInformationRegistryEntry(
            String employeeNumber,
            String personalInformationRegistryEntryId,
            String formId);

    /**
     * The same lookup as the overload above, with an added dependent ID.
     */
    Observable<PersonalInformationRegistryEntry> loadPersonalInformationRegistryEntry(
            String employeeNumber,
            String personalInformationRegistryEntryId,
            String dependentId,
            String formId);

    Observable<String> savePersonalInformationRegistryEntry(
            String employeeNumber,
            PersonalInformationRegistryEntry personalInformationRegistryEntry,
            String personalInformationRegistryEntryId,
            String dependentId,
            String formId);

    /**
     * Returns an ObservableSource rather than an Observable, and unlike the others it needs a
     * document ID.
     */
    ObservableSource<String> deletePersonalInformationRegistryEntry(String employeeNumber,
                                                                    String personalInformationRegistryEntryId,
                                                                    String formId,
                                                                    String documentId);
}
