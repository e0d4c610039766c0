package com.ixtario.webservice.contactus;

/**
 * Acts as a wrapper class for the email web service JSON response.
 */
public class EmailResponse {
    /**
     * Carries only the outcome flag and text, with no result payload.
     */
    public boolean status;
    public String message;
}
