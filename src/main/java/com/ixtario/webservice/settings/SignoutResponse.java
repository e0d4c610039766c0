/*
 * Holds the fields parsed from a sign-out reply.
 */
package com.ixtario.webservice.settings;

public class SignoutResponse {
    @SuppressWarnings("CanBeFinal")
    public int statuscode;
    public boolean status;
    public String message, sessionid;
}
