/*
 * Maps the job list reply, whose result nests two string-keyed map levels around lists of lists of
 * Jobs. Each Jobs wraps one JobRequest under the JobRequest key, holding an id and a title.
 */
package com.ixtario.myrclportal.data.clients.web.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class GetJobListResponse {

    public boolean status;
    public int statuscode;
    public Map<String, Map<String, List<List<Jobs>>>> result;
    public String message;

    public class Jobs {

        @SerializedName("JobRequest")
        public JobRequest jobRequest;

        public class JobRequest {

            @SerializedName("job_request_id")
            public int id;

            @SerializedName("job_request_title")
            public String title;
        }
    }
}
