/*
 * Top-level reply body with the same three fields as ConfirmAssignment.Response, returned by
 * ConfirmAssignmentService.
 */
package com.ixtario.webservice.assignment.confirm;

import com.ixtario.webservice.assignment.AssignmentData;

public class ConfirmAssignmentResponse {
    public boolean status;
    public AssignmentData result;
    public String message;
}
