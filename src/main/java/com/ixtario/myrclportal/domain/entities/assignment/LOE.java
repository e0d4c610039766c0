/*
 * Immutable pair of a control number and an issue date, both kept as strings with no parsing or
 * validation.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class LOE {
    public final String controlNumber;
    public final String issueDate;

    public LOE(String controlNumber, String issueDate) {
        this.controlNumber = controlNumber;
        this.issueDate = issueDate;
    }
}
