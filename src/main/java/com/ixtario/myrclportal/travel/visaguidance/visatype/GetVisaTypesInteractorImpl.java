/*
 * Fetches visa types for a nationality and country from the portal web service and stores each
 * returned item in the local Realm table. It then answers the listener from that table, not from
 * the response itself. When the callback's onError runs, it skips the store step and answers from
 * whatever the table already holds, so both paths deliver cached rows. The request carries the
 * crew session id of the stored user. All callback work runs inside the anonymous
 * RetrofitCallback, which shares the nationality and country parameters with its cache query.
 */
package com.ixtario.myrclportal.travel.visaguidance.visatype;

import android.content.Context;

import com.ixtario.myrclportal.data.clients.api.responses.GetVisaTypeResponse;
import com.ixtario.myrclportal.data.clients.api.services.GetVisaTypeService;
import com.ixtario.myrclportal.data.clients.database.realm.VisaTypeTable;
import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.travel.visaguidance.countryvisiting.model.Country;
import com.ixtario.myrclportal.travel.visaguidance.nationality.model.Nationality;
import com.ixtario.myrclportal.travel.visaguidance.visatype.model.Visa;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class GetVisaTypesInteractorImpl implements GetVisaTypesInteractor {
    private Context mContext;

    public GetVisaTypesInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void get(final Nationality nationality, final Country country, final OnGetVisaTypesListener listener) {
        RxUser rxUser = RxUser.load(mContext);
        // The session id chain is read without null checks, so a user with a crew session must
        // already be stored.
        String sessionId = rxUser.sessionId.rclcrew.sid;
        GetVisaTypeService getVisaTypeService = RCLPortal.create(GetVisaTypeService.class);
        // The request is sent with the nationality and country codes, and the same codes later
        // filter the cached table.
        Call<GetVisaTypeResponse> getVisaTypeResponseCall = getVisaTypeService.get(sessionId, nationality.code, country.code);
        getVisaTypeResponseCall.enqueue(new RetrofitCallback<GetVisaTypeResponse>(listener) {
            @Override
            public void onResponse(GetVisaTypeResponse getVisaTypeResponse) {
                final Realm realm = Realm.getDefaultInstance();

                for(GetVisaTypeResponse.VisaTypeResponse visaTypeResponse: getVisaTypeResponse.result) {
                    // Each row is written in its own transaction, so rows committed before a
                    // failure in the loop stay stored.
                    realm.beginTransaction();
                    VisaTypeTable visaTypeTable = new VisaTypeTable();
                    visaTypeTable.setId(visaTypeResponse.id);
                    visaTypeTable.setName(visaTypeResponse.name);

                    // falls back to the requested country code when the response has none
                    visaTypeTable.setCountryCode(visaTypeResponse.country_code == null ? country.code : visaTypeResponse.country_code);
                    visaTypeTable.setAdditionalInfo(visaTypeResponse.additional_info);

                    // falls back to the requested nationality code when the response has none
                    visaTypeTable.setNationalityCode(visaTypeResponse.nationality_code == null ? nationality.code : visaTypeResponse.nationality_code);
                    visaTypeTable.setCode(visaTypeResponse.code);
                    visaTypeTable.setOtherRequirements(visaTypeResponse.other_requirements);
                    visaTypeTable.setVisaType(visaTypeResponse.visa_type);
                    visaTypeTable.setRequirements(visaTypeResponse.requirements);
                    // copyToRealmOrUpdate overwrites a stored object with the same primary key, so
                    // fetching again updates rows instead of adding duplicates.
                    realm.copyToRealmOrUpdate(visaTypeTable);
                    realm.commitTransaction();
                }
                // This Realm instance is closed before loadFromCache opens its own.
                realm.close();
                loadFromCache();
            }

            @Override
            public void onError() {
                loadFromCache();
            }

            // Returns the rows whose nationality and country codes both equal the requested ones,
            // sorted by name ascending. Rows whose response lacked these codes were stored under
            // the requested codes, so they match too.
            private void loadFromCache() {
                Realm realm = Realm.getDefaultInstance();
                List<VisaTypeTable> visaTypeTableList = realm.where(VisaTypeTable.class).
                        beginGroup().
                        equalTo("nationalityCode", nationality.code).
                        equalTo("countryCode", country.code).
                        endGroup().
                        findAllSorted("name", Sort.ASCENDING);

                List<Visa> visaList = new ArrayList<>();
                for(VisaTypeTable visaTypeTable: visaTypeTableList) {
                    // Rows are converted to plain Visa objects while the Realm is still open,
                    // since Realm results cannot be read after close.
                    visaList.add(VisaTypeTable.toVisa(visaTypeTable));
                }
                realm.close();

                // When no row matches, for example after onError with nothing cached for this
                // pair, the listener receives an empty list.
                listener.onGetVisaTypes(visaList);
            }
        });
    }
}
