package com.ixtario.myrclportal.settings;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

/**
 * Ends the stored user's session on the server.
 */
public interface SignoutInteractor {

    interface OnSignoutListener extends ErrorListener {
        void onSignout(String message);
    }

    /**
     * The result comes back through the listener: onSignout with the server message, or an
     * ErrorListener callback.
     */
    void signOut(OnSignoutListener listener);
}
