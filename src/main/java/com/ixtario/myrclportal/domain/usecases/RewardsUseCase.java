/*
 * Loads the user with RxUser from the given Context and passes its name and id to the callback as
 * card details, all on the calling thread.
 */
package com.ixtario.myrclportal.domain.usecases;

import android.content.Context;

import com.ixtario.myrclportal.user.RxUser;

public class RewardsUseCase {

    private Callback callback;
    private Context context;

    public RewardsUseCase(Callback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void load() {
        RxUser rxUser = RxUser.load(context);
        callback.setCardDetails(rxUser.name, rxUser.id);
    }
    public interface Callback {
        void showLoginScreen();
        void showError(String message);
        void setCardDetails(String name, String member_id);
    }
}
