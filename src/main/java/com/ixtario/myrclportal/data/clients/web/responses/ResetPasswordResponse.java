/*
 * Password reset reply; it declares no fields to hold body data.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

public class ResetPasswordResponse {

	public ResetPasswordResponse() {
	}
}
