package com.ixtario.myrclportal.domain.repositories;

import com.ixtario.myrclportal.campaign.model.Campaign;

import io.reactivex.Observable;

public interface CampaignRepository {
    Observable<Campaign> loadCampaign();

    /**
     * Same result type as loadCampaign(), with an extra session ID argument.
     */
    Observable<Campaign> loadCampaign(String sessionId);
}
