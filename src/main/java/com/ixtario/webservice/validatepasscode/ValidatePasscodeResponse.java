/*
 * Reply of the passcode check, holding a status code and message text.
 */
package com.ixtario.webservice.validatepasscode;

public class ValidatePasscodeResponse {
    public int statuscode;
    public String message;
}
