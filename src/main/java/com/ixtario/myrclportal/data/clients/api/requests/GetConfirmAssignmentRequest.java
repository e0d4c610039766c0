/*
 * Builds the Retrofit call to the confirm-assignment service for a session. The constructor hands
 * the service interface to the base request and stores the session id, which call() then passes as
 * the single argument to get.
 */
package com.ixtario.myrclportal.data.clients.api.requests;

import com.ixtario.myrclportal.data.clients.api.responses.GetConfirmAssignmentResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.GetConfirmAssignmentService;

import retrofit.Call;

public class GetConfirmAssignmentRequest extends RetrofitRequest<GetConfirmAssignmentResponse, GetConfirmAssignmentService> {
    //region Fields
    private String sessionId;
    //endregion

    //region Constructor
    public GetConfirmAssignmentRequest(String sessionId) {
        super(GetConfirmAssignmentService.class);
        this.sessionId = sessionId;
    }
    //endregion

    //region Methods
    @Override
    protected Call<GetConfirmAssignmentResponse> call() {
        return getService().get(sessionId);
    }
    //endregion
}
