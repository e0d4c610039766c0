/*
 * Reply body for a password reset, with a message, a success flag and a numeric code.
 */
package com.ixtario.webservice.changepasswordwithpasscode;

public class ChangePasswordResponse {
    public String message;
    public boolean status;
    public int statuscode;
}
