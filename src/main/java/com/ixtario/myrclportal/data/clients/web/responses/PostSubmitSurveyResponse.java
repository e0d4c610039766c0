/*
 * Survey submission reply: just a success flag, message and status code.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

public class PostSubmitSurveyResponse {

	public boolean success;
	public String message;
	public int status;

}
