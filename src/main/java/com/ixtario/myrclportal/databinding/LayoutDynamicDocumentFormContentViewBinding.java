/*
 * Binds the dynamic document form layout, whose root LinearLayout holds an included banner, a
 * message container and a RecyclerView. The name variable goes into the banner's title. Setters
 * and observed changes raise dirty bits, and executeBindings reads and clears them, applies the
 * title, then runs the banner's own pending bindings. Every inflate and bind factory ends in the
 * constructor, which maps the views by slot and invalidates all, so the first pass always sets the
 * title.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixtario.myrclportal.R;

public class LayoutDynamicDocumentFormContentViewBinding extends ViewDataBinding {

    /**
     * Four view slots, filled by the static block: 0 is the root, 1 the included banner, 2 the
     * message container and 3 the recycler.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the banner reported field 0 changed, 2 means setName was called, 4 means
     * everything was invalidated. Starting at -1 sets every bit.
     */
    private long mDirtyFlags = -1;
    private String mName;
    public final RelativeLayout messageContainer;
    public final LayoutBannerBinding nameContainer;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_banner"}, new int[]{1}, new int[]{R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_container, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public LayoutDynamicDocumentFormContentViewBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the included banner, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContainer = (RelativeLayout) bindings[2];
        this.nameContainer = (LayoutBannerBinding) bindings[1];
        setContainedBinding(this.nameContainer);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set here, but executeBindings tests the mask 6, so a full invalidate
            // sets the title even if setName was never called, in which case it is null.
            this.mDirtyFlags = 4;
        }
        this.nameContainer.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.nameContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 20 is the id that setName notifies with. Any other id returns false, telling the
            // caller this layout has no such variable.
            case 20:
                setName((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public String getName() {
        return this.mName;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeNameContainer((LayoutBannerBinding) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean onChangeNameContainer(LayoutBannerBinding NameContainer, int fieldId) {
        boolean rebindRequired;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // executeBindings never tests bit 1; it only makes the binding dirty, so the
                    // next pass still runs the banner's bindings without touching the title.
                    this.mDirtyFlags |= 1;
                }
                rebindRequired = true;
                break;
            default:
                rebindRequired = false;
                break;
        }
        return rebindRequired;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a flag raised after this point starts another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = this.mName;
        // After setName the flags are 2, and 2 & 6 is nonzero, so the title is set. After only a
        // banner change the flags are 1, and 1 & 6 is 0, so the title is left alone.
        if ((dirtyFlags & 6) != 0) {
            this.nameContainer.setTitle(name);
        }
        executeBindingsOn(this.nameContainer);
    }

    public static LayoutDynamicDocumentFormContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDynamicDocumentFormContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutDynamicDocumentFormContentViewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_dynamic_document_form_content_view, root, attachToRoot, bindingComponent);
    }

    public static LayoutDynamicDocumentFormContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDynamicDocumentFormContentViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and goes through bind, so it must still carry the
        // layout's tag.
        return bind(inflater.inflate(R.layout.layout_dynamic_document_form_content_view, null, false), bindingComponent);
    }

    public static LayoutDynamicDocumentFormContentViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDynamicDocumentFormContentViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view throws instead of
        // being cast into the wrong slots.
        if ("layout/layout_dynamic_document_form_content_view_0".equals(view.getTag())) {
            return new LayoutDynamicDocumentFormContentViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
