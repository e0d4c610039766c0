/*
 * Holds direct references to the slide image and the Login and Articles buttons of
 * fragment_pre_login so callers can set listeners and content on them. The layout has no includes,
 * no variables and no observed fields, so the binding work reduces to flag bookkeeping.
 * invalidateAll sets one bit, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. The static inflate and bind methods create instances, and bind accepts only a
 * root that carries this layout's tag.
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
 * Binding for fragment_pre_login: the slide image and the Login and Articles buttons. No
 * variables.
 */
public class FragmentPreLoginBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so only the id table is used. It places the image in slot 1
        // and the two buttons in slots 2 and 3, with the RelativeLayout root in slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slideImageView, 1);
        sViewsWithIds.put(R.id.loginButton, 2);
        sViewsWithIds.put(R.id.articlesButton, 3);
    }
    // views
    @NonNull
    public final android.widget.Button articlesButton;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView slideImageView;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPreLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange never receives a slot of its own and returns
        // false.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.articlesButton = (android.widget.Button) bindings[3];
        this.loginButton = (android.widget.Button) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.slideImageView = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone marks that a pass is pending, and requestRebind schedules
            // executeBindings to clear it.
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            // Resetting the flags to 0 is the whole pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding made for its root.
        return DataBindingUtil.<FragmentPreLoginBinding>inflate(inflater, R.layout.fragment_pre_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_pre_login, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPreLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPreLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws before a binding is built.
        if (!"layout/fragment_pre_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPreLoginBinding(bindingComponent, view);
    }
}
