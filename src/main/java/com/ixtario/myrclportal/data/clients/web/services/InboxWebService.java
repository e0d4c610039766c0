/*
 * Fetches inbox pages for a session; the page number is passed as an int.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetInboxResponse;

import io.reactivex.Observable;

public interface InboxWebService {

	Observable<GetInboxResponse> get(String sessionId, int page);
}
