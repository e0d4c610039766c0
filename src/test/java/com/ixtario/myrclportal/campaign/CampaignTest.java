/*
 * Signs in two users in turn and asks RetrieveCampaignInteractorImpl for each user's campaign. One
 * listener records either the campaign's file path or the error code. The first user gets a file
 * path and the second a 404 code.
 */
package com.ixtario.myrclportal.campaign;

import static org.junit.Assert.assertEquals;

import com.ixtario.myrclportal.AppTest;
import com.ixtario.myrclportal.campaign.model.Campaign;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CampaignTest extends AppTest {

    @Test
    public void signedInUserGetsTheirCampaignOrTheServersRefusal() {
        // A one-element array lets the anonymous listener write a result that await polls. It is
        // reset to null before the second request, so the second wait cannot pass on the first
        // answer.
        Object[] answer = new Object[1];
        RetrieveCampaignInteractor.OnRetrieveCampaignListener listener = new RetrieveCampaignInteractor.OnRetrieveCampaignListener() {
            @Override
            public void onRetrieveCampaign(Campaign campaign) {
                answer[0] = campaign.filePath;
            }

            @Override
            public void onError(String error, int code) {
                answer[0] = code;
            }
        };

        signIn(MARIA, PASSWORD);
        new RetrieveCampaignInteractorImpl(RuntimeEnvironment.getApplication()).retrieve(listener);
        await("the campaign", () -> answer[0] != null);
        assertEquals("https://portal.example/campaigns/safety-week.pdf", answer[0]);

        answer[0] = null;
        signIn(JOHN, PASSWORD);
        new RetrieveCampaignInteractorImpl(RuntimeEnvironment.getApplication()).retrieve(listener);
        await("the refusal", () -> answer[0] != null);
        assertEquals(404, answer[0]);
    }
}
