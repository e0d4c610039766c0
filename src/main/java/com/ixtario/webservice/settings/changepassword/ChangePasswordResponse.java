/*
 * Holds the status code, success flag and message from a password-change reply.
 */
package com.ixtario.webservice.settings.changepassword;

public class ChangePasswordResponse {
    @SuppressWarnings("CanBeFinal")
    public int statuscode;
    public boolean status;
    public String message;
}
