/*
 * A named registry of personal data with an id, an editable flag and its list of entry fields,
 * plus two public string constants, ADD and EDIT.
 */
package com.ixtario.myrclportal.domain.entities.personalinformation;

import java.util.List;

public class PersonalInformationRegistry {
    public static final String ADD = "ADD";
    public static final String EDIT = "EDIT";

    public String id;
    public String name;
    public boolean editable;
    public List<PersonalInformationRegistryEntryField> fields;

    public PersonalInformationRegistry(String id, String name, boolean editable, List<PersonalInformationRegistryEntryField> fields) {
        this.id = id;
        this.name = name;
        this.editable = editable;
        this.fields = fields;
    }
}
