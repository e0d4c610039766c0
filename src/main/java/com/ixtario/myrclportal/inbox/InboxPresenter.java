/*
 * Inbox screen actions: first and paged loading, opening and updating a message, title search, and
 * an edit mode with selection, confirmed deletion, undo and final commit of pending deletions.
 */
package com.ixtario.myrclportal.inbox;

import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.inbox.model.Message;

public interface InboxPresenter extends RefreshablePresenter {

    void load();

    void loadMoreMessage(int page);

    void loadMessage(Message message);

    void updateMessage(Message message);

    void undo();

    void search(CharSequence s);

    void setEditMode(boolean editMode);

    void selectMessage(Message message, boolean select);

    void deleteSelectedMessage();

    void delete();

    void finalizeDelete();

}
