/*
 * An assignment rule as a numeric id, a code and a message, each final and set by the constructor.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class AssignmentRule {
    public final int id;
    public final String code;
    public final String message;

    public AssignmentRule(int id, String code, String message) {
        this.id = id;
        this.code = code;
        this.message = message;
    }
}
