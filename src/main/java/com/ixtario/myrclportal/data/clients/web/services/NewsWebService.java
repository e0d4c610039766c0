/*
 * Loads news for a session, with or without a page number; both overloads share one reply type.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetNewsResponse;

import io.reactivex.Observable;

public interface NewsWebService {

	Observable<GetNewsResponse> get(String sessionId);
	
	Observable<GetNewsResponse> get(String sessionId, int page);
	
}
