/*
 * Loads travel tips page by page from the portal service with the stored user's session id and
 * writes each tip into the Realm TravelTipsTable. It then reads the whole cached table, newest
 * first, and hands it to the listener. A failed request still serves whatever is cached.
 * deliveredCount is shared across calls on the same instance and links a page 1 delivery to the
 * slices sent for later pages, so pages should be requested on one instance in order.
 */
package com.ixtario.myrclportal.travel.traveltips;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.api.responses.GetTravelTipsResponse;
import com.ixtario.myrclportal.data.clients.api.services.GetTravelTipsService;
import com.ixtario.myrclportal.data.clients.database.realm.TravelTipsTable;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.travel.traveltips.model.TravelTips;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

/**
 * Travel Tips Loader Interactor Implementation
 */
public class TravelTipsLoaderInteractorImpl implements TravelTipsLoaderInteractor {

    private Context mContext;
    /**
     * Nothing in this class lowers it, so the page check in load passes for every page up to
     * Integer.MAX_VALUE.
     */
    private int maxPage = Integer.MAX_VALUE;
    /**
     * Number of cached tips already handed to the listener since the last page 1 load.
     */
    private int deliveredCount = 0;

    public TravelTipsLoaderInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void load(OnTravelTipsLoadListener onTravelTipsLoadListener) {
        // Going through page 1 also resets deliveredCount in loadFromCache.
        load(1, onTravelTipsLoadListener);
    }

    @Override
    public void load(final int page, final OnTravelTipsLoadListener listener) {

        if (page <= maxPage) {
            RxUser rxUser = RxUser.load(mContext);
            String sessionId = rxUser.sessionId.rclcrew.sid;

            // Each request asks for five tips on the given page, authorised by the crew session id
            // of the stored user.
            Call<GetTravelTipsResponse> call = RCLPortal.create(GetTravelTipsService.class).get(sessionId, page, 5);
            call.enqueue(new RetrofitCallback<GetTravelTipsResponse>(listener) {
                @Override
                public void onResponse(GetTravelTipsResponse travelTipsResponse) {

                    Realm realm = Realm.getDefaultInstance();
                    for (GetTravelTipsResponse.TravelTipsResponse tip : travelTipsResponse.result) {

                        // Each tip gets its own transaction. copyToRealmOrUpdate replaces a row
                        // with the same primary key, so fetching a page again updates rows instead
                        // of duplicating them.
                        realm.beginTransaction();
                        TravelTipsTable travelTipsTable = new TravelTipsTable();
                        travelTipsTable.setId(tip.id);
                        travelTipsTable.setCatid(tip.catid);
                        travelTipsTable.setDate(tip.date);
                        travelTipsTable.setImageUrl(tip.imageUrl);
                        travelTipsTable.setIntrotext(tip.introtext);
                        travelTipsTable.setMaintext(tip.maintext);
                        travelTipsTable.setTitle(tip.title);
                        realm.copyToRealmOrUpdate(travelTipsTable);
                        realm.commitTransaction();
                    }
                    realm.close();
                    // Delivery always comes from the cache, so the listener sees the merged table
                    // rather than only the response.
                    loadFromCache();
                }

                @Override
                public void onError() {
                    // On failure the listener still gets the cached tips, which may be empty. An
                    // offline user therefore sees the last stored tips.
                    loadFromCache();
                }

                private void loadFromCache() {
                    Realm realm = Realm.getDefaultInstance();
                    // Page 1 receives the whole cached table, newest date first, not only the tips
                    // of the requested page. Later pages receive only the tips not yet delivered.
                    List<TravelTipsTable> travelTipsTableList = realm.where(TravelTipsTable.class).findAllSorted("date", Sort.DESCENDING);
                    List<TravelTips> travelTipsList = new ArrayList<>();

                    for (TravelTipsTable travelTipsTable : travelTipsTableList) {
                        travelTipsList.add(TravelTipsTable.toTravelTips(travelTipsTable));
                    }
                    // The rows are copied into plain TravelTips before closing, because
                    // Realm-managed rows cannot be read after the instance is closed.
                    realm.close();

                    if (page == 1) {
                        // Page 1 replaces everything, so the counter restarts at the full cached
                        // size.
                        deliveredCount = travelTipsList.size();
                        listener.onLoad(travelTipsList);
                    } else {
                        int size = travelTipsList.size();
                        // Example: page 1 delivered 5 tips, so deliveredCount is 5. Page 2 adds 5
                        // rows, making the cache 10, and subList(5, 10) sends five tips and sets
                        // the counter to 10. If the cache holds fewer rows than were delivered,
                        // Math.min yields an empty slice. The copy detaches the result from the
                        // source list.
                        List<TravelTips> newTips = new ArrayList<>(travelTipsList.subList(Math.min(deliveredCount, size), size));
                        deliveredCount = size;
                        listener.onLoadMoreTravelTips(newTips);
                    }
                }

            });
        }
    }
}
