package com.ixtario.myrclportal.data.clients.web.responses;

import java.util.List;

/**
 * {@link Response} for getting a list of job applications.
 */
public class GetJobApplicationsResponse {

    public boolean status;
    public int statuscode;
    public List<JobApplication> result;
    public String message;

    public class JobApplication {

        public int jobApplicationID;
        public String department;
        public String jobName;
        /**
         * An application's status is text, unlike the boolean status above.
         */
        public String status;
    }
}
