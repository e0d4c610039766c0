/*
 * Fetches a campaign from the web service, stores it under the fixed key "CAMPAIGN" and emits it.
 * The no-argument loadCampaign reads only that stored value. It emits an IllegalStateException
 * while nothing has been stored, so a load by session id must have completed first.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.campaign.model.Campaign;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.web.responses.GetCampaignResponse;
import com.ixtario.myrclportal.data.clients.web.services.CampaignWebService;
import com.ixtario.myrclportal.domain.repositories.CampaignRepository;

import io.reactivex.Observable;

public class CampaignManager implements CampaignRepository {
    private static final String CAMPAIGN = "CAMPAIGN";

    private CampaignWebService campaignWebService;
    private PropertiesClient propertiesClient;

    public CampaignManager(CampaignWebService campaignWebService, PropertiesClient propertiesClient) {

        this.campaignWebService = campaignWebService;
        this.propertiesClient = propertiesClient;
    }

    @Override
    public Observable<Campaign> loadCampaign(String sessionId) {
        // The campaign is stored for each response the web call emits, before it is passed on
        // downstream.
        return campaignWebService.get(sessionId).flatMap(this::saveCampaign);
    }

    @Override
    public Observable<Campaign> loadCampaign() {
        Campaign campaign = (Campaign)
                propertiesClient.retrieve(CAMPAIGN, Campaign.class);

        // The store is read when this method is called, not when the result is subscribed to.
        return campaign == null ?
                Observable.error(new IllegalStateException("You must call CampaignManager#loadCampaign first!")) :
                Observable.just(campaign);
    }

    final Observable<Campaign> saveCampaign(GetCampaignResponse response) {
        // Only the result's filePath is kept in the stored campaign.
        Campaign campaign = new Campaign(response.result.filePath);
        propertiesClient.store(CAMPAIGN, campaign);

        return Observable.just(campaign);
    }
}
