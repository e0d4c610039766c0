package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetCampaignResponse;

import io.reactivex.Observable;

public interface CampaignWebService {

	/**
	 * Like most services here, this takes the session id.
	 */
	Observable<GetCampaignResponse> get(String sessionId);

}
