/*
 * Contract for loading the current campaign asynchronously, which hands back either a Campaign or
 * an error message and code to a single listener.
 */
package com.ixtario.myrclportal.campaign;

import com.ixtario.myrclportal.campaign.model.Campaign;
import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface RetrieveCampaignInteractor {

    interface OnRetrieveCampaignListener extends ErrorListener {
        void onRetrieveCampaign(Campaign campaign);
    }

    void retrieve(OnRetrieveCampaignListener OnRetrieveCampaignListener);

}
