/*
 * Asks the portal for the crew SSO status of the stored session and acts on the answer.
 * checkStatus loads the saved user, sends its crew session id, and on a 403 failure that carries
 * anchors stores each anchor as a tile, clears the SSO-reset flag and asks the callback to reload
 * tiles; on a 200 success it asks the callback to show the SSO pop-up. Any other combination of
 * success, status and code triggers neither action.
 */
package com.ixtario.myrclportal.crewsso;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.crewsso.CrewSSOResponse;
import com.ixtario.webservice.crewsso.CrewSSOService;
import com.ixtario.webservice.signin.SigninResponse;

import java.util.Iterator;
import java.util.Map;

import retrofit.Call;

public class CrewSSOStatusInteractorImpl implements CrewSSOStatusInteractor{
    private Context mContext;
    public CrewSSOStatusInteractorImpl(Context context){
        mContext = context;
    }

    @Override
    public void checkStatus(final CrewSSOStatusCallback callback) {
        RxUser rxUser = RxUser.load(mContext);
        // The chained reads assume the saved user has a crew session id; a null link throws
        // NullPointerException before any request is sent.
        String sessionId = rxUser.sessionId.rclcrew.sid;
        CrewSSOService service = RCLPortal.create(CrewSSOService.class);
        Call<CrewSSOResponse> call = service.checkStatus(sessionId);
        // The request runs asynchronously, and the callback is handed to RetrofitCallback as its
        // ErrorListener.
        call.enqueue(new RetrofitCallback<CrewSSOResponse>(callback) {
            @Override
            public void onResponse(CrewSSOResponse response) {
                // All five conditions must hold; a null or empty result map skips the tile
                // updates, the flag change and the reload.
                if ( ! response.success && response.status == 403 && response.code == 403 && response.result != null && response.result.size() > 0){
                    Iterator<Map.Entry<String,SigninResponse.Anchors>> APLookupEntries = response.result.entrySet().iterator();
                    while (APLookupEntries.hasNext()) {
                        Map.Entry<String, SigninResponse.Anchors> entry = APLookupEntries.next();
                        String key = entry.getKey();
                        // Each key is updated if a tile with that key is already stored and added
                        // otherwise.
                        boolean result = RxUser.checkTileIfExist(mContext, key);
                        if (result) {
                            RxUser.updateTile(mContext, entry.getValue(), key);
                        } else {
                            RxUser.addTile(mContext, entry.getValue(), key);
                        }
                    }
                    // Cleared only on this 403 path, after every anchor has been stored and before
                    // the callback reloads the tiles.
                    RxUser.setAllowSSOReset(mContext, false);
                    callback.reloadTiles();
                }

                // This check is independent of the one above, but the two require opposite success
                // values, so at most one callback runs per response.
                if (response.success && response.status == 200 && response.code == 200){
                    callback.showCrewSSOPopUpPage();
                }
            }

            @Override
            public void onError() {
                super.onError();
            }

        });
    }
}
