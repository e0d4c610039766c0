/*
 * Holds a list of messages together with an unread count supplied by the caller; the count is
 * stored as given and is not derived from the messages' statuses.
 */
package com.ixtario.myrclportal.inbox.model;

import java.util.ArrayList;
import java.util.List;

public class Inbox {

    private List<Message> mMessageList;
    private int unreadMessages;

    public Inbox(List<Message> messages, int unreadMessage) {
        this.mMessageList = messages;
        this.unreadMessages = unreadMessage;
    }

    public int getUnreadCount(){
        return this.unreadMessages;
    }

    /**
     * Returns the stored list itself whenever it is non-null, empty or not; a null list makes the
     * size() call throw, and the catch then returns a new empty list.
     */
    public List<Message> getMessages() {
        List<Message> messageList;

        try {
            if (mMessageList != null && mMessageList.isEmpty() || mMessageList.size() > 0) {
                messageList = mMessageList;
            } else {
                messageList = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            messageList = new ArrayList<>();
        }
        return messageList;
    }

}
