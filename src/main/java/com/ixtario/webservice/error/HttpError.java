/*
 * Plain holder for an error reply: a message text and its numeric status code.
 */
package com.ixtario.webservice.error;

public class HttpError {

    public String message;
    public int statusCode;
}
