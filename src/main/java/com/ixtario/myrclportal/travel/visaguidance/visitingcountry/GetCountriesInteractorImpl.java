/*
 * Fetches the countries a user may visit from the portal web service, caches them in Realm, and
 * answers the listener from that cache. get reads the rclcrew session id from the saved user and
 * enqueues a Retrofit call. On success each returned country is written into CountryVisitingTable
 * before the table is read back; on error whatever was cached earlier is read instead. In both
 * cases the listener receives the countries sorted by name, as plain Country objects.
 */
package com.ixtario.myrclportal.travel.visaguidance.visitingcountry;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.api.responses.GetCountryVisitingResponse;
import com.ixtario.myrclportal.data.clients.api.services.GetCountryVisitingService;
import com.ixtario.myrclportal.data.clients.database.realm.CountryVisitingTable;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.GetCountriesInteractor;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class GetCountriesInteractorImpl implements GetCountriesInteractor {

    private Context mContext;

    public GetCountriesInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void get(final OnGetCountriesListener listener) {

        //Get Session ID from RxUser
        RxUser rxUser = RxUser.load(mContext);
        String sessionId = rxUser.sessionId.rclcrew.sid;

        //Initialize Retrofit Service
        GetCountryVisitingService service = RCLPortal.create(GetCountryVisitingService.class);

        //Call
        Call<GetCountryVisitingResponse> call = service.get(sessionId);
        // The anonymous callback handles the two outcomes below, and loadFromCache shares the
        // listener captured from get.
        call.enqueue(new RetrofitCallback<GetCountryVisitingResponse>(listener) {
            @Override
            public void onResponse(GetCountryVisitingResponse response) {
                //Save the response to Realm
                Realm realm = Realm.getDefaultInstance();
                try {
                // Each country is committed in its own transaction, so rows written before an
                // exception stay saved.
                for (GetCountryVisitingResponse.CountryVisitingResponse countryVisitingResponse : response.result) {
                    realm.beginTransaction();
                    CountryVisitingTable countryVisitingTable = new CountryVisitingTable();
                    countryVisitingTable.setName(countryVisitingResponse.name);
                    countryVisitingTable.setCountryCode(countryVisitingResponse.country_code);
                    countryVisitingTable.setId(countryVisitingResponse.id);
                    // copyToRealmOrUpdate updates the row whose primary key matches instead of
                    // adding a duplicate, so repeated fetches refresh the table rather than grow
                    // it.
                    realm.copyToRealmOrUpdate(countryVisitingTable);
                    realm.commitTransaction();
                }
                } finally {
                    // If an exception stopped the loop inside a transaction, that one partial
                    // write is discarded, so the instance is not closed mid-transaction.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.close();
                }
                //After saving to Realm, load the items from Realm and pass them to the listener
                loadFromCache();
            }

            @Override
            public void onError() {
                // A failed request still answers with the previously cached countries, which is an
                // empty list if nothing was ever saved.
                loadFromCache();
            }

            private void loadFromCache(){
                //Get Realm Instance
                Realm realm = Realm.getDefaultInstance();
                //Find all country stored in Realm
                List<CountryVisitingTable> countryVisitingTableList = realm.where(CountryVisitingTable.class).findAllSorted("name", Sort.ASCENDING);
                // The rows are copied into plain Country objects because the Realm is closed
                // before the listener runs, and managed rows can't be read after that.
                List<Country> countryList = new ArrayList<>();
                //Iterate fetched items and convert the Realm Objects into ordinary Objects
                for (CountryVisitingTable countryVisitingTable : countryVisitingTableList) {
                    countryList.add(CountryVisitingTable.toCountry(countryVisitingTable));
                }
                realm.close();
                listener.onGetCountries(countryList);
            }
        });
    }
}
