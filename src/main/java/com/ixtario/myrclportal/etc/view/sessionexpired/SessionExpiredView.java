/*
 * Contract for a view that tells the user that their session has expired.
 */
package com.ixtario.myrclportal.etc.view.sessionexpired;

public interface SessionExpiredView {

    void showSessionExpired();
}
