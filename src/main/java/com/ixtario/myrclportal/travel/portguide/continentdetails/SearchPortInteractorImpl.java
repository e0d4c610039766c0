/*
 * Fetches the ports of one continent from the portal web service and turns each result into a
 * Port. The request uses the stored user's correlation ID and session ID and passes the fixed
 * values 1 and 99. Each successful response is also saved as JSON in preferences under a key for
 * that continent. On error, that saved copy is read back and, if present, delivered in the same
 * way. With no saved copy, a failure leaves the listener's onLoad uncalled.
 */
package com.ixtario.myrclportal.travel.portguide.continentdetails;

import android.content.Context;

import com.google.gson.Gson;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.travel.portguide.continentdetails.model.Port;
import com.ixtario.myrclportal.travel.portguide.model.Continent;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.travel.portguide.continentdetails.SearchPortResponse;
import com.ixtario.webservice.travel.portguide.continentdetails.SearchPortResult;
import com.ixtario.webservice.travel.portguide.continentdetails.SearchPortService;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class SearchPortInteractorImpl implements SearchPortInteractor {

    private Context mContext;

    public SearchPortInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void load(Continent continent, final OnSearchPortListener listener) {

        RxUser rxUser = RxUser.load(mContext);
        // The session ID is read through nested fields, so each of them must be set on the stored
        // user.
        String sessionId = rxUser.sessionId.rclcrew.sid;

        SearchPortService service = RCLPortal.create(SearchPortService.class);
        Call<SearchPortResponse> call = service.list(rxUser.correlationID, sessionId, continent.name, 1, 99);
        // The key joins the response class's simple name and the continent name, for example
        // SearchPortResponse_Asia for a continent named Asia.
        final String cacheKey = SearchPortResponse.class.getSimpleName() + "_" + continent.name;
        call.enqueue(new RetrofitCallback<SearchPortResponse>(listener) {
            @Override
            public void onResponse(SearchPortResponse response) {

                // Saves each successful response as JSON under the class's simple name and the
                // continent, so each continent keeps its own last response.
                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                String content = new Gson().toJson(response);
                preferenceLoader.putString(cacheKey, content);

                List<Port> portList = transform(response);
                listener.onLoad(portList);
            }

            @Override
            public void onError() {

                PreferenceLoader preferenceLoader = PreferenceLoader.load(mContext);
                String content = preferenceLoader.getString(cacheKey);
                // Gson returns null for a null or empty string, so with nothing saved onLoad is
                // skipped, and the refresh indicator the presenter turned on stays on.
                SearchPortResponse response = new Gson().fromJson(content, SearchPortResponse.class);
                if (response != null) {
                    List<Port> portList = transform(response);
                    listener.onLoad(portList);
                }
            }
        });
    }

    /**
     * Copies the id, country, continent, code and name of each result into a new Port, keeping the
     * service's order; the presenter sorts the list afterwards.
     */
    public List<Port> transform(SearchPortResponse response) {

        List<Port> portList = new ArrayList<>();
        for (SearchPortResult searchPortResult : response.result) {
            portList.add(new Port(searchPortResult.id, searchPortResult.country, searchPortResult.continent, searchPortResult.code, searchPortResult.name));
        }
        return portList;
    }
}
