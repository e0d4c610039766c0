/*
 * Builds the Retrofit call that posts a token under a session. The constructor binds
 * PostTokenService and stores both values, which call() sends as session id then token.
 */
package com.ixtario.myrclportal.data.clients.api.requests;

import com.ixtario.myrclportal.data.clients.api.responses.PostTokenResponse;
import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitRequest;
import com.ixtario.myrclportal.data.clients.api.services.PostTokenService;

import retrofit.Call;

public class PostTokenRequest extends RetrofitRequest<PostTokenResponse, PostTokenService> {
    //region Fields
    private String sessionId;
    private String token;
    //endregion

    //region Constructor
    public PostTokenRequest(String sessionId, String token) {
        super(PostTokenService.class);
        this.sessionId = sessionId;
        this.token = token;
    }
    //endregion

    @Override
    protected Call<PostTokenResponse> call() {
        return getService().post(sessionId, token);
    }
}
