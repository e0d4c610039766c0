/*
 * Loads a user's personal information from a web service on each subscription and maps the
 * response into domain entities, with no caching. The result holds a ProfileSummary and a list of
 * registries, each with its own list of typed fields. The mapping helper builds the whole
 * PersonalInformation at once and wraps it in a single-item Observable.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.web.responses.GetPersonalInformationResponse;
import com.ixtario.myrclportal.data.clients.web.services.PersonalInformationWebService;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformation;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistry;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntryField;
import com.ixtario.myrclportal.domain.entities.personalinformation.ProfileSummary;
import com.ixtario.myrclportal.domain.repositories.PersonalInformationRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * This class acts as a mediator to get the information from web service
 * and give to the presentation layer.
 */

public class PersonalInformationManager
        implements PersonalInformationRepository {

    private PersonalInformationWebService webService;

    public PersonalInformationManager(PersonalInformationWebService webService) {
        this.webService = webService;
    }

    @Override
    public Observable<PersonalInformation> loadPersonalInformation(String sessionId) {
        // Web service errors pass straight through to the subscriber. Each subscription issues a
        // new request.
        return webService.get(sessionId)
                .flatMap(new Function<GetPersonalInformationResponse, Observable<PersonalInformation>>() {
                    @Override
                    public Observable<PersonalInformation> apply(GetPersonalInformationResponse getPersonalInformationResponse) {
                        return flatMap(getPersonalInformationResponse);
                    }
                });
    }

    /**
     * Despite its name, this maps synchronously. Because it runs inside flatMap, RxJava turns any
     * exception thrown here, such as one from a null result or profile, into an onError for the
     * stream.
     */
    final Observable<PersonalInformation> flatMap(GetPersonalInformationResponse response) {

        // map profile summary
        GetPersonalInformationResponse.PersonalInformationProfileResult profileResult = response.result.profile;
        // Arguments are passed by position: name, imageUrl, position, emailAddress,
        // employeeNumber, personalDataId. Their order must match the ProfileSummary constructor.
        ProfileSummary profileSummary = new ProfileSummary(profileResult.name, profileResult.imageUrl, profileResult.position, profileResult.emailAddress, profileResult.employeeNumber, profileResult.personalDataId);

        // map personal information registry detail list
        List<PersonalInformationRegistry> personalInformationDetailList = new ArrayList<>();
        // Registries keep response order. An empty registry array yields an empty list, while the
        // profile summary is still built.
        for (GetPersonalInformationResponse.PersonalInformationDetailResult item : response.result.personalInformationRegistry) {
            // map personal information registry entry field list
            List<PersonalInformationRegistryEntryField> fields = new ArrayList<>();
            // Each field keeps fieldName, fieldValue, fieldType and placeholder as sent. A
            // registry with an empty fields array gets an empty list.
            for (GetPersonalInformationResponse.PersonalInformationFieldResult field : item.fields) {
                PersonalInformationRegistryEntryField personalInformationRegistryEntryField =
                        new PersonalInformationRegistryEntryField(field.fieldName, field.fieldValue, field.fieldType, field.placeholder);
                fields.add(personalInformationRegistryEntryField);
            }

            // map personal information registry entry entity
            PersonalInformationRegistry personalInformationRegistry =
                    new PersonalInformationRegistry(item.id, item.name, item.editable, fields);
            // The editable flag is copied per registry, so each registry entry carries its own
            // editability.
            personalInformationDetailList.add(personalInformationRegistry);
        }

        // map personal information details
        PersonalInformation personalInformation = new PersonalInformation(profileSummary, personalInformationDetailList);

        // This emits exactly one PersonalInformation per response and then completes.
        return Observable.just(personalInformation);
    }

}
