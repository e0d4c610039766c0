package com.ixtario.myrclportal.data.clients.web.responses;

/**
 * {@link Response} for posting data from backend.
 */
public class PostBookAppointmentResponse {

    /**
     * The only mapped field; Gson ignores other keys in the reply.
     */
    public String message;
}
