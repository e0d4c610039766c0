/*
 * Holds a profile summary together with the list of personal information registries; both fields
 * are public and reassignable, and the constructor stores the given references unchanged.
 */
package com.ixtario.myrclportal.domain.entities.personalinformation;

import java.util.List;

public class PersonalInformation {
    public ProfileSummary profileSummary;
    public List<PersonalInformationRegistry> personalInformationRegistries;

    public PersonalInformation(ProfileSummary profileSummary, List<PersonalInformationRegistry> personalInformationRegistries) {
        this.profileSummary = profileSummary;
        this.personalInformationRegistries = personalInformationRegistries;
    }
}
