/*
 * Loads the campaign for the stored session and reports it to a listener. The constructor builds
 * every collaborator itself, and the session manager and campaign manager share one properties
 * client backed by the default SharedPreferences. retrieve loads the session, requests the
 * campaign by that session's id and applies the scheduler transformer. It then passes the result
 * to onNext or a failure to onError, and these translate it into listener calls.
 */
package com.ixtario.myrclportal.campaign;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixtario.myrclportal.campaign.model.Campaign;
import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.exception.HttpException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.CampaignRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.CampaignManager;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.domain.repositories.CampaignRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.user.RxUser;

public class RetrieveCampaignInteractorImpl implements RetrieveCampaignInteractor {

    private RxUser rxUser;
    private SessionRepository sessionRepository;
    private CampaignRepository campaignRepository;
    private SchedulerRepository schedulerRepository;

    public RetrieveCampaignInteractorImpl(Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(defaultSharedPreferences);
        rxUser = RxUser.load(context);
        sessionRepository = new LegacySessionManager(propertiesClient);
        // The campaign manager gets the shared properties client and a Retrofit-backed service
        // built on a newly created Retrofit instance.
        campaignRepository = new CampaignManager(new CampaignRetrofit2Service(context, Retrofit2Helper.createRetrofit()), propertiesClient);
        schedulerRepository = new DefaultSchedulerRepository();
    }

    @Override
    public void retrieve(final OnRetrieveCampaignListener listener) {
        // The campaign request starts only once a session is emitted. If loading the session
        // fails, the request is skipped and the failure goes straight to onError.
        sessionRepository.loadSession()
                .flatMap((session) -> campaignRepository.loadCampaign(session.id))
                .compose(schedulerRepository.scheduler())
                .subscribe(
                        (Campaign campaign) -> onNext(campaign, listener),
                        (Throwable throwable) -> onError(throwable, listener)
                );
    }

    private void onNext(Campaign campaign, final OnRetrieveCampaignListener listener) {
        listener.onRetrieveCampaign(campaign);
    }

    /**
     * Maps a failure to a message and a status code: a lost session is reported as 401, an HTTP
     * failure keeps its own code, and any other failure gets 0. The session case is tested first,
     * so it reports 401 even for a type that is also an HttpException.
     */
    private void onError(Throwable throwable, final OnRetrieveCampaignListener listener) {
        if (throwable instanceof SessionIsGoneException) {
            listener.onError(throwable.getMessage(), 401);
        } else if (throwable instanceof HttpException) {
            listener.onError(((HttpException) throwable).getMessage(), ((HttpException) throwable).getCode());
        } else {
            // Any other throwable is printed and passed on with its message and no HTTP status code.
            throwable.printStackTrace();
            listener.onError(throwable.getMessage(), 0);
        }
    }

}
