package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetAppointmentResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PostBookAppointmentResponse;
import com.ixtario.myrclportal.data.clients.web.responses.PutBookAppointmentResponse;

import io.reactivex.Observable;

import java.util.Calendar;

public interface AppointmentWebService {

	Observable<GetAppointmentResponse> get(String sessionId, String documentTypeId);

	/**
	 * post and put take the same parameter types; put yields only a message, while post returns
	 * PostBookAppointmentResponse.
	 */
	Observable<PostBookAppointmentResponse> post(String sessionId, String documentTypeId, 
			Calendar date, String selectionId);

	Observable<PutBookAppointmentResponse> put(String sessionId, String documentTypeId, 
			Calendar date, String appointmentId);
}
