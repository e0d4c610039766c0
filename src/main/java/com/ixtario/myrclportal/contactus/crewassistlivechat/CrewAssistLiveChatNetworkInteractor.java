package com.ixtario.myrclportal.contactus.crewassistlivechat;

import android.content.Context;

import com.ixtario.myrclportal.etc.listener.ErrorListener;

/**
 * Fetches the live chat address for the stored session. The outcome is reported through the
 * listener given to load.
 */
public interface CrewAssistLiveChatNetworkInteractor {

    interface OnCrewAssistLiveChatListener extends ErrorListener {

        void onLoad(String url, String sid);
        void showLoginScreen();

        void showErrorMessage(String message);

        void showSomethingWentWrong();
    }

    /**
     * Loads the travel details of the current session and then the live chat address.
     * @param onHomeListener
     */
    void load(OnCrewAssistLiveChatListener onHomeListener, Context context);

    /**
     * Repeats the request with the dependencies that load set up, so load must run first.
     */
    void refresh();
}
