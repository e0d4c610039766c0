/*
 * The list is filled by clear then addAll, and the expandable item manager wrapping this adapter
 * reads group and child counts, ids and holders by position. Groups and children share one layout
 * and one ViewHolder; bind fills icon, caption, badge and row click for both. toggle keeps each
 * entry's isExpanded in step with the manager, so the arrow's rotation is right when a group row
 * is bound again. The manager must be set before arrows do anything.
 */
package com.ixtario.myrclportal.etc.navigation.drawer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.etc.navigation.drawer.model.InboxNavigationDrawer;
import com.ixtario.myrclportal.etc.navigation.drawer.model.NavigationDrawer;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer menu: each entry is a group whose children are its list. Tapping a row reports its entry;
 * tapping the arrow icon of a group with children expands or collapses it. The Inbox entry shows
 * its unread count as a badge.
 */
public class NavigationDrawerAdapter extends AbstractExpandableItemAdapter<NavigationDrawerAdapter.ViewHolder, NavigationDrawerAdapter.ViewHolder> {

    /**
     * Top-level entries, one per group; children come from each entry's own list.
     */
    private final List<NavigationDrawer> mList = new ArrayList<>();
    /**
     * Null until set; while null, toggle returns at once and the arrows do nothing.
     */
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    /**
     * May be null; row taps are then ignored.
     */
    private NavigationDrawerAdapterItemClickListener mOnItemClickListener;

    public NavigationDrawerAdapter() {
        // The expandable wrapper needs stable ids; they come from the entries' ids.
        setHasStableIds(true);
    }

    public void setRecyclerViewExpandableItemManager(RecyclerViewExpandableItemManager recyclerViewExpandableItemManager) {
        mRecyclerViewExpandableItemManager = recyclerViewExpandableItemManager;
    }

    public void setOnItemClickListener(NavigationDrawerAdapterItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Neither clear nor addAll notifies the view; the caller must refresh it after changing the
     * list.
     */
    public void clear() {
        mList.clear();
    }

    public void addAll(List<NavigationDrawer> list) {
        mList.addAll(list);
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // An entry with an empty list has 0 children and shows as a plain row.
        return mList.get(groupPosition).list.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // With stable ids on, group entries need distinct ids.
        return mList.get(groupPosition).id;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return mList.get(groupPosition).list.get(childPosition).id;
    }

    @Override
    public ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(parent));
    }

    @Override
    public ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(parent);
        // Children are indented under their group's caption.
        int indent = Math.round(32 * parent.getResources().getDisplayMetrics().density);
        // 32 dp in pixels added to the layout's own left padding: density 2.0 gives 64 px, 1.5
        // gives 48 px.
        view.setPadding(view.getPaddingLeft() + indent, view.getPaddingTop(),
                view.getPaddingRight(), view.getPaddingBottom());
        return new ViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(ViewHolder holder, final int groupPosition, int viewType) {
        final NavigationDrawer navigationDrawer = mList.get(groupPosition);
        bind(holder, navigationDrawer);

        // Without children the arrow is reset to unrotated with no listener, since the holder may
        // have shown a group with children before.
        if (navigationDrawer.list.isEmpty()) {
            holder.mImageViewIcon.setRotation(0);
            holder.mImageViewIcon.setOnClickListener(null);
            holder.mImageViewIcon.setClickable(false);
        } else {
            // The arrow points down while the group is open.
            holder.mImageViewIcon.setRotation(navigationDrawer.isExpanded ? 90 : 0);
            // groupPosition and the entry are captured at bind time; toggle flips both the
            // manager's state and isExpanded.
            holder.mImageViewIcon.setOnClickListener(v -> toggle(groupPosition, navigationDrawer));
        }
    }

    @Override
    public void onBindChildViewHolder(ViewHolder holder, int groupPosition, int childPosition, int viewType) {
        NavigationDrawer navigationDrawer = mList.get(groupPosition).list.get(childPosition);
        bind(holder, navigationDrawer);
        // Children never expand, so the icon is reset to unrotated with no listener.
        holder.mImageViewIcon.setRotation(0);
        holder.mImageViewIcon.setOnClickListener(null);
        holder.mImageViewIcon.setClickable(false);
    }

    /**
     * Groups open and close only through toggle, not by a tap on the whole row.
     */
    @Override
    public boolean onCheckCanExpandOrCollapseGroup(ViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        return false;
    }

    private void toggle(int groupPosition, NavigationDrawer navigationDrawer) {
        // Without a manager nothing changes, so isExpanded keeps its value.
        if (mRecyclerViewExpandableItemManager == null) {
            return;
        }
        // The manager's state decides the direction; isExpanded only mirrors it for the arrow.
        if (mRecyclerViewExpandableItemManager.isGroupExpanded(groupPosition)) {
            mRecyclerViewExpandableItemManager.collapseGroup(groupPosition);
            navigationDrawer.isExpanded = false;
        } else {
            mRecyclerViewExpandableItemManager.expandGroup(groupPosition);
            navigationDrawer.isExpanded = true;
        }
        // Rebinds the group row so onBindGroupViewHolder rotates the arrow to the new state.
        mRecyclerViewExpandableItemManager.notifyGroupItemChanged(groupPosition);
    }

    private void bind(ViewHolder holder, final NavigationDrawer navigationDrawer) {
        holder.mImageViewIcon.setImageResource(navigationDrawer.resId);
        holder.mTextViewCaption.setText(navigationDrawer.caption);

        // Only Inbox entries carry a count; every other entry uses 0 and gets no badge.
        int unreadMessages = navigationDrawer instanceof InboxNavigationDrawer
                ? ((InboxNavigationDrawer) navigationDrawer).unreadMessages : 0;
        if (unreadMessages > 0) {
            holder.mTextViewBadge.setText(String.valueOf(unreadMessages));
            holder.mTextViewBadge.setVisibility(View.VISIBLE);
        } else {
            // GONE also hides a badge left from an earlier binding of this holder.
            holder.mTextViewBadge.setVisibility(View.GONE);
        }

        // The row click reports whichever entry was bound last, group or child; the arrow has its
        // own listener for expanding.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(navigationDrawer);
            }
        });
    }

    private static View inflate(ViewGroup parent) {
        // Passing parent with attachToRoot false applies the layout's params while leaving it to
        // the RecyclerView to add the view.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.navigation_drawer_adapter, parent, false);
    }

    /**
     * One holder type for groups and children, since both inflate the same layout.
     */
    public static class ViewHolder extends AbstractExpandableItemViewHolder {

        private final ImageView mImageViewIcon;
        private final TextView mTextViewCaption;
        private final TextView mTextViewBadge;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageViewIcon = (ImageView) itemView.findViewById(R.id.navigation_drawer_adapter_imageview_icon);
            mTextViewCaption = (TextView) itemView.findViewById(R.id.navigation_drawer_adapter_textview_caption);
            mTextViewBadge = (TextView) itemView.findViewById(R.id.navigation_drawer_adapter_textview_badge);
        }
    }
}
