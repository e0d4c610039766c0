package com.ixtario.myrclportal.data.clients.web.exception;

/**
 * Thrown when the server answered with an HTTP error status; code is that status.
 */

public class HttpException extends NetworkException {

    private final int code;

    public HttpException(final int code, final String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
