/*
 * Turns registry-entry responses from the web service into domain entries and passes create,
 * update and delete requests back to it. Both load variants send their response through flatMap,
 * which copies the entry's header fields and builds one typed document field per response field.
 * Shared metadata for every field type is copied by mapDocumentField, and each type-specific
 * helper then sets the value. Save and delete emit only the message string taken from the server
 * response.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.web.responses.GetPersonalInformationRegistryEntryResponse;
import com.ixtario.myrclportal.data.clients.web.services.PersonalInformationRegistryEntryWebService;
import com.ixtario.myrclportal.domain.entities.personalinformation.PersonalInformationRegistryEntry;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.Date;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.DocumentField;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.Select;
import com.ixtario.myrclportal.domain.entities.personalinformation.field.TextField;
import com.ixtario.myrclportal.domain.repositories.PersonalInformationRegistryEntryRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;

public class PersonalInformationRegistryEntryManager implements PersonalInformationRegistryEntryRepository {

    private PersonalInformationRegistryEntryWebService webService;

    public PersonalInformationRegistryEntryManager(PersonalInformationRegistryEntryWebService webService) {
        this.webService = webService;
    }

    @Override
    public Observable<PersonalInformationRegistryEntry> loadPersonalInformationRegistryEntry(
            String sessionId,
            String dataId,
            String formId,
            String registryId) {

        // The four-id and three-id loads differ only in which service overload they call; both
        // reuse the same response mapping.
        return webService.get(sessionId, dataId, formId, registryId)
                .flatMap(response -> flatMap(response));
    }

    @Override
    public Observable<PersonalInformationRegistryEntry>
    loadPersonalInformationRegistryEntry(
            String sessionId,
            String dataId,
            String registryId) {

        return webService.get(sessionId, dataId, registryId)
                .flatMap(response -> flatMap(response));
    }

    @Override
    public Observable<String> deletePersonalInformationRegistryEntry(
            String sessionId,
            String dataId,
            String formId, String registryId) {

        // Only the response message is emitted, so subscribers get no entry back after a delete.
        return webService.delete(sessionId, dataId, formId, registryId)
                .flatMap(response -> Observable.just(response.message));
    }

    @Override
    public Observable<String> savePersonalInformationRegistryEntry(
            String sessionId,
            PersonalInformationRegistryEntry personalInformationRegistryEntry,
            String dataId, String registryId, String status) {

        // A status of exactly "ADD" sends a POST; any other value, for example "EDIT", sends a
        // PUT. Status must be non-null because equals is called on it.
        if (status.equals("ADD")) {
            return webService.post(sessionId, dataId, registryId, personalInformationRegistryEntry)
                    .flatMap(response -> Observable.just(response.message));
        } else {
            return webService.put(sessionId, dataId, registryId, personalInformationRegistryEntry)
                    .flatMap(response -> Observable.just(response.message));
        }
    }

    /**
     * Builds the entry synchronously and wraps it in a one-item Observable so it can be returned
     * from an RxJava flatMap lambda.
     */
    final ObservableSource<PersonalInformationRegistryEntry>
    flatMap(GetPersonalInformationRegistryEntryResponse response) {
        PersonalInformationRegistryEntry personalInformationRegistryEntry =
                new PersonalInformationRegistryEntry();
        personalInformationRegistryEntry.id = response.result.id;
        personalInformationRegistryEntry.formId = response.result.formId;
        personalInformationRegistryEntry.name = response.result.entryTypeName;
        personalInformationRegistryEntry.deletable = response.result.deleteEnable;

        // The list is created before the loop, so an entry whose response has no fields gets an
        // empty list rather than null.
        personalInformationRegistryEntry.documentFields = new ArrayList<>();

        for (GetPersonalInformationRegistryEntryResponse
                .PersonalInformationRegistryEntryField
                personalInformationRegistryEntryField:
                response.result.entryFields) {

            // Type matching is exact and case-sensitive. A field whose type is none of the three,
            // such as "CHECKBOX" or "textfield", is skipped without error, and the remaining
            // fields keep their response order.
            if (personalInformationRegistryEntryField.entryFieldType.equals("TEXTFIELD")) {
                personalInformationRegistryEntry.documentFields.add(
                        textField(personalInformationRegistryEntryField));
            } else if (personalInformationRegistryEntryField.entryFieldType.equals("DATE")) {
                personalInformationRegistryEntry.documentFields.add(
                        date(personalInformationRegistryEntryField));
            } else if (personalInformationRegistryEntryField.entryFieldType.equals("SELECT")) {
                personalInformationRegistryEntry.documentFields.add(
                        select(personalInformationRegistryEntryField));
            }
        }

        return Observable.just(personalInformationRegistryEntry);
    }

    private TextField textField(
            GetPersonalInformationRegistryEntryResponse
                    .PersonalInformationRegistryEntryField
                    personalInformationRegistryEntryField) {

        TextField textField = new TextField();
        // Common metadata is copied before the value is set, and the raw entryValue string is
        // stored unchanged.
        mapDocumentField(personalInformationRegistryEntryField, textField);
        textField.setValue(personalInformationRegistryEntryField.entryValue);
        return textField;
    }

    private Date date(
            GetPersonalInformationRegistryEntryResponse
                    .PersonalInformationRegistryEntryField
                    personalInformationRegistryEntryField) {

        Date date = new Date();
        mapDocumentField(personalInformationRegistryEntryField, date);
        date.setValue(personalInformationRegistryEntryField.entryValue);
        return date;
    }

    private Select select(
            GetPersonalInformationRegistryEntryResponse
                    .PersonalInformationRegistryEntryField
                    personalInformationRegistryEntryField) {

        Select select = new Select();
        mapDocumentField(personalInformationRegistryEntryField, select);

        // Choices are added in response order, and the current value is picked in the same pass.
        for (
                GetPersonalInformationRegistryEntryResponse
                        .PersonalInformationRegistryEntryFieldChoice
                        personalInformationRegistryEntryFieldChoice:
                personalInformationRegistryEntryField.entryChoices
        ) {

            Select.Choice choice = new Select.Choice();
            choice.key = personalInformationRegistryEntryFieldChoice.choiceValue;
            choice.value = personalInformationRegistryEntryFieldChoice.choiceDisplayValue;
            select.addChoice(choice);

            // The selected choice is the one whose key equals entryValue. With entryValue "2" and
            // keys "1" and "2", the second choice is selected. If no key matches, setValue is
            // never called. If several keys match, the last one wins. Each choiceValue must be
            // non-null.
            if (choice.key.equals(personalInformationRegistryEntryField.entryValue)) {
                select.setValue(choice);
            }
        }

        return select;
    }

    private void mapDocumentField(
            GetPersonalInformationRegistryEntryResponse
                    .PersonalInformationRegistryEntryField
                    personalInformationRegistryEntryField,
            DocumentField documentField) {

        documentField.field = personalInformationRegistryEntryField.entryField;
        documentField.label = personalInformationRegistryEntryField.entryFieldLabel;
        // The raw type string, such as "SELECT", is kept, so consumers can tell field kinds apart
        // through the base type.
        documentField.type = personalInformationRegistryEntryField.entryFieldType;
        documentField.placeholder =
                personalInformationRegistryEntryField.entryFieldPlaceholderValue;
        documentField.icon = personalInformationRegistryEntryField.entryIcon;
        documentField.editable = personalInformationRegistryEntryField.editable;
        documentField.optional = personalInformationRegistryEntryField.optional;
    }
}
