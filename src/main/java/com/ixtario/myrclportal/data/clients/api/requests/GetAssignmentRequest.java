/*
 * Builds the Retrofit call that fetches assignment data for a session. The constructor binds
 * GetAssignmentService and stores the session id, which call() passes as the only argument to get.
 */
package com.ixtario.myrclportal.data.clients.api.requests;

import com.ixtario.myrclportal.data.clients.api.responses.GetAssignmentResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.GetAssignmentService;

import retrofit.Call;

public class GetAssignmentRequest extends RetrofitRequest<GetAssignmentResponse, GetAssignmentService> {
    //region Fields
    private String sessionId;
    //endregion

    //region Constructor
    public GetAssignmentRequest(String sessionId) {
        super(GetAssignmentService.class);
        this.sessionId = sessionId;
    }
    //endregion

    //region Methods
    @Override
    protected Call<GetAssignmentResponse> call() {
        return getService().get(sessionId);
    }
    //endregion
}
