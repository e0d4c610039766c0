/*
 * Loads personal information; the session id is the only argument passed.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetPersonalInformationResponse;

import io.reactivex.Observable;

public interface PersonalInformationWebService {

	Observable<GetPersonalInformationResponse> get(String sessionId);
}
