/*
 * Binds a list of inbox messages to RecyclerView rows and adds swipe-to-pin through the swipe
 * library. Each row uses the read or unread layout, chosen from the message's status. A left swipe
 * yields an action that marks the message pinned and notifies the row, whose rebind then keeps it
 * slid open; other swipe results unpin. Row taps depend on the edit-mode flag: in edit mode they
 * toggle a checkbox and report the selection, otherwise they unpin a pinned message or open it
 * through the inherited click listener. The delete view in each row reports through its own
 * listener.
 */
package com.ixtario.myrclportal.inbox.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionMoveToSwipedDirection;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.inbox.model.Message;
import com.ixtario.myrclportal.presentation.ui.binder.InboxSenderIcon;
import com.ixtario.myrclportal.ui.adapter.ArrayAdapter;
import com.ixtario.myrclportal.utils.DateUtils;
import com.ixtario.myrclportal.utils.ViewUtils;

public class MessageAdapter extends ArrayAdapter<Message, MessageAdapter.ViewHolder>
        implements SwipeableItemAdapter<MessageAdapter.ViewHolder> {

    /**
     * Row view types returned by getItemViewType and used by onCreateViewHolder to pick the
     * layout; one ViewHolder class serves both layouts.
     */
    public final static int VIEW_TYPE_READ       = 0x1;
    public final static int VIEW_TYPE_UNREAD     = 0x2;

    private OnItemSelectListener onItemSelectListener;

    private OnItemDeleteListener onItemDeleteListener;

    /**
     * Read at bind time for checkbox visibility and swipe limits, and at click time for tap
     * handling; setEditMode does not notify the adapter, so the caller must refresh the list
     * before visible rows change their checkbox and swipe limits.
     */
    private boolean mEditMode;

    public MessageAdapter() {
        // Stable ids come from getItemId, so each message id must be unique in the list for the
        // RecyclerView to match rows to items.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return get(position).id;
    }

    public void setEditMode(boolean isEditMode) {
        mEditMode = isEditMode;
    }

    @Override
    public int getItemViewType(int position) {
        // Any status other than the two handled below falls back to the unread layout.
        int status = get(position).getStatus();
        // message status 2 is read, 1 is unread
        switch (status) {
            case Message.STATUS_READ:
                return VIEW_TYPE_READ;
            case Message.STATUS_UNREAD:
                return VIEW_TYPE_UNREAD;
            default:
                return VIEW_TYPE_UNREAD;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        // getItemViewType only returns the two types handled here, so one branch always inflates a
        // view.
        switch (viewType) {
            case VIEW_TYPE_READ:
                view = inflater.inflate(R.layout.inbox_message_read_adapter, parent, false);
                break;
            case VIEW_TYPE_UNREAD:
                view = inflater.inflate(R.layout.inbox_message_unread_adapter, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Message message = get(position);

        int senderResId;
        // Senders with an entry in the icon map get their own drawable; any other sender id gets
        // the default icon.
        boolean hasIcon = InboxSenderIcon.SENDER_ICONS.containsKey(message.senderID);
        if (hasIcon) {
            senderResId = InboxSenderIcon.SENDER_ICONS.get(message.senderID);
        } else {
            senderResId = R.drawable.ic_msg_default;
        }
        holder.mImageViewSender.setImageResource(senderResId);
        holder.mTextViewSender.setText(message.sender);
        holder.mTexViewBody.setText(message.body);
        holder.mTextViewTitle.setText(message.title);
        holder.mTextViewTimestamp.setText(DateUtils.getDateFormat(message.date));
        // Each bind starts with the checkbox cleared, so a recycled holder never shows the
        // previous row's check; selection is not stored in the adapter.
        holder.mCheckBox.setChecked(false);
        {
            // In edit mode the left swipe limit is zero, which blocks swiping; otherwise a row can
            // slide left by up to a quarter of its width, and right swipes are never allowed. A
            // pinned message is drawn already slid left by that quarter, so its pinned state
            // survives rebinding and recycling.
            float leftSwipeAfmount = mEditMode ? 0.0f : -0.25f;
            float rightSwipeAfmount = 0.0f;
            float pinnSwipeAmount = message.isPinned() ? -0.25f : 0.0f;
            holder.setMaxLeftSwipeAmount(leftSwipeAfmount);
            holder.setMaxRightSwipeAmount(rightSwipeAfmount);
            holder.setSwipeItemHorizontalSlideAmount(pinnSwipeAmount);
        }
        if (mEditMode) {
            holder.mCheckBox.setVisibility(View.VISIBLE);
        } else {
            holder.mCheckBox.setVisibility(View.GONE);
        }
        holder.mViewContainerMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode a tap flips the checkbox and reports the new state; for example, an
                // unchecked row becomes checked and onItemSelect gets true.
                if (mEditMode) {
                    boolean isChecked = !holder.mCheckBox.isChecked();
                    holder.mCheckBox.setChecked(isChecked);
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(message, isChecked);
                    }
                } else {
                    // Outside edit mode, tapping a pinned row only unpins it and refreshes every
                    // row so its slide resets; only an unpinned row is opened, and nothing happens
                    // when no click listener is set.
                    if (message.isPinned()) {
                        message.setPinned(false);
                        notifyDataSetChanged();
                    } else {
                        if (mOnItemClickListener != null) {
                            message.setPinned(false);
                            mOnItemClickListener.onItemClick(message);
                        }
                    }
                }
            }
        });
        // The delete view reports its message both in and out of edit mode; removing the item is
        // left to the listener.
        holder.mViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemDeleteListener != null) {
                    onItemDeleteListener.onItemDelete(message);
                }
            }
        });
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    // ====================================================================================== //
    // SWIPE RELATED
    // ====================================================================================== //

    @Override
    public SwipeResultAction onSwipeItem(ViewHolder holder, int position, int result) {
        Log.d(getClass().getSimpleName(),
                "onSwipeItem(position = " + position + ", result = " + result + ")");
        SwipeResultAction swipeAction;
        // A left swipe pins the row; any other result unpins it, unless the position is already
        // gone, in which case no action is returned.
        switch (result) {
            case Swipeable.RESULT_SWIPED_LEFT: // pin
                swipeAction = new SwipeLeftResultAction(this, position);
                break;
            default:
                swipeAction = position != RecyclerView.NO_POSITION
                        ? new UnpinResultAction(this, position) : null;
                break;
        }
        return swipeAction;
    }

    @Override
    public void onSwipeItemStarted(ViewHolder holder, int position) {
    }

    @Override
    public void onSetSwipeBackground(ViewHolder holder, int position, int result) {
    }

    @Override
    public int onGetSwipeReactionType(ViewHolder holder, int position, int x, int y) {
        // only touches on the message container may start a left swipe
        return ViewUtils.hitTest(holder.getSwipeableContainerView(), x, y) ? 8194 : 0;
    }

    // ====================================================================================== //
    // SWIPE ACTIONS
    // ====================================================================================== //

    private static class SwipeLeftResultAction extends SwipeResultActionMoveToSwipedDirection {
        /**
         * Runs when a left swipe completes; the move-to-swiped-direction base keeps the row slid
         * out instead of snapping back. The position is captured at swipe time and used again when
         * the action runs.
         */
        private MessageAdapter mAdapter;
        private final int mPosition;

        SwipeLeftResultAction(MessageAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            // Pinning only when the message is unpinned avoids a needless redraw;
            // notifyItemChanged rebinds the row, which applies the pinned slide amount.
            Message message = mAdapter.get(mPosition);
            if (!message.isPinned()) {
                message.setPinned(true);
                mAdapter.notifyItemChanged(mPosition);
            }
        }

        @Override
        protected void onSlideAnimationEnd() {
            super.onSlideAnimationEnd();
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // clear the references
            mAdapter = null;
        }
    }

    /**
     * Mirror of the left action: unpins the message at the captured position and rebinds that row,
     * but only if it was pinned.
     */
    private static class UnpinResultAction extends SwipeResultActionDefault {
        private MessageAdapter mAdapter;
        private final int mPosition;

        UnpinResultAction(MessageAdapter adapter, int position) {
            mAdapter = adapter;
            mPosition = position;
        }

        @Override
        protected void onPerformAction() {
            super.onPerformAction();
            Message message = mAdapter.get(mPosition);
            if (message.isPinned()) {
                message.setPinned(false);
                mAdapter.notifyItemChanged(mPosition);
            }
        }

        @Override
        protected void onCleanUp() {
            super.onCleanUp();
            // clear the references
            mAdapter = null;
        }
    }

    // ====================================================================================== //
    // CLASS
    // ====================================================================================== //

    public class ViewHolder extends AbstractSwipeableItemViewHolder {

        private View mViewContainerMessage;

        private ImageView mImageViewSender;

        private TextView mTextViewSender;

        private TextView mTextViewTitle;

        private TextView mTexViewBody;

        private TextView mTextViewTimestamp;

        private CheckBox mCheckBox;

        private View mViewDelete;

        /**
         * Looks up the same ids in either row layout, so both layouts must define all of them or
         * the bind steps in onBindViewHolder hit a missing view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            mViewContainerMessage = itemView.findViewById(R.id.inbox_message_adapter_container_message);
            mImageViewSender      = (ImageView) itemView.findViewById(R.id.sender_icon);
            mTextViewSender       = (TextView) itemView.findViewById(R.id.inbox_message_adapter_sender);
            mTextViewTitle        = (TextView) itemView.findViewById(R.id.inbox_message_adapter_title);
            mTexViewBody          = (TextView) itemView.findViewById(R.id.inbox_message_adapter_body);
            mTextViewTimestamp    = (TextView) itemView.findViewById(R.id.inbox_message_adapter_timestamp);
            mCheckBox             = (CheckBox) itemView.findViewById(R.id.inbox_message_adapter_checkbox);
            mViewDelete           = itemView.findViewById(R.id.inbox_message_adapter_container_delete);
        }

        @Override
        public View getSwipeableContainerView() {
            return mViewContainerMessage;
        }
    }

    // ====================================================================================== //
    // LISTENERS
    // ====================================================================================== //

    public interface OnItemSelectListener {

        /**
         * Called only in edit mode, after a row tap, with the checkbox state the tap produced.
         */
        void onItemSelect(Message message, boolean selected);
    }

    public interface OnItemDeleteListener {

        /**
         * Called when a row's delete view is tapped.
         */
        void onItemDelete(Message message);
    }

    // ====================================================================================== //
    // INTERFACES
    // ====================================================================================== //

    private interface Swipeable extends SwipeableItemConstants {
    }
}
