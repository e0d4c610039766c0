/*
 * Immutable aggregate of a message with its detail, data and analytics parts, which also reports
 * whether a detail exists and whether its crew status marks a new hire.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class Assignment {
    public final String message;
    public final AssignmentDetail detail;
    public final AssignmentData assignmentData;
    public final Analytics analytics;

    public Assignment(String message, AssignmentDetail detail, AssignmentData assignmentData, Analytics analytics) {
        this.message = message;
        this.detail = detail;
        this.assignmentData = assignmentData;
        this.analytics = analytics;
    }


    public boolean hasAssignment() {
        return this.detail != null;
    }

    public boolean isNewHire() {
        if(this.detail != null && this.detail.crewStatus != null) {
            // Upper-casing makes the match case-insensitive, so "new" and "New" also count; a null
            // detail or status falls through to false.
            return this.detail.crewStatus.toUpperCase().equals("NEW") ? true : false;
        }
        return false;
    }

}
