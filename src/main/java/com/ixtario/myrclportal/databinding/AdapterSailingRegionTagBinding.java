/*
 * Displays a region's name on a tag and forwards clicks on it to a handler. setRegion and
 * setHandler each set their own dirty bit and request a rebind. executeBindings refreshes the name
 * when the region bit or the full-rebind bit is set, and installs the click listener only on a
 * full rebind. That listener is one fixed object that reads the current handler and region at each
 * click, so replacing either one needs no reinstall. The constructor creates the listener before
 * invalidateAll so the first rebind can attach it.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.Region;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.SailingRegionTagAdapter;

/**
 * Binds a sailing region tag: the region's name, and a click on the tag that hands the bound
 * region to the handler.
 */
public class AdapterSailingRegionTagBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no includes or id-only views; both views are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Read only at click time, never by executeBindings.
     */
    private SailingRegionTagAdapter.OnRegionClickListener mHandler;
    private Region mRegion;
    /**
     * Created once with source id 1, it routes clicks back to _internalCallbackOnClick on this
     * binding.
     */
    private final View.OnClickListener mCallback1;
    // 0x1 handler, 0x2 region, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public AdapterSailingRegionTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views: the root layout at index 0 and the name text at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This must exist before invalidateAll, because the rebind it triggers passes this field
        // to setOnClickListener.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 passes both the 0x6 text mask and the 0x4 listener mask.
            mDirtyFlags = 0x4L;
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
        // Region is checked first, then handler; any other id returns false.
        if (BR.region == variableId) {
            setRegion((Region) variable);
        } else if (BR.handler == variableId) {
            setHandler((SailingRegionTagAdapter.OnRegionClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null region blanks the name text, but clicks still reach the handler, which is passed
     * null.
     */
    public void setRegion(Region Region) {
        this.mRegion = Region;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.region);
        super.requestRebind();
    }
    public Region getRegion() {
        return mRegion;
    }
    /**
     * Sets bit 0x1, which no mask in executeBindings tests. A handler change alone therefore
     * triggers a pass that updates no view, and the new handler takes effect on the next click.
     */
    public void setHandler(SailingRegionTagAdapter.OnRegionClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public SailingRegionTagAdapter.OnRegionClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setRegion alone leaves 0x2. Since 0x2 & 0x6 is nonzero the name is set, and
        // since 0x2 & 0x4 is 0 the listener is not reattached.
        Region region = mRegion;
        String regionName = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (region != null) {
                // read region.name
                regionName = region.name;
            }
        }
        // The listener never changes, so attaching it on a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, regionName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so the click uses the values set last, even if no
        // rebind has run since.
        SailingRegionTagAdapter.OnRegionClickListener handler = mHandler;
        Region region = mRegion;
        // A click with no handler set does nothing.
        if (handler != null) {
            handler.onRegionClick(region);
        }
    }

    public static AdapterSailingRegionTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSailingRegionTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterSailingRegionTagBinding>inflate(inflater, R.layout.adapter_sailing_region_tag, root, attachToRoot, bindingComponent);
    }
    public static AdapterSailingRegionTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSailingRegionTagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.adapter_sailing_region_tag, null, false), bindingComponent);
    }
    public static AdapterSailingRegionTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSailingRegionTagBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses, with a RuntimeException, a view that is not this layout's root.
        if (!"layout/adapter_sailing_region_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSailingRegionTagBinding(bindingComponent, view);
    }
}
