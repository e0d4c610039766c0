package com.ixtario.myrclportal.data.clients.web.responses;

/**
 * {@link Response} for getting status of job applications from backend.
 */
public class GetJobApplicationStatusResponse {

    /**
     * Here status is a boolean, unlike the int status in other responses.
     */
    public boolean status;
    public int statuscode;
    public boolean result;
    public String message;
}
