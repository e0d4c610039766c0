/*
 * Holds the due date of an assignment's requirements as an unparsed string.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class AssignmentRequirements {
    public final String dueDate;

    public AssignmentRequirements(String dueDate) {
        this.dueDate = dueDate;
    }
}
