/*
 * Fetches the user's documents through an ApiClient. It builds a GetMyDocumentsRequest from the
 * session and account ids and runs it with a callback. On success it maps the response to
 * MyDocument entities with GetMyDocumentsMapper, and on failure it hands the throwable to the
 * caller's callback unchanged.
 */
package com.ixtario.myrclportal.data.managers;

import com.ixtario.myrclportal.data.clients.api.mappers.GetMyDocumentsMapper;
import com.ixtario.myrclportal.data.clients.api.requests.GetMyDocumentsRequest;
import com.ixtario.myrclportal.data.clients.api.responses.GetMyDocumentsResponse;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.Callback;
import com.ixtario.myrclportal.data.clients.api.simple.Request;
import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.domain.repositories.MyDocumentsRepository;

import java.util.List;

public class MyDocumentsManager
        implements MyDocumentsRepository {

    private ApiClient apiClient;

    public MyDocumentsManager(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void getMyDocumentList(
            String sessionId, String accountId, final GetMyDocumentListCallback getMyDocumentListCallback) {
        Request<GetMyDocumentsResponse> request = new GetMyDocumentsRequest(sessionId, accountId);

        apiClient.execute(request, new Callback<GetMyDocumentsResponse>() {
            @Override
            public void onCallback(GetMyDocumentsResponse response) {
                // The mapping runs inside the ApiClient callback, before success is reported. The
                // caller's success callback therefore runs wherever ApiClient delivers its result,
                // and an exception from the mapper does not reach onGetMyDocumentListFailure.
                List<MyDocument> myDocumentList = GetMyDocumentsMapper.mapGetMyDocumentsResponse(response);
                getMyDocumentListCallback.onGetMyDocumentListSuccess(myDocumentList);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getMyDocumentListCallback.onGetMyDocumentListFailure(throwable);
            }
        });
    }

}
