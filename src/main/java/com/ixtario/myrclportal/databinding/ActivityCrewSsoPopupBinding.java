/*
 * Exposes the crew SSO popup's views, an ImageButton, a CardView and a TextView under a
 * LinearLayout root, as typed public fields. No includes, variables or observed fields exist. The
 * constructor therefore just maps and casts the 4 slots and schedules a rebind that only clears
 * the single dirty bit in mDirtyFlags. No listener or text is set by this code.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;

/**
 * Binding for activity_crew_sso_popup: the close button, the Crew SSO card and the learn-more link.
 * No variables.
 */
public class ActivityCrewSsoPopupBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All three views are found by id: crewSsoHeaderHeaderButton at slot 1, crewSsoButton at 2
        // and crewSsoLearnMore at 3, with the root at 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crewSsoHeaderHeaderButton, 1);
        sViewsWithIds.put(R.id.crewSsoButton, 2);
        sViewsWithIds.put(R.id.crewSsoLearnMore, 3);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView crewSsoButton;
    @NonNull
    public final android.widget.ImageButton crewSsoHeaderHeaderButton;
    @NonNull
    public final android.widget.TextView crewSsoLearnMore;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCrewSsoPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // The casts below rely on those slot numbers; a view of another type in the layout fails
        // here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crewSsoButton = (android.support.v7.widget.CardView) bindings[2];
        this.crewSsoHeaderHeaderButton = (android.widget.ImageButton) bindings[1];
        this.crewSsoLearnMore = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because nothing but the binding as a whole can be invalidated.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work only while that bit is still set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Only resets the bit under the lock; nothing is written to the views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCrewSsoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCrewSsoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null when attachToRoot is false; DataBindingUtil builds the binding from the
        // layout id.
        return DataBindingUtil.<ActivityCrewSsoPopupBinding>inflate(inflater, R.layout.activity_crew_sso_popup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCrewSsoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCrewSsoPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_crew_sso_popup, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCrewSsoPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCrewSsoPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a different or null tag throws RuntimeException naming the tag found.
        if (!"layout/activity_crew_sso_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCrewSsoPopupBinding(bindingComponent, view);
    }
}
