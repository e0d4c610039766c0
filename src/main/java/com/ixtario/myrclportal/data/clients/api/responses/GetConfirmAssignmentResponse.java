/*
 * Adds nothing to GetAssignmentResponse, so a confirm result has the same shape.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

public class GetConfirmAssignmentResponse extends GetAssignmentResponse {

}
