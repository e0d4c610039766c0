/*
 * Shows one SailingRegionEntry as a card with the region's name and a check box that mirrors the
 * entry's check field. setEntry stores the entry, sets bit 0x1 and asks for a rebind;
 * executeBindings then reads entry.check and entry.region.name and pushes both to the views
 * together. Only the entry reference is tracked, so a change to fields inside the same entry
 * object shows only after setEntry or invalidateAll is called again. The card and the check box
 * are public, so the adapter can reach them directly.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.entries.SailingRegionEntry;

/**
 * Binds a sailing region row: the region's name and a check box showing the entry's check flag.
 * The card's click is set by the adapter.
 */
public class AdapterSailingRegionBinding extends ViewDataBinding {
    /**
     * There are no includes or id-only views; all three views are located by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root of the layout, at index 0 of the bindings array.
     */
    public final CardView cardView;
    public final CheckBox checkBox;
    private final TextView mboundView1;
    private SailingRegionEntry mEntry;
    // 0x1 entry, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public AdapterSailingRegionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The check box sits at index 2, even though it is declared before the name text at index
        // 1.
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask used by executeBindings, so a full rebind
            // refreshes both views even when no entry has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the entry id is accepted; any other id returns false.
        if (BR.entry == variableId) {
            setEntry((SailingRegionEntry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null entry is allowed and blanks the row, as the null checks in executeBindings show.
     */
    public void setEntry(SailingRegionEntry Entry) {
        this.mEntry = Entry;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }
    public SailingRegionEntry getEntry() {
        return mEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a concurrent setEntry is handled in
        // this pass or the next.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SailingRegionEntry entry = mEntry;
        boolean entryCheck = false;
        Region entryRegion = null;
        String entryRegionName = null;
        // Both flag bits lead to the same reads, so there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {
            // The reads are null-safe. With a null entry the box is unchecked and the name is
            // null. With an entry but a null region, the box follows entry.check and the name is
            // null.
            if (entry != null) {
                // read entry.check
                entryCheck = entry.check;
                // read entry.region
                entryRegion = entry.region;
            }
            if (entryRegion != null) {
                // read entry.region.name
                entryRegionName = entryRegion.name;
            }
        }
        // Example: calling setEntry before the first pass ORs 0x1 into the constructor's 0x2,
        // giving 0x3, so the check state and the name are applied once, together.
        if ((dirtyFlags & 0x3L) != 0) {
            // The library's setChecked only calls through when the state differs, so an unchanged
            // value fires no checked-change event.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, entryCheck);
            TextViewBindingAdapter.setText(this.mboundView1, entryRegionName);
        }
    }

    public static AdapterSailingRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSailingRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterSailingRegionBinding>inflate(inflater, R.layout.adapter_sailing_region, root, attachToRoot, bindingComponent);
    }
    public static AdapterSailingRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSailingRegionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_sailing_region, null, false), bindingComponent);
    }
    public static AdapterSailingRegionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSailingRegionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view is not the root of this layout.
        if (!"layout/adapter_sailing_region_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSailingRegionBinding(bindingComponent, view);
    }
}
