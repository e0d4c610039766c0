/*
 * Presenter contract: fill the details view from an intent, then close it with a chosen status.
 */
package com.ixtario.myrclportal.inbox.messagedetails;

import android.content.Intent;

public interface MessageDetailsPresenter {

    void load(Intent callerIntent);

    void updateMessage(int status);
}
