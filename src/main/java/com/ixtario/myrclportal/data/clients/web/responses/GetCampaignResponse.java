package com.ixtario.myrclportal.data.clients.web.responses;

/**
 * Defines the layout (object and property fields) for JSON response of "getCampaign" service,
 * which holds the file path of the campaign file.
 */
public class GetCampaignResponse {

    public boolean success;
    public int status;
    public Result result;
    public String message;

    public class Result {

        /**
         * Path of the campaign file, null when the key is absent.
         */
        public String filePath;
    }
}
