/*
 * Fetches the stored user's contracts from the portal service and maps each result entry into a
 * Contract for the listener. Each successful response is saved in preferences under "mycontract"
 * before mapping. The error path reloads that saved response, so a failed request still yields the
 * last known list, or an empty one when nothing was saved. The Context given at construction is
 * used both to load the user and to reach the preferences.
 */
package com.ixtario.myrclportal.myassignment.mycontract;

import android.content.Context;

import com.ixtario.myrclportal.listeners.RetrofitCallback;
import com.ixtario.myrclportal.loaders.PreferenceLoader;
import com.ixtario.myrclportal.myassignment.mycontract.model.Contract;
import com.ixtario.myrclportal.user.RxUser;
import com.ixtario.webservice.RCLPortal;
import com.ixtario.webservice.mycontract.MyContract;

import java.util.ArrayList;
import java.util.List;

import retrofit.Call;

public class GetContractsInteractorImpl implements GetContractsInteractor {

    private Context mContext;

    public GetContractsInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void get(OnGetContractsListener onGetContractsListener) {
        // With no stored user the request still goes out, using "0" for the session id and the id
        // and an empty correlation id.
        RxUser rxUser = RxUser.load(mContext);
        String sessionId = "0";
        String id = "0";
        String correlationID = "";

        if (rxUser != null) {
            sessionId = rxUser.sessionId.rclcrew.sid;
            id = rxUser.id;
            correlationID = rxUser.correlationID;
        }

        MyContract.Service service = RCLPortal.create(MyContract.Service.class);
        // The same session id fills both the second and the third argument.
        Call<MyContract.Response> call = service.get(correlationID, sessionId, sessionId, id);
        call.enqueue(new RetrofitCallback<MyContract.Response>(onGetContractsListener) {
            @Override
            public void onResponse(MyContract.Response response) {
                // The raw response is cached before mapping so that onError below can rebuild the
                // list from it.
                PreferenceLoader.load(mContext).putObject("mycontract", response);
                List<Contract> contractList = new ArrayList<>();
                // A null result is treated as an empty list, so the listener still receives a
                // list, just an empty one.
                List<MyContract.ResultData> resultDataList = response.result != null ? response.result : new ArrayList<MyContract.ResultData>();
                for (MyContract.ResultData resultData : resultDataList) {
                    // Field mapping: documentType becomes name, documentIconUrl becomes iconUrl
                    // and BrandLogoUrl becomes brandIconUrl, while the rest copy across by name.
                    // The loop in onError repeats this mapping, so a change here must be made
                    // there too.
                    Contract contract = new Contract();
                    contract.name = resultData.documentType;
                    contract.issueDate = resultData.issueDate;
                    contract.signOnDate = resultData.signOnDate;
                    contract.signOffDate = resultData.signOffDate;
                    contract.iconUrl = resultData.documentIconUrl;
                    contract.brandIconUrl = resultData.BrandLogoUrl;
                    contract.documentUrl = resultData.documentUrl;
                    contract.shipName = resultData.shipName;
                    contract.controlNumber = resultData.controlNumber;
                    contractList.add(contract);
                }
                onGetContractsListener.onGetContracts(contractList);
            }

            @Override
            public void onError() {
                // If nothing was cached, or the cached response has no result, this fallback
                // reports an empty list instead of an error, and the presenter then shows the
                // no-contract state.
                MyContract.Response response = PreferenceLoader.load(mContext).getObject("mycontract", MyContract.Response.class);
                List<Contract> contractList = new ArrayList<>();
                if (response != null && response.result != null) {
                    List<MyContract.ResultData> resultDataList = response.result;
                    for (MyContract.ResultData resultData : resultDataList) {
                        Contract contract = new Contract();
                        contract.name = resultData.documentType;
                        contract.issueDate = resultData.issueDate;
                        contract.signOnDate = resultData.signOnDate;
                        contract.signOffDate = resultData.signOffDate;
                        contract.iconUrl = resultData.documentIconUrl;
                        contract.brandIconUrl = resultData.BrandLogoUrl;
                        contract.documentUrl = resultData.documentUrl;
                        contract.shipName = resultData.shipName;
                        contract.controlNumber = resultData.controlNumber;
                        contractList.add(contract);
                    }
                    onGetContractsListener.onGetContracts(contractList);
                } else {
                    onGetContractsListener.onGetContracts(contractList);
                }
            }
        });
    }
}
