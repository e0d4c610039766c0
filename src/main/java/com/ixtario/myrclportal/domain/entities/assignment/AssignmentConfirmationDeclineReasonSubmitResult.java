package com.ixtario.myrclportal.domain.entities.assignment;

/**
 * The server's answer to a declined assignment; status 200 means it was accepted.
 */
public class AssignmentConfirmationDeclineReasonSubmitResult {
    public final boolean success;
    public final int status;
    public final String message;

    public AssignmentConfirmationDeclineReasonSubmitResult(boolean success, int status, String message) {
        this.success = success;
        this.status = status;
        this.message = message;
    }
}
