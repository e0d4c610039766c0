/*
 * Fetches the crew-assist directory from the web service for the stored user and turns each
 * response entry into a CrewAssistInformation. A successful response is also saved as JSON in
 * preferences. When the callback reports an error, that saved copy is read back and delivered
 * instead, so the screen can still show the last good list. Both paths end in the same transform
 * and the same listener.onLoad call.
 */
package com.ixtario.myrclportal.contactus.callcrewassist;

import android.content.Context;

import com.google.gson.Gson;
import com.ixtario.myrclportal.contactus.callcrewassist.model.CrewAssistInformation;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.contactus.callcrewassist.CallCrewAssistResponse;
import com.ixtario.webservice.contactus.callcrewassist.CallCrewAssistService;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class CallCrewAssistNetworkInteractorImpl implements CallCrewAssistNetworkInteractor {
    /**
     * Used to load the stored user before the request, and again inside both callbacks to open
     * preferences.
     */
    private Context mContext;

    public CallCrewAssistNetworkInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void load(final OnCallCrewAssistNetworkListener listener) {
        RxUser rxUser = RxUser.load(mContext);
        // The session id comes from the stored user's rclcrew session and is sent with the user's
        // correlationID on each request.
        String sessionId = rxUser.sessionId.rclcrew.sid;
        CallCrewAssistService crewAssistService = RCLPortal.create(CallCrewAssistService.class);
        Call<CallCrewAssistResponse> call = crewAssistService.get(rxUser.correlationID, sessionId);
        call.enqueue(new RetrofitCallback<CallCrewAssistResponse>(listener) {

            @Override
            public void onResponse(CallCrewAssistResponse callCrewAssistResponse) {
                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                String content = new Gson().toJson(callCrewAssistResponse);
                // The key is the response class's simple name, CallCrewAssistResponse, and onError
                // reads the same key, so renaming the class leaves the cached copy unread.
                preferenceLoader.putString(CallCrewAssistResponse.class.getSimpleName(), content);
                List<CrewAssistInformation> crewAssistInformationList = transform(callCrewAssistResponse);
                listener.onLoad(crewAssistInformationList);
            }

            @Override
            public void onError() {
                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                String content = preferenceLoader.getString(CallCrewAssistResponse.class.getSimpleName());
                CallCrewAssistResponse callCrewAssistResponse = new Gson().fromJson(content, CallCrewAssistResponse.class);
                // Gson returns null when nothing was ever cached, and in that case onLoad is not
                // called from this path.
                if (callCrewAssistResponse != null) {
                    List<CrewAssistInformation> crewAssistInformationList = transform(callCrewAssistResponse);
                    listener.onLoad(crewAssistInformationList);
                }
            }
        });
    }

    /**
     * Maps each result entry to one CrewAssistInformation in the same order; an empty result gives
     * an empty list.
     */
    private List<CrewAssistInformation> transform(CallCrewAssistResponse callCrewAssistResponse) {
        List<CrewAssistInformation> list = new ArrayList<>();
        for (CallCrewAssistResponse.Info info : callCrewAssistResponse.result) {
            list.add(new CrewAssistInformation(info.country_name, info.number, info.dial_in_number, info.crew_assist_number, info.dial_in_verbiage, info.two_step_dial_enabled));
        }
        return list;
    }
}
