/*
 * Maps a single job request reply; @SerializedName binds the short Java names id, title and desc
 * to the job_request_ prefixed JSON keys.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import com.google.gson.annotations.SerializedName;

public class GetJobDetailsResponse {

    public boolean status;
    public int statuscode;
    public JobRequest result;
    public String message;

    public class JobRequest {

        @SerializedName("job_request_id")
        public int id;

        @SerializedName("job_request_title")
        public String title;

        @SerializedName("job_request_description")
        public String desc;
    }
}
