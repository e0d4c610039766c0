/*
 * Holds the server reply to a passcode request: a message text and a numeric status code.
 */
package com.ixtario.webservice.createpasscode;

public class CreatePasscodeResponse {

    public String message;
    public int statuscode;

}
