package com.ixtario.myrclportal.etc.listener;

/**
 * Receives a failed call: the message to show and the HTTP status, or -2 when there is none.
 */
public interface ErrorListener {

    void onError(String message, int code);
}
