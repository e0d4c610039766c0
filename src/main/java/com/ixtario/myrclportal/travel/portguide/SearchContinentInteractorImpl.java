/*
 * Fetches continents from the portal service using the stored session id. It caches them in the
 * default Realm and always answers from that cache. Without a session it returns an empty list at
 * once and makes no request. A good response is written into the cache row by row before the whole
 * table is read back. On error the listener gets whatever the cache already holds, so it can still
 * show stale data.
 */
package com.ixtario.myrclportal.travel.portguide;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.api.responses.GetContinentResponse;
import com.ixtario.myrclportal.data.clients.api.services.GetContinentService;
import com.ixtario.myrclportal.data.clients.database.realm.ContinentTable;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.travel.portguide.model.Continent;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class SearchContinentInteractorImpl implements SearchContinentInteractor {

    public static final String TAG = SearchContinentInteractorImpl.class.getSimpleName();

    private Context mContext;

    public SearchContinentInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void load(final OnSearchContinentListener onSearchContinentListener) {
        RxUser rxUser = RxUser.load(mContext);
        // Without a session, the listener is notified with an empty list.
        if (rxUser == null || rxUser.sessionId.rclcrew.sid == null) {
            onSearchContinentListener.onLoad(new ArrayList<Continent>());
            return;
        }

        String sessionId = rxUser.sessionId.rclcrew.sid;
        // The call is enqueued, so the listener is notified later from the callback and not before
        // load returns.
        Call<GetContinentResponse> call = RCLPortal.create(GetContinentService.class).get(sessionId, 1, 99);
        call.enqueue(new RetrofitCallback<GetContinentResponse>(onSearchContinentListener) {

            @Override
            public void onResponse(GetContinentResponse getContinentResponse) {
                // Each row is upserted in its own transaction. copyToRealmOrUpdate replaces a row
                // with the same primary key. Continents missing from this response are never
                // deleted, so they stay in the cache.
                Realm realm = Realm.getDefaultInstance();

                for (GetContinentResponse.ContinentResponse continentResponse : getContinentResponse.result) {
                    realm.beginTransaction();

                    ContinentTable continentTable = new ContinentTable();
                    continentTable.setId(continentResponse.continent_id);
                    continentTable.setName(continentResponse.continent_name);
                    continentTable.setCode(continentResponse.continent_code);
                    continentTable.setPortCount(continentResponse.port_count);

                    realm.copyToRealmOrUpdate(continentTable);

                    realm.commitTransaction();
                }
                realm.close();

                // Reads back the whole table, not only this response, so the listener sees fresh
                // rows together with any older cached ones.
                loadFromCache();
            }

            @Override
            public void onError() {
                // Falls back to cached data. The list is empty if nothing was ever stored.
                loadFromCache();
            }

            private void loadFromCache() {
                Realm realm = Realm.getDefaultInstance();
                // Sorted by name in Realm, so the presenter's later sort by name leaves this order
                // unchanged.
                List<ContinentTable> continentTableList = realm.where(ContinentTable.class).findAllSorted("name", Sort.ASCENDING);

                List<Continent> continentList = new ArrayList<>();
                for (ContinentTable continentTable : continentTableList) {
                    // Each row is copied into a plain Continent before the Realm is closed,
                    // because managed Realm objects cannot be read after close.
                    continentList.add(ContinentTable.toContinent(continentTable));
                }
                realm.close();

                onSearchContinentListener.onLoad(continentList);
            }
        });
    }
}
