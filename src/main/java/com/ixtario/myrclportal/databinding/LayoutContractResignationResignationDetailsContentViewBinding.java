/*
 * Gives typed access to the resignation details content layout's views: a timeline image, a
 * calendar group with its icon and day and date texts, a recycler view and a card view. The static
 * id table tells mapBindings which of eight slots each view fills, and the constructor casts the
 * slots into public fields. The layout has no variables, includes or observed fields. The single
 * dirty bit therefore only records a requested rebind, and executeBindings just clears it.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class LayoutContractResignationResignationDetailsContentViewBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the seven views found by id take slots 1 to 7, with the calendar
        // group at 2 and its icon, day and date texts at 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeline_imageView, 1);
        sViewsWithIds.put(R.id.calendar_relative_layout, 2);
        sViewsWithIds.put(R.id.calendar_imageView, 3);
        sViewsWithIds.put(R.id.day_textView, 4);
        sViewsWithIds.put(R.id.date_textView, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.next_resignation_card_view, 7);
    }

    public final ImageView calendarImageView;
    public final RelativeLayout calendarRelativeLayout;
    public final TextView dateTextView;
    public final TextView dayTextView;
    /**
     * All bits are set until the constructor's invalidateAll resets the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    public final CardView nextResignationCardView;
    public final RecyclerView recyclerView;
    public final ImageView timelineImageView;

    public LayoutContractResignationResignationDetailsContentViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Eight entries: the root plus the seven views listed in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.calendarImageView = (ImageView) bindings[3];
        this.calendarRelativeLayout = (RelativeLayout) bindings[2];
        this.dateTextView = (TextView) bindings[5];
        this.dayTextView = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag that bind checked, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.nextResignationCardView = (CardView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[6];
        this.timelineImageView = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty state this binding has; the lock guards against a
                // concurrent executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work depends only on this binding's own flags because it contains no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step; with no bound expressions, clearing them
        // is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutContractResignationResignationDetailsContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractResignationResignationDetailsContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds this binding from the view's
        // layout tag.
        return (LayoutContractResignationResignationDetailsContentViewBinding)DataBindingUtil.<LayoutContractResignationResignationDetailsContentViewBinding>inflate(inflater, R.layout.layout_contract_resignation_resignation_details_content_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutContractResignationResignationDetailsContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractResignationResignationDetailsContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.layout_contract_resignation_resignation_details_content_view, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutContractResignationResignationDetailsContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutContractResignationResignationDetailsContentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry exactly this layout tag; a different or missing tag throws a
        // RuntimeException that names the tag found.
        if (!"layout/layout_contract_resignation_resignation_details_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutContractResignationResignationDetailsContentViewBinding(bindingComponent, view);
    }
}
