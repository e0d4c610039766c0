/*
 * Adds one navigation callback, to the login screen, to the shared microsite callbacks.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

public interface CoronaVirusContract extends MicrositeContract {
    void showLoginScreen();
}
