/*
 * Builds the Retrofit call to the decline-assignment service for a session. The constructor hands
 * the service interface to the base request and stores the session id, which call() then passes as
 * the single argument to get.
 */
package com.ixtario.myrclportal.data.clients.api.requests;

import com.ixtario.myrclportal.data.clients.api.responses.GetDeclineAssignmentResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.GetDeclineAssignmentService;

import retrofit.Call;

public class GetDeclineAssignmentRequest extends RetrofitRequest<GetDeclineAssignmentResponse, GetDeclineAssignmentService> {
    //region Fields
    private String sessionId;
    //endregion

    //region Constructor
    public GetDeclineAssignmentRequest(String sessionId) {
        super(GetDeclineAssignmentService.class);
        this.sessionId = sessionId;
    }
    //endregion

    //region Methods
    @Override
    protected Call<GetDeclineAssignmentResponse> call() {
        return getService().get(sessionId);
    }
    //endregion
}
