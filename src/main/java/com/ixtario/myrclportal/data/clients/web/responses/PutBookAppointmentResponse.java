/*
 * Reply to an appointment update, holding just a server message.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

public class PutBookAppointmentResponse {
	public String message;

	public PutBookAppointmentResponse() {
	}
}
