/*
 * Reply to a volunteer post, holding just a server message.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

public class PostVolunteerResponse {
	public String message;

	public PostVolunteerResponse() {
	}
}
