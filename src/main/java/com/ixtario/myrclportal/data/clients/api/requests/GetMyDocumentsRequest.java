/*
 * Builds the Retrofit call that fetches one seafarer's documents under a session. The constructor
 * takes the session id first and the seafarer id second, and call() passes them to get in that
 * same order.
 */
package com.ixtario.myrclportal.data.clients.api.requests;

import com.ixtario.myrclportal.data.clients.api.responses.GetMyDocumentsResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.GetMyDocumentsService;

import retrofit.Call;

public class GetMyDocumentsRequest extends RetrofitRequest<GetMyDocumentsResponse, GetMyDocumentsService> {
    //region Attributes
    private String seafarerId;
    private String sessionId;
    //endregion

    //region Constructor
    public GetMyDocumentsRequest(String sessionId, String seafarerId) {
        super(GetMyDocumentsService.class);
        this.sessionId = sessionId;
        this.seafarerId = seafarerId;
    }
    //endregion

    @Override
    protected Call<GetMyDocumentsResponse> call() {
        return getService().get(sessionId, seafarerId);
    }
}
