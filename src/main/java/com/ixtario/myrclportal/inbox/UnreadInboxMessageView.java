/*
 * Lets a screen display the number of unread inbox messages.
 */
package com.ixtario.myrclportal.inbox;

public interface UnreadInboxMessageView {
    void showUnreadInboxMessageCount(int unreadInboxMessageCount);
}
