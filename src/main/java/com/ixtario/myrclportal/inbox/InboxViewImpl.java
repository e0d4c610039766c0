/*
 * Activity showing the inbox as a RecyclerView whose rows can be swipe-dismissed, with
 * pull-to-refresh, endless paging, a search field and an edit mode for multi-select deletion.
 * Clicks, swipes, text changes, dialog and Snackbar buttons and detail-screen results are all
 * forwarded to InboxPresenterImpl. The presenter calls back through the InboxView methods to
 * render lists, switch edit mode and show prompts. Deletions stay pending while the Undo Snackbar
 * is visible, and its dismissal commits them.
 */
package com.ixtario.myrclportal.inbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.SwipeDismissItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.RecyclerViewSwipeManager;
import com.h6ah4i.android.widget.advrecyclerview.touchguard.RecyclerViewTouchActionGuardManager;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.RefreshableNavigationViewImpl;
import com.ixtario.myrclportal.etc.navigation.RefreshablePresenter;
import com.ixtario.myrclportal.etc.navigation.drawer.NavigationDrawerViewImpl;
import com.ixtario.myrclportal.inbox.adapter.MessageAdapter;
import com.ixtario.myrclportal.inbox.model.Message;
import com.ixtario.myrclportal.listeners.EndlessRecyclerOnScrollListener;
import com.ixtario.myrclportal.ui.adapter.OnItemClickListener;
import com.ixtario.myrclportal.utils.AnalyticsUtils;

import java.util.List;

public class InboxViewImpl extends RefreshableNavigationViewImpl implements InboxView, OnItemClickListener<Message>, View.OnClickListener,
        MessageAdapter.OnItemSelectListener, MessageAdapter.OnItemDeleteListener, TextWatcher {

    private ImageView mImageViewEdit;
    private ImageView mImageViewDelete;
    private EditText mEditTextSearch;

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private MessageAdapter mMessageAdapter;
    private LinearLayoutManager mLayoutManager;

    private RecyclerViewTouchActionGuardManager mRecyclerViewTouchActionGuardManager;
    private RecyclerViewSwipeManager mRecyclerViewSwipeManager;
    private RecyclerView.Adapter mWrappedAdapter;

    private InboxPresenter mInboxPresenter;
    private EndlessRecyclerOnScrollListener scrollListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.inbox_activity);

        mImageViewEdit = (ImageView) findViewById(R.id.inbox_toolbar_imageview_edit);
          mEditTextSearch = (EditText) findViewById(R.id.inbox_edittext_search);
        mImageViewDelete = (ImageView) findViewById(R.id.inbox_toolbar_imageview_delete);

        mRecyclerView = (RecyclerView) findViewById(R.id.inbox_recyclerview);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.inbox_swiperefreshlayout);


        mLayoutManager = new LinearLayoutManager(this);

        // touch guard manager  (this class is required to suppress scrolling while swipe-dismiss animation is running)
        mRecyclerViewTouchActionGuardManager = new RecyclerViewTouchActionGuardManager();
        mRecyclerViewTouchActionGuardManager.setInterceptVerticalScrollingWhileAnimationRunning(true);
        mRecyclerViewTouchActionGuardManager.setEnabled(true);

        // swipe manager
        mRecyclerViewSwipeManager = new RecyclerViewSwipeManager();


        mMessageAdapter = new MessageAdapter();
        // The plain adapter set here is replaced below by the swipe-wrapped adapter, which is the
        // one the RecyclerView keeps.
        mRecyclerView.setAdapter(mMessageAdapter);
        mWrappedAdapter = mRecyclerViewSwipeManager.createWrappedAdapter(mMessageAdapter);      // wrap for swiping

        final GeneralItemAnimator animator = new SwipeDismissItemAnimator();

        // Disable the change animation in order to make turning back animation of swiped item works properly.
        animator.setSupportsChangeAnimations(false);


        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        mRecyclerView.setItemAnimator(animator);


        // NOTE:
        // The initialization order is very important! This order determines the priority of touch event handling.
        //
        // priority: TouchActionGuard > Swipe

        mRecyclerViewTouchActionGuardManager.attachRecyclerView(mRecyclerView);
        mRecyclerViewSwipeManager.attachRecyclerView(mRecyclerView);


        mEditTextSearch.addTextChangedListener(this);
        mImageViewDelete.setOnClickListener(this);
        mImageViewEdit.setOnClickListener(this);
        mMessageAdapter.setOnItemClickListener(this);
        mMessageAdapter.setOnItemDeleteListener(this);
        mMessageAdapter.setOnItemSelectListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The presenter is created once every view and listener is wired, because its first load
        // immediately shows the refresh indicator and later calls back into these views.
        mInboxPresenter = new InboxPresenterImpl(this);
        mInboxPresenter.load();

        // Whenever the listener calls onLoadMore, the page number it supplies goes to the
        // presenter. resetScroll resets its state when pending deletions are committed.
        scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {

            @Override
            public void onLoadMore(int currentPpage) {

                mInboxPresenter.loadMoreMessage(currentPpage);
                Log.i("Loadmore", currentPpage + " page");

            }


        };

        mRecyclerView.addOnScrollListener(scrollListener);
        AnalyticsUtils.trackState(this, "INBOX".toLowerCase());

    }

    @Override
    public void setRefreshing(final boolean refreshing) {

        // Posting runs the change from the layout's message queue on the UI thread. This lets the
        // call made by load during onCreate take effect after the layout is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public RefreshablePresenter getRefreshablePresenter() {
        return mInboxPresenter;
    }

    @Override
    public void showMessageList(List<Message> list) {
        // Clears the adapter, fills it with the given list and redraws every row.
        mMessageAdapter.clear();
        mMessageAdapter.addAll(list);
        mMessageAdapter.notifyDataSetChanged();
    }
    @Override
    public void showMoreMessages(List<Message> list) {
        // Appends a page of results without clearing the adapter.
        mMessageAdapter.addAll(list);
        mMessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessageDetailsView(Intent intent){
        // The detail screen's result returns through onActivityResult under
        // REQUEST_CODE_MESSAGE_DETAILS.
        startActivityForResult(intent, REQUEST_CODE_MESSAGE_DETAILS);
    }

    @Override
    public void resetScroll(){
        scrollListener.resetState();
    }

    @Override
    public void showEditMode(boolean editMode) {

        // In edit mode the edit icon is hidden, the delete icon is shown and the navigation icon
        // becomes an arrow. Leaving edit mode also recreates the drawer toggle.
        mMessageAdapter.setEditMode(editMode);
        mMessageAdapter.notifyDataSetChanged();


        mImageViewEdit.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        mImageViewDelete.setVisibility(!editMode ? View.INVISIBLE : View.VISIBLE);

        toggleActionBarIcon(editMode ? NavigationDrawerViewImpl.ActionDrawableState.ARROW
                : NavigationDrawerViewImpl.ActionDrawableState.BURGER, true);

        if (!editMode) {
            createActionBarDrawerToggle();
        }
    }

    @Override
    public void showDeleteConfirmation(String message) {
        // Only "Yes" acts: delete hides the selected messages and shows the Undo Snackbar. Cancel
        // leaves the selection and edit mode as they are.
        new MaterialDialog.Builder(this)
                .content(Html.fromHtml(message))
                .positiveText("Yes")
                .negativeText("Cancel")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        mInboxPresenter.delete();
                    }
                })
                .show();
    }

    @Override
    public void showUndoDelete(String message) {

        // The Snackbar reports dismissal however it goes away, including after Undo is pressed, so
        // finalizeDelete always follows. After Undo, undo has already emptied the selection.
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
                .setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        mInboxPresenter.finalizeDelete();
                    }
                })
                .setAction("Undo", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mInboxPresenter.undo();
                    }
                })
                .show();

    }

    @Override
    public void onItemClick(Message message) {
        mInboxPresenter.loadMessage(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE_MESSAGE_DETAILS :

                // The detail screen returns the possibly changed message as the "message" extra.
                // The result code is not checked, and a null data intent is ignored.
                if(data != null) {
                    Message message = (Message) data.getSerializableExtra("message");
                    mInboxPresenter.updateMessage(message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The delete icon lets the presenter either confirm or leave edit mode. The edit icon
        // enters edit mode and makes the toolbar's navigation icon leave it.
        if (v == mImageViewDelete) {
            mInboxPresenter.deleteSelectedMessage();
        } else if (v == mImageViewEdit) {
            mInboxPresenter.setEditMode(true);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInboxPresenter.setEditMode(false);
                }
            });
        }
    }

    @Override
    public void onItemSelect(Message message, boolean select) {
        mInboxPresenter.selectMessage(message, select);
    }

    @Override
    public void onItemDelete(Message message) {
        // A swipe-dismiss follows the multi-delete path. The message is added to the selection and
        // delete marks every selected message, so messages already checked in edit mode go with it
        // under one Undo Snackbar.
        mInboxPresenter.selectMessage(message, true);
        mInboxPresenter.delete();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke reruns the search over the loaded inbox.
        mInboxPresenter.search(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
