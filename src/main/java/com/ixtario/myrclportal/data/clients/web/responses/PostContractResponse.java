package com.ixtario.myrclportal.data.clients.web.responses;

/**
 * {@link Response} for posting the assignment confirmation status.
 */
public class PostContractResponse {

    /**
     * Only message is mapped; Gson skips any other keys.
     */
    public String message;
}
