/*
 * Contract for sending a contact email, which reports the reply message or an error to a listener.
 */
package com.ixtario.myrclportal.contactus;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

public interface EmailInteractor {

    interface OnEmailListener extends ErrorListener {
        void onEmail(String message);
    }

    void email(String email, String subject, String message, OnEmailListener onEmailListener);

}
