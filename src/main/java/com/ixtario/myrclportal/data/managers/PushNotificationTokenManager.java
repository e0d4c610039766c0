/*
 * Sends the device push token to the backend together with the session id. The request goes
 * through the simple ApiClient with a callback whose success and failure handlers do nothing, so
 * callers of registerToken get no result or error back.
 */
package com.ixtario.myrclportal.data.managers;

import android.util.Log;

import com.ixtario.myrclportal.data.clients.api.requests.PostTokenRequest;
import com.ixtario.myrclportal.data.clients.api.responses.PostTokenResponse;
import com.ixtario.myrclportal.data.clients.api.simple.ApiClient;
import com.ixtario.myrclportal.data.clients.api.simple.Callback;
import com.ixtario.myrclportal.data.clients.api.simple.Request;
import com.ixtario.myrclportal.domain.repositories.TokenRepository;

public class PushNotificationTokenManager implements TokenRepository {

    private ApiClient apiClient;

    public PushNotificationTokenManager(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void registerToken(String sessionId, String token) {
        Log.e("TAG", "Registering token");
        // The session id travels with the token so the server can link the token to the logged-in
        // session.
        Request<PostTokenResponse> request = new PostTokenRequest(sessionId, token);
        apiClient.execute(request, new Callback<PostTokenResponse>() {
            @Override
            public void onCallback(PostTokenResponse callback) {

            }

            @Override
            public void onFailure(Throwable failure) {

            }
        });
    }
}
