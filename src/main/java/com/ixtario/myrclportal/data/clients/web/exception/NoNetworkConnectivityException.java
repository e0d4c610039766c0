package com.ixtario.myrclportal.data.clients.web.exception;

/**
 * Thrown when the network communication was failed, caused by the communication channel issue.
 */

public class NoNetworkConnectivityException extends NetworkException {
    /**
     * Carries only a message; no cause or code is kept.
     */
    public NoNetworkConnectivityException(String message) {
        super(message);
    }
}
