package com.ixtario.myrclportal.data.clients.web.responses;

/**
 * {@link Response} for getting Online Check-In status.
 */
public class OnlineCheckInResponse {

    /**
     * Token returned by the check-in service, null when absent.
     */
    public String webtoken;
    public String message;
}
