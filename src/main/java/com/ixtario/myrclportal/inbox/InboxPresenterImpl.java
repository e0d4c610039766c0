/*
 * Runs the inbox screen. It fetches the inbox through a retrieval interactor, keeps the current
 * Inbox, and gives the view lists with deleted-status messages removed. Deleting happens in two
 * phases: delete or updateMessage marks messages and records them in an undo list and a selection
 * list. finalizeDelete later sends the selection to the update interactor, and its completion
 * callback reloads the inbox. setEditMode, undo and finalizeDelete all clear the two lists.
 */
package com.ixtario.myrclportal.inbox;

import android.content.Context;
import android.content.Intent;

import com.ixtario.myrclportal.etc.navigation.NavigationPresenterImpl;
import com.ixtario.myrclportal.inbox.messagedetails.MessageDetailsViewImpl;
import com.ixtario.myrclportal.inbox.model.Inbox;
import com.ixtario.myrclportal.inbox.model.Message;
import com.ixtario.myrclportal.inbox.model.Undo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class InboxPresenterImpl extends NavigationPresenterImpl implements InboxPresenter,
        RetrieveInboxInteractor.OnRetrieveInboxListener, UpdateMessageInteractor.OnUpdateMessageListener {

    /**
     * Static buffer for search results, cleared and refilled on every non-empty search and handed
     * to the view directly.
     */
    private static final List<Message> TMP = new ArrayList<Message>();

    private InboxView mInboxView;
    private Inbox mInbox;
    private List<Message> mSelectedMessageList = new ArrayList<>();
    private List<Undo> mUndoList = new ArrayList<>();
    private RetrieveInboxInteractor mRetrieveInboxInteractor;
    private UpdateMessageInteractor mUpdateMessageInteractor;

    /**
     * The view must also be a Context, because both interactors are built by casting it to one.
     */
    public InboxPresenterImpl(InboxView inboxView) {
        super(inboxView);

        mInboxView = inboxView;
        mRetrieveInboxInteractor = new RetrieveInboxInteractorImpl((Context) mInboxView);
        mUpdateMessageInteractor = new UpdateMessageInteractorImpl((Context) mInboxView);
    }

    @Override
    public void load() {
        mInboxView.setRefreshing(true);
        mRetrieveInboxInteractor.retrieve(this);
    }

    @Override
    public void loadMoreMessage(int page) {
        mRetrieveInboxInteractor.retrieve(this, page);
    }

    @Override
    public void onRetrieveInbox(Inbox inbox) {

        mInbox = inbox;
        mInboxView.showUnreadInboxMessageCount(mInbox.getUnreadCount());
        showMessageList(filter(mInbox.getMessages()));
        mInboxView.setRefreshing(false);
    }

    @Override
    public void onError(String message, int code) {
        mInboxView.setRefreshing(false);
        super.onError(message, code);
    }

    @Override
    public void onRetrieveMore(Inbox inbox) {
        // Appends the new page to the current message list and rebuilds the Inbox with the unread
        // count from that page. Only the new page, filtered, goes to the view, which appends it.
        List<Message> messages = mInbox.getMessages();
        messages.addAll(inbox.getMessages());
        mInbox = new Inbox(messages, inbox.getUnreadCount());
        showMoreMessageList(filter(inbox.getMessages()));
    }

    @Override
    public void loadMessage(Message message) {
        Intent intent = new Intent((Context) mInboxView, MessageDetailsViewImpl.class);
        intent.putExtra("message", message);
        mInboxView.showMessageDetailsView(intent);
    }

    @Override
    public void updateMessage(Message message) {

        // A message that comes back with deleted status is only queued for undo and commit, and a
        // Snackbar is shown. Any other change is sent to the server at once.
        if (message.getStatus() == Message.STATUS_DELETED) {
            mUndoList.add(message);
            mSelectedMessageList.add(message);
            mInboxView.showUndoDelete("1 message  deleted");
        } else {
            mUpdateMessageInteractor.update(Collections.singletonList(message), this);
        }

        // Swaps in the returned copy at the position indexOf reports. If the message is not found,
        // indexOf gives -1 and set throws, and the catch only prints the trace.
        try {
            if(mInbox!=null) {
                List<Message> list = mInbox.getMessages();
                int index = list.indexOf(message);
                list.set(index, message);
                showMessageList(filter(list));
                mInboxView.showUnreadInboxMessageCount(mInbox.getUnreadCount());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void undo() {
        // Each recorded entry reverts itself. Both lists are then emptied, so the finalizeDelete
        // that follows sends no selection.
        for (Undo undo : mUndoList) {
            undo.undo();
        }
        mUndoList.clear();
        mSelectedMessageList.clear();
        showMessageList(filter(mInbox.getMessages()));
    }

    @Override
    public void search(CharSequence s) {

        if(mInbox!=null) {
            // Empty text shows all undeleted messages. Otherwise the match is a case-insensitive
            // substring test on the title, so "exam" matches "Final Exam Results".
            if (s.length() == 0) {
                showMessageList(filter(mInbox.getMessages()));
            } else {

                TMP.clear();

                String searchText = s.toString().toLowerCase(Locale.ROOT);
                List<Message> undeleted = filter(mInbox.getMessages());

                for (Message message : undeleted) {
                    String title = message.title.toLowerCase(Locale.ROOT);
                    if (title.contains(searchText)) {
                        TMP.add(message);
                    }
                }

                showMessageList(TMP);
            }
        }
    }

    @Override
    public void setEditMode(boolean editMode) {
        mInboxView.showEditMode(editMode);
        // Entering or leaving edit mode drops the selection and pending undo entries without
        // sending them.
        mSelectedMessageList.clear();
        mUndoList.clear();
    }

    @Override
    public void selectMessage(Message message, boolean select) {
        if(select) {
            mSelectedMessageList.add(message);
        }else{
            mSelectedMessageList.remove(message);
        }
    }

    @Override
    public void deleteSelectedMessage() {
        // With nothing selected, the delete button just leaves edit mode.
        if(mSelectedMessageList.size()>0) {
            mInboxView.showDeleteConfirmation("Are you sure you want to delete these messages?");
        }else {
            mSelectedMessageList.clear();
            mInboxView.showEditMode(false);
        }
    }

    @Override
    public void finalizeDelete() {
        if (mInboxView != null) {
             mInboxView.resetScroll();
        }
        // Sends the selection, then clears both lists. This runs on every Snackbar dismissal and
        // on pull-to-refresh.
        mUpdateMessageInteractor.update(mSelectedMessageList, this);
        mSelectedMessageList.clear();
        mUndoList.clear();
    }

    @Override
    public void delete() {
        // Selected messages stay in mInbox but are marked deleted, so filter hides them. The text
        // reads "1 message deleted" for one and "3 messages deleted" for three.
        for(Message message : mSelectedMessageList){
            message.setStatus(Message.STATUS_DELETED);
            mUndoList.add(message);
        }

        String message = mSelectedMessageList.size() + " message" + (mSelectedMessageList.size() > 1 ? "s" : "") + " deleted";
        mInboxView.showUndoDelete(message);
        showMessageList(filter(mInbox.getMessages()));
        mInboxView.showUnreadInboxMessageCount(mInbox.getUnreadCount());
    }

    @Override
    public void onUpdateMessage() {
        // Every completed update triggers a fresh retrieve, which rebuilds the list and the unread
        // count.
        mRetrieveInboxInteractor.retrieve(this);
    }

    @Override
    public void refresh() {
        // Pull-to-refresh commits pending deletions, and the reload arrives through
        // onUpdateMessage.
        finalizeDelete();
    }

    private void showMessageList(List<Message> list){
        if(mInboxView!=null) {
            mInboxView.showMessageList(list);

        }
    }
    private void showMoreMessageList(List<Message> list){
        if(mInboxView!=null) {
            mInboxView.showMoreMessages(list);

        }
    }


    /**
     * Builds a new list without deleted-status messages and leaves the input untouched. An empty
     * input gives an empty list.
     */
    private static List<Message> filter(List<Message> messages) {
        List<Message> list = new ArrayList<>();
        if(!messages.isEmpty()) {
            for (Message message : messages) {
                if (message.getStatus() != Message.STATUS_DELETED) {
                    list.add(message);
                }
            }
        }
        return list;
    }
}
