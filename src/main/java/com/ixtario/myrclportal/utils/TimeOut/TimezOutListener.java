/*
 * Callback for code that must react when a timeout fires.
 */
package com.ixtario.myrclportal.utils.TimeOut;

public interface TimezOutListener {
    void onTimeOut();
}
