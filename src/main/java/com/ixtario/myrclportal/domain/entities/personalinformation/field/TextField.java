package com.ixtario.myrclportal.domain.entities.personalinformation.field;

/**
 * A field whose answer is free text.
 */
public class TextField extends DocumentField<String> {
    private String value;

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
