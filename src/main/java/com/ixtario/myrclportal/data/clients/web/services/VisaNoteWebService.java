/*
 * Loads the visa note for a session; it takes only the session id.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetVisaNoteResponse;

import io.reactivex.Observable;

public interface VisaNoteWebService {

	Observable<GetVisaNoteResponse> get(String sessionId);
}
