/*
 * Declares the progress, error and load callbacks shared by microsite screens; the other contracts
 * in this package extend it.
 */
package com.ixtario.myrclportal.presentation.contract.landing;

public interface MicrositeContract {
    void showProgressDialog();
    void hideProgressDialog();
    void showSomethingWentWrong(String message);
    void loadMicrosite();
}
