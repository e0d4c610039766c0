/*
 * Adds a navigation callback back to the newsletter to the shared microsite callbacks.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

public interface CorporateNewsContract extends MicrositeContract {
    void goBackToNewsLetter();
}
