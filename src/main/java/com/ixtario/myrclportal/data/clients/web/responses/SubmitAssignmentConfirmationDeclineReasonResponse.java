package com.ixtario.myrclportal.data.clients.web.responses;

/**
 * Response of posting the reasons for declining an assignment.
 */
public class SubmitAssignmentConfirmationDeclineReasonResponse {
    public boolean success;
    public int status;
    public String message;
}
