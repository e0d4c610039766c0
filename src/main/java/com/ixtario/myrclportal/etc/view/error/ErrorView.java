/*
 * Contract for a view that shows an error message together with an integer error type.
 */
package com.ixtario.myrclportal.etc.view.error;

public interface ErrorView {

    void showError(String errorMessage, int errorType);

}
