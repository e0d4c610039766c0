package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetCountryResponse;

import io.reactivex.Observable;

public interface CountryWebService {

	/**
	 * Unlike the nationality and region lookups, this also takes a nationality id.
	 */
	Observable<GetCountryResponse> get(String sessionId, String nationalityId);
}
