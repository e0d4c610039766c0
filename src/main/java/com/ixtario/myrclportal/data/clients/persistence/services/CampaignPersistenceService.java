/*
 * Contract for loading and saving the single Campaign, each call returning an Observable of it.
 */
package com.ixtario.myrclportal.data.clients.persistence.services;

import com.ixtario.myrclportal.campaign.model.Campaign;

import io.reactivex.Observable;

public interface CampaignPersistenceService {

    Observable<Campaign> loadCampaign();

    Observable<Campaign> saveCampaign(Campaign campaign);

}
