/*
 * Entry point the email screen calls with the form's current values.
 */
package com.ixtario.myrclportal.contactus;

public interface EmailPresenter {

    void email(String email, String subject, String message);

}
