/*
 * Receives the campaign to display once it has been retrieved.
 */
package com.ixtario.myrclportal.campaign;

import com.ixtario.myrclportal.campaign.model.Campaign;

public interface UnreadCampaignView {
    void setCampaign(Campaign campaign);
}
