/*
 * Rendering callbacks the inbox presenter drives: replacing or extending the message list, opening
 * message details, resetting paging, switching edit mode, and confirming or undoing deletions.
 */
package com.ixtario.myrclportal.inbox;

import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationView;
import com.ixtario.myrclportal.inbox.model.Message;

import java.util.List;

public interface InboxView extends RefreshableNavigationView, UnreadInboxMessageView {

    /**
     * Request code under which the message detail screen's result is matched in onActivityResult.
     */
    public static final int REQUEST_CODE_MESSAGE_DETAILS = 1;

    void showMessageList(List<Message> list);

    void showMoreMessages(List<Message> list);

    void showMessageDetailsView(Intent intent);

    void resetScroll();

    void showEditMode(boolean editMode);

    void showDeleteConfirmation(String message);

    void showUndoDelete(String message);
}
