package com.ixtario.myrclportal.domain.entities.personalinformation.field;

/**
 * A field whose answer is a date, kept as text (year-month-day).
 */
public class Date extends DocumentField<String> {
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
