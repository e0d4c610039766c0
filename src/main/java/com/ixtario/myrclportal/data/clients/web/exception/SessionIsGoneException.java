package com.ixtario.myrclportal.data.clients.web.exception;

/**
 * Thrown when the web-service session is no longer valid.
 */

public class SessionIsGoneException extends HttpException {

    /**
     * Passes code and message unchanged to HttpException.
     */
    public SessionIsGoneException(final int code, final String message) {
        super(code, message);
    }
}
