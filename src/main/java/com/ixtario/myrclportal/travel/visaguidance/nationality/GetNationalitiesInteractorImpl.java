/*
 * Fetches nationalities from the portal service with the loaded user's session id and saves each
 * one into the Realm NationalityTable. It then answers from that table rather than from the
 * response. Both the success and the error callback end in loadFromCache, so the listener still
 * gets the stored list after a failed request. That list is sorted by name, and it is empty if
 * nothing was ever stored.
 */
package com.ixtario.myrclportal.travel.visaguidance.nationality;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.api.responses.GetNationalityResponse;
import com.ixtario.myrclportal.data.clients.api.services.GetNationalityService;
import com.ixtario.myrclportal.data.clients.database.realm.NationalityTable;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class GetNationalitiesInteractorImpl implements GetNationalitiesInteractor {

    private Context mContext;

    public GetNationalitiesInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void get(final OnGetNationalitiesListener listener) {
        RxUser rxUser = RxUser.load(mContext);
        // The session id from the loaded RxUser is the only request parameter.
        String sessionId = rxUser.sessionId.rclcrew.sid;

        GetNationalityService service = RCLPortal.create(GetNationalityService.class);
        Call<GetNationalityResponse> call = service.get(sessionId);

        call.enqueue(new RetrofitCallback<GetNationalityResponse>(listener) {
            @Override
            public void onResponse(GetNationalityResponse response) {
                Realm realm = Realm.getDefaultInstance();
                for (GetNationalityResponse.NationalityResponse nationalityResponse : response.result) {
                    // Each row gets its own transaction, so rows written before a later exception
                    // stay committed.
                    realm.beginTransaction();
                    NationalityTable nationalityTable = new NationalityTable();
                    nationalityTable.setName(nationalityResponse.name);
                    nationalityTable.setCountryCode(nationalityResponse.country_code);
                    nationalityTable.setId(nationalityResponse.id);

                    // A stored row with the same primary key is overwritten, so repeated fetches
                    // do not duplicate entries. Rows missing from a newer response stay in the
                    // table.
                    realm.copyToRealmOrUpdate(nationalityTable);
                    realm.commitTransaction();
                }
                // Closed before loadFromCache opens its own instance.
                realm.close();

                loadFromCache();
            }

            @Override
            public void onError() {
                // The error path still answers with whatever earlier fetches stored.
                loadFromCache();
            }

            private void loadFromCache() {
                Realm realm = Realm.getDefaultInstance();
                // Reads every stored row, not only this response's rows, in ascending name order.
                List<NationalityTable> nationalityTableList = realm.where(NationalityTable.class)
                        .findAllSorted("name", Sort.ASCENDING);

                List<Nationality> nationalityList = new ArrayList<Nationality>();
                for (NationalityTable nationalityTable : nationalityTableList) {
                    // The rows are converted to Nationality objects before realm.close, since
                    // managed Realm results cannot be read after their instance is closed.
                    nationalityList.add(NationalityTable.toNationality(nationalityTable));
                }
                realm.close();

                // Reached on both success and error, so a failed request also ends in the
                // presenter's onGetNationalities.
                listener.onGetNationalities(nationalityList);
            }
        });
    }


}
