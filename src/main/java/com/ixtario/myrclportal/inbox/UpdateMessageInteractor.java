/*
 * Declares how message status updates are sent, with a listener told of success or of errors
 * through ErrorListener.
 */
package com.ixtario.myrclportal.inbox;

import com.ixtario.myrclportal.etc.listener.ErrorListener;
import com.ixtario.myrclportal.inbox.model.Message;

import java.util.List;

public interface UpdateMessageInteractor {

    void update(List<Message> messages, OnUpdateMessageListener listener);

    interface OnUpdateMessageListener extends ErrorListener{
        void onUpdateMessage();
    }
}
