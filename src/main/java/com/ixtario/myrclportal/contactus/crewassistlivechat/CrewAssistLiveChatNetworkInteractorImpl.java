/*
 * Fetches the current session's travel details and, when they arrive, reports the live chat
 * address and a stored session id back to the listener; failures become a login redirect, a
 * generic error or a message. load wires up the repositories, stores the listener and context, and
 * starts the request, and refresh repeats the request with the same objects. The travel details
 * response is only null-checked here, and a non-null one leads to loadURL. Results pass through
 * the scheduler transformer from DefaultSchedulerRepository before reaching the handlers.
 */
package com.ixtario.myrclportal.contactus.crewassistlivechat;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixtario.myrclportal.data.clients.PropertiesClient;
import com.ixtario.myrclportal.data.clients.preference.SharedPreferencesPropertiesClient;
import com.ixtario.myrclportal.data.clients.web.exception.HttpException;
import com.ixtario.myrclportal.data.clients.web.exception.NoNetworkConnectivityException;
import com.ixtario.myrclportal.data.clients.web.exception.SessionIsGoneException;
import com.ixtario.myrclportal.data.clients.web.services.ContactUsWebService;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.ContactUsRetrofit2Service;
import com.ixtario.myrclportal.data.clients.web.services.retrofit2.Retrofit2Helper;
import com.ixtario.myrclportal.data.managers.DefaultContactRepository;
import com.ixtario.myrclportal.data.managers.DefaultSchedulerRepository;
import com.ixtario.myrclportal.data.managers.LegacySessionManager;
import com.ixtario.myrclportal.domain.entities.Session;
import com.ixtario.myrclportal.domain.repositories.ContactUsRepository;
import com.ixtario.myrclportal.domain.repositories.SchedulerRepository;
import com.ixtario.myrclportal.domain.repositories.SessionRepository;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.salesforce.TravelDetailsResponse;

import io.reactivex.ObservableSource;

public class CrewAssistLiveChatNetworkInteractorImpl implements CrewAssistLiveChatNetworkInteractor {

    private TravelDetailsResponse detailsResponse;
    private ContactUsRepository contactUsRepository;
    private SessionRepository sessionRepository;
    private SchedulerRepository schedulerRepository;
    private Context mContext;
    private OnCrewAssistLiveChatListener callBack;
    private final String CHAT_UNAVAILABLE_ERROR_MESSAGE = "Oops, seems you are an inactive crew member...\nThis feature will not be available for you at the moment.";


    public CrewAssistLiveChatNetworkInteractorImpl() {
    }

    @Override
    public void load(OnCrewAssistLiveChatListener onLiveChatListener, Context context) {

        // The repositories and context are rebuilt on every load call and shared with
        // getTravelDetails and loadURL, so load must run before refresh, or those fields are still
        // null.
        callBack =onLiveChatListener;
        schedulerRepository = new DefaultSchedulerRepository();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        PropertiesClient propertiesClient = new SharedPreferencesPropertiesClient(sharedPreferences);
        sessionRepository = new LegacySessionManager(propertiesClient);
        ContactUsWebService contactUsWebService = new ContactUsRetrofit2Service(Retrofit2Helper.createRetrofit());
        contactUsRepository = new DefaultContactRepository(contactUsWebService, propertiesClient);
        mContext = context;


        getTravelDetails();
    }

    private void loadURL() {

        RxUser user = RxUser.load(mContext);

        String link = "https://livechat.crewportal.example/online-help/#/";


        // The sid comes from the user read through RxUser.load on the stored context, not from the
        // session used for the travel details call.
        callBack.onLoad(link, user.sessionId.rclcrew.sid);
    }

    public void getTravelDetails() {

        // The session is loaded first because its id and account id are the parameters of the
        // travel details call; an error in either step reaches onFailedTravelDetails.
        sessionRepository.loadSession()
                .flatMap(session -> contactUsRepository.getTravelDetails(session.id, session.accountId))
                .compose(schedulerRepository.scheduler())
                .subscribe(this::onReceivedTravelDetails, this::onFailedTravelDetails);

    }

    final void onReceivedTravelDetails(TravelDetailsResponse result) {
        if (result != null)
            loadURL();
        else
            callBack.showSomethingWentWrong();
    }

    final void onFailedTravelDetails(Throwable throwable) {

        // An expired session is deleted before the login screen is shown, and the login callback
        // fires only when the deletion emits.
        if (throwable instanceof SessionIsGoneException) {
            sessionRepository.deleteSession()
                    .compose(schedulerRepository.scheduler())
                    .subscribe(session -> callBack.showLoginScreen());
        }else if (throwable instanceof NoNetworkConnectivityException){
            callBack.showSomethingWentWrong();
        }else if (throwable instanceof HttpException) {

            // Only this status code produces a specific message. Other HTTP codes show a generic error.
            if (((HttpException) throwable).getCode() == 422)
                callBack.showErrorMessage(CHAT_UNAVAILABLE_ERROR_MESSAGE);
            else
                callBack.showSomethingWentWrong();

        }else
            callBack.showErrorMessage(throwable.getLocalizedMessage());
    }

    @Override
    public void refresh() {
        getTravelDetails();
    }
}
