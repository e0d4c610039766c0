package com.ixtario.myrclportal.data.clients.api.simple;

import java.util.Map;

/**
 * An HTTP error status from the API, with the server's message and, for validation errors, the
 * message of each field (null otherwise).
 */
public class HttpException extends Exception {

    private final int code;
    private final Map<String, String> errors;

    public HttpException(String message, int code) {
        this(message, code, null);
    }

    public HttpException(String message, int code, Map<String, String> errors) {
        super(message);
        this.code = code;
        this.errors = errors;
    }

    public int getCode() {
        return code;
    }

    public Map<String, String> getErrors() {
        return errors;
    }
}
