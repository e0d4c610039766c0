/*
 * Immutable summary of one assignment as plain strings: ship name, sign-on and sign-off dates,
 * crew status and job code. Assignment.hasAssignment treats a null detail as no assignment, and
 * isNewHire reads crewStatus from here.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class AssignmentDetail {
    public final String shipName;
    public final String signOnDate;
    public final String crewStatus;
    public final String jobCode;
    public final String signOffDate;

    public AssignmentDetail(String shipName, String signOnDate, String crewStatus, String jobCode,String signOffDate) {
        this.shipName = shipName;
        this.signOnDate = signOnDate;
        this.crewStatus = crewStatus;
        this.jobCode = jobCode;
        this.signOffDate = signOffDate;
    }
}
