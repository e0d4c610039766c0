package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.PostContractResponse;

import io.reactivex.Observable;

public interface VolunteerWebService {

	/**
	 * Returns PostContractResponse, not PostVolunteerResponse; volunteerStatus is an int.
	 */
	Observable<PostContractResponse> post(String sessionId, int volunteerStatus);
}
