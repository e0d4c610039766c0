/*
 * Turns a sign-in request straight into a request for the callback to show its content, with no
 * other state or work.
 */
package com.ixtario.myrclportal.domain.usecases.thankyouthankyou;

public class ThankYouUseCase {
    private Callback callback;
    public ThankYouUseCase(Callback callback) {
        this.callback = callback;
    }
    public void signIn(){
        callback.showContent();
    }
    public interface Callback{
        void showContent();
    }
}
