/*
 * Shows a settable message in errorTextView and owns an included button binding, refreshButton.
 * setMessage stores the string, sets bit 0x2 and requests a rebind. executeBindings then writes
 * the text when the message bit or the full-refresh bit is set, and it always runs the button's
 * pending bindings. The constructor gives the button a title from resources before the first
 * invalidateAll. The button is the single observed field, and its whole-object changes only force
 * another pass.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;

/**
 * Binding for layout_error_view: the message TextView (with its icon) and an included layout_button
 * that stays hidden until a screen shows it. Bit 0x1 marks refreshButton, 0x2 the message, 0x4 a
 * full rebind.
 */
public class LayoutErrorViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The button include sits in the root (index 0) and fills slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_button"}, new int[]{2}, new int[]{R.layout.layout_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView errorTextView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LayoutButtonBinding refreshButton;
    // variables
    @Nullable
    private String mMessage;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutErrorViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the button, which arrives as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.errorTextView = (TextView) bindings[1];
        // With sViewsWithIds null, slots 0 and 1 come from binding tags and slot 2 from the
        // include. Each tag is cleared once its view is found.
        this.errorTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshButton = (LayoutButtonBinding) bindings[2];
        setContainedBinding(this.refreshButton);
        // A word for the button until a screen gives its own title.
        this.refreshButton.setTitle(root.getResources().getString(R.string.try_again));
        setRootTag(root);
        // The first pass writes the message, which is still null, and does not touch the title set
        // above; no step in this class sets the title again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit. It replaces the flags rather than ORing into them, and together
            // with 0x2 it is what executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        refreshButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this lock; pending work in the button alone still counts as pending.
        return refreshButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.message is accepted, and any other id returns false. A non-String value throws
        // ClassCastException.
        if (BR.message == variableId) {
            setMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable String Message) {
        // The field is written before the lock is taken. The bit set under the lock is what makes
        // the next pass read the field again.
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that message changed, then schedules the pass.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRefreshButton((LayoutButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshButton(LayoutButtonBinding RefreshButton, int fieldId) {
        // Only BR._all counts. Bit 0x1 forces a pass, but executeBindings tests nothing with it,
        // so the text is not rewritten for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setMessage during the pass sets 0x2 again
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = mMessage;
        // Mask 0x6 is message plus full refresh. Example: after one setMessage the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the text is rewritten. A button change alone gives 0x1, and 0x1
        // & 0x6 = 0, so the text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.errorTextView, message);
        }
        // Runs on every pass, so pending button work completes even when only 0x1 was set.
        executeBindingsOn(refreshButton);
    }

    @NonNull
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutErrorViewBinding>inflate(inflater, R.layout.layout_error_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so no parent resolves the root's layout
        // params.
        return bind(inflater.inflate(R.layout.layout_error_view, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutErrorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutErrorViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout; a null tag also throws.
        if (!"layout/layout_error_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutErrorViewBinding(bindingComponent, view);
    }
}
