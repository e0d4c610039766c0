/*
 * Adds nothing to GetAssignmentResponse, so a decline result has the same shape.
 */
package com.ixtario.myrclportal.data.clients.api.responses;

public class GetDeclineAssignmentResponse extends GetAssignmentResponse {

}
