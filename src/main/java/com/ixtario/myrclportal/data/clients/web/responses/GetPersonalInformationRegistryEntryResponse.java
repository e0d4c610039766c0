/*
 * Maps the reply for one personal-information registry entry: its ids, type name, whether it may
 * be deleted, and the fields to show. Each field carries a label, a display value separate from
 * the stored value, a type, a placeholder, and editable and optional flags. It also has a list of
 * choices, each pairing a stored value with display text.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

/**
 * {@link Response} for getting data from backend.
 */
public class GetPersonalInformationRegistryEntryResponse {

    public boolean success;
    public int status;
    public PersonalInformationRegistryEntryResult result;
    public String message;

    public class PersonalInformationRegistryEntryResult {

        public String id;
        public String formId;
        public String personalDataId;
        public String entryTypeName;
        public boolean deleteEnable;
        public List<PersonalInformationRegistryEntryField> entryFields;
    }

    public class PersonalInformationRegistryEntryField {

        public String entryIcon;
        public String entryField;
        public String entryFieldLabel;
        public String entryDisplayValue;
        public String entryValue;
        public String entryFieldType;
        public String entryFieldPlaceholderValue;
        public boolean editable;
        public boolean optional;
        public List<PersonalInformationRegistryEntryFieldChoice> entryChoices;
    }

    public class PersonalInformationRegistryEntryFieldChoice {

        public String choiceValue;
        public String choiceDisplayValue;
    }
}
