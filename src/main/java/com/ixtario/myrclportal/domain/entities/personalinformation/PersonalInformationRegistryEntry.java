/*
 * A mutable registry entry filled field by field after the no-argument constructor, so every field
 * starts at its default: false for deletable and null for the rest, including the documentFields
 * list.
 */
package com.ixtario.myrclportal.domain.entities.personalinformation;

import com.ixtario.myrclportal.domain.entities.personalinformation.field.DocumentField;

import java.util.List;

public class PersonalInformationRegistryEntry {
    public boolean deletable;
    public String formId;
    public String id;
    public String name;
    public List<DocumentField> documentFields;

    public PersonalInformationRegistryEntry() {
    }
}
