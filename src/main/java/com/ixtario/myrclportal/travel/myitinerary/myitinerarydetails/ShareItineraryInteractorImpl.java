/*
 * Asks the portal web service to share the itinerary for the user saved on the device. share loads
 * the stored user, builds a Retrofit call from its correlation ID, session ID, user name and
 * email, and enqueues it so the reply arrives on the callback.
 */
package com.ixtario.myrclportal.travel.myitinerary.myitinerarydetails;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.shareitinerary.ShareItineraryResponse;
import com.ixtario.webservice.shareitinerary.ShareItineraryService;

import retrofit.Call;

public class ShareItineraryInteractorImpl implements ShareItineraryInteractor {

    private Context mContext;

    public ShareItineraryInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void share(final OnShareItineraryListener onShareItineraryListener) {
        RxUser rxUser = RxUser.load(mContext);

        String sessionId = rxUser.sessionId.rclcrew.sid;
        String userId = rxUser.userName;
        String email = rxUser.email;

        ShareItineraryService service = RCLPortal.create(ShareItineraryService.class);
        Call<ShareItineraryResponse> call = service.share(rxUser.correlationID, sessionId, userId, email);
        // The listener also goes to the RetrofitCallback base, which is left to handle results
        // that are not successful.
        call.enqueue(new RetrofitCallback<ShareItineraryResponse>(onShareItineraryListener) {
            @Override
            public void onResponse(ShareItineraryResponse response) {
                // Always reports the fixed text "Success", whatever the response holds.
                onShareItineraryListener.onShare("Success");
            }
        });
    }
}
