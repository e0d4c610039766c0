/*
 * Loads region data for a session; the session id is its only argument.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetRegionResponse;

import io.reactivex.Observable;

public interface RegionWebService {

	Observable<GetRegionResponse> get(String sessionId);
}
