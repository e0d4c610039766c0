/*
 * One flat interface rather than a Mosby pair, mixing a load call with display callbacks.
 */
package com.ixtario.myrclportal.presentation.contract;

public interface NewsLetterContract {
    void loadNewsLetter();

    void showLoginScreen();

    void showProgressDialog();

    void hideProgressDialog();

    void showSomethingWentWrong(String message);
}
