package com.ixtario.myrclportal.data.clients.web.services;

import com.ixtario.myrclportal.data.clients.web.responses.GetCampaignResponse;

import io.reactivex.Observable;

public interface CampaignWebService {

	/**
	 * Unlike most services here, this takes no session id, only the campaign id.
	 */
	Observable<GetCampaignResponse> get(String campaignId);

}
