/*
 * Loads visa guidance from the portal web service for the current user and caches each successful
 * response in preferences, keyed by the three request codes. On success the fresh response is
 * cached, reduced to a VisaGuidanceInfo and passed to the listener. On error the cached response
 * for the same key, if there is one, is reduced and passed instead. Both paths share transform,
 * which reads only the first result entry.
 */
package com.ixtario.myrclportal.travel.visaguidance;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.travel.visaguidance.visaguidancedetails.model.VisaGuidanceInfo;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.visaguidance.VisaGuidanceData;
import com.ixtario.webservice.visaguidance.VisaGuidanceResponse;
import com.ixtario.webservice.visaguidance.VisaGuidanceService;

import retrofit.Call;

public class VisaGuidanceInteractorImpl implements VisaGuidanceInteractor {

    private Context mContext;

    public VisaGuidanceInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void loadVisaGuidanceInfo(final String nationalityCode, final String destinationCode, final String visaType, final OnVisaGuidanceLoadListener listener) {
        RxUser rxUser = RxUser.load(mContext);
        // The stored user must carry a crew session, since its session id and the correlation id
        // are sent with every request.
        String sessionId = rxUser.sessionId.rclcrew.sid;
        VisaGuidanceService visaGuidanceService = RCLPortal.create(VisaGuidanceService.class);
        Call<VisaGuidanceResponse> call = visaGuidanceService.get(rxUser.correlationID, sessionId, nationalityCode, destinationCode, visaType);
        call.enqueue(new RetrofitCallback<VisaGuidanceResponse>(listener) {
            @Override
            public void onResponse(VisaGuidanceResponse response) {
                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                // Key example: nationality PH, destination US and visa type B1 give PH_US_B1, and
                // a later failure for the same triple reads this entry back.
                preferenceLoader.putObject(nationalityCode + "_" + destinationCode + "_" + visaType, response);

                VisaGuidanceInfo visaGuidanceInfo = transform(response);
                listener.onLoadVisaGuidance(visaGuidanceInfo);
            }

            @Override
            public void onError() {
                // Fall back to the last cached response for this combination
                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                VisaGuidanceResponse response = preferenceLoader.getObject(nationalityCode + "_" + destinationCode + "_" + visaType, VisaGuidanceResponse.class);
                // With no cached entry, this method calls nothing on the listener.
                if (response != null) {
                    VisaGuidanceInfo visaGuidanceInfo = transform(response);
                    listener.onLoadVisaGuidance(visaGuidanceInfo);
                }
            }
        });
    }

    private VisaGuidanceInfo transform(VisaGuidanceResponse response) {
        // Assumes result has at least one entry; any further entries are ignored.
        VisaGuidanceData visaGuidanceData = response.result.get(0);
        VisaGuidanceInfo visaGuidanceInfo = new VisaGuidanceInfo(
                visaGuidanceData.requirements,
                visaGuidanceData.additional_info,
                visaGuidanceData.other_requirements);
        return visaGuidanceInfo;
    }
}
