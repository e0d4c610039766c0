/*
 * signIn immediately calls showContent on the callback given at construction; no other work or
 * state is involved.
 */
package com.ixtario.myrclportal.domain.usecases;

public class OnlineCheckInUseCase {
    private Callback callback;

    public interface Callback {
        void showContent();
    }

    public OnlineCheckInUseCase(Callback callback) {
        this.callback = callback;
    }

    public void signIn() {
        callback.showContent();
    }
}
