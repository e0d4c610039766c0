package com.ixtario.myrclportal.data.clients.api;

import com.ixtario.myrclportal.data.clients.api.retrofit.RetrofitGsonClient;
import com.ixtario.webservice.BuildConfig;

/**
 * The API client for the portal's web services.
 */
public class RclApiClient extends RetrofitGsonClient {

    @Override
    protected String getBaseUrl() {
        return BuildConfig.SERVICE_URL;
    }
}
