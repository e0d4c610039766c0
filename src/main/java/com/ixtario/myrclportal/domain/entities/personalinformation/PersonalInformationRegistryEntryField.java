/*
 * One item of a registry, with its name, value, type and placeholder text held as public mutable
 * Strings set by the constructor.
 */
package com.ixtario.myrclportal.domain.entities.personalinformation;

public class PersonalInformationRegistryEntryField {
    public String name;
    public String value;
    public String type;
    public String placeholder;

    public PersonalInformationRegistryEntryField(String name, String value, String type, String placeholder) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.placeholder = placeholder;
    }
}
