/*
 * Loads nationality data for a session; the call takes no other input.
 */
package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetNationalityResponse;

import io.reactivex.Observable;

public interface NationalityWebService {

	Observable<GetNationalityResponse> get(String sessionId);
}
