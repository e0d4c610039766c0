/*
 * Maps the personal information overview reply: a profile with name, position, employee number,
 * email and image URL, plus a registry of sections. Each section has an id, a name, an editable
 * flag and fields given as type, name, value and placeholder strings. Field names must match the
 * JSON keys, since Gson matches by name.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

/**
 * {@link Response} for getting data from backend.
 */
public class GetPersonalInformationResponse {

    public boolean success;
    public int status;
    public PersonalInformationResult result;
    public String message;

    public class PersonalInformationResult {

        public PersonalInformationProfileResult profile;
        public List<PersonalInformationDetailResult> personalInformationRegistry;
    }

    public class PersonalInformationProfileResult {

        public String personalDataId;
        public String name;
        public String position;
        public String employeeNumber;
        public String emailAddress;
        public String imageUrl;
    }

    public class PersonalInformationDetailResult {

        public String id;
        public String name;
        public boolean editable;
        public List<PersonalInformationFieldResult> fields;
    }

    public class PersonalInformationFieldResult {

        public String fieldType;
        public String fieldName;
        public String fieldValue;
        public String placeholder;
    }
}
