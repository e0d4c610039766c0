/*
 * Status subtype that adds a message and an AssignmentRule to the inherited id, code and name, and
 * defines four numeric status ids.
 */
package com.ixtario.myrclportal.domain.entities.assignment;

public class AssignmentStatus extends Status {

    /**
     * Ids run 1 to 4; getProgress in AssignmentAcceptedStatus maps the same numbers.
     */
    public final static int NOT_CONFIRMED = 1;

    public final static int DOCUMENTS_INCOMPLETE = 2;

    public final static int READY_TO_TRAVEL = 3;

    public final static int DECLINED = 4;

    public AssignmentStatus(int id, String code, String name, String message, AssignmentRule rule) {
        super(id, code, name);
        this.message = message;
        this.rule = rule;
    }

    public final String message;

    public final AssignmentRule rule;

}
