/*
 * Builds the Retrofit call that fetches the documents list for a session. The constructor binds
 * GetDocumentsService and keeps the session id, which call() passes alone to get.
 */
package com.ixtario.myrclportal.data.clients.api.requests;

import com.ixtario.myrclportal.data.clients.api.responses.GetDocumentsResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.GetDocumentsService;

import retrofit.Call;

public class GetDocumentsRequest extends RetrofitRequest<GetDocumentsResponse, GetDocumentsService> {
    //region Attributes
    private String sessionId;
    //endregion

    //region Constructor
    public GetDocumentsRequest(String sessionId) {
        super(GetDocumentsService.class);
        this.sessionId = sessionId;
    }
    //endregion

    @Override
    protected Call<GetDocumentsResponse> call() {
        return getService().get(sessionId);
    }
}
