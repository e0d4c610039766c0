package com.ixtario.myrclportal.data.clients.web.exception;

/**
 * Thrown when the network communication was failed,
 */

public class NetworkException extends Exception {

    /**
     * Base type for network failures; subclasses name the cause.
     */
    public NetworkException(String message) {
        super(message);
    }
}
