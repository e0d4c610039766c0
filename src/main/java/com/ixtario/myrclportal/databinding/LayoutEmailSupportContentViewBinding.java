/*
 * Gives typed access to a support email form's three spinners, notes text and four edit fields,
 * and drives the included submit button binding. The constructor maps the view tree into 11 slots,
 * links the button as a contained binding and calls invalidateAll. invalidateAll sets the
 * full-refresh bit 0x2 and invalidates the button too. The next executeBindings pass writes the
 * button's title only when bit 0x2 is set, and it always runs the button's own pending bindings.
 * The button is the one observed field: a whole-object change to it sets bit 0x1, which forces
 * another pass but writes nothing here.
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

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;

/**
 * Binding for layout_email_support_content_view: the support email form (concern, issue type and
 * sub-issue type spinners, notes, the text fields) and an included submit button. No variables.
 */
public class LayoutEmailSupportContentViewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the ScrollView root, 1 is the LinearLayout that holds the include, 2
        // is the button binding, and 3 to 10 are the id-mapped form views.
        sIncludes = new IncludedLayouts(11);
        // The include is declared under slot 1 rather than the root, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_button"}, new int[]{2}, new int[]{R.layout.layout_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.concernSpinner, 3);
        sViewsWithIds.put(R.id.issueTypeSpinner, 4);
        sViewsWithIds.put(R.id.subIssueTypeSpinner, 5);
        sViewsWithIds.put(R.id.notesTextView, 6);
        sViewsWithIds.put(R.id.employeeIdEditText, 7);
        sViewsWithIds.put(R.id.emailEditText, 8);
        sViewsWithIds.put(R.id.subjectEditText, 9);
        sViewsWithIds.put(R.id.messageEditText, 10);
    }
    // views
    @NonNull
    public final android.widget.Spinner concernSpinner;
    @NonNull
    public final android.widget.EditText emailEditText;
    @NonNull
    public final android.widget.EditText employeeIdEditText;
    @NonNull
    public final android.widget.Spinner issueTypeSpinner;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.EditText messageEditText;
    @NonNull
    public final android.widget.TextView notesTextView;
    @NonNull
    public final android.widget.Spinner subIssueTypeSpinner;
    @NonNull
    public final android.widget.EditText subjectEditText;
    @NonNull
    public final LayoutButtonBinding submitButton;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEmailSupportContentViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 is the count of observed local fields. The submit button is local field 0
        // and reaches onChangeSubmitButton through onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.concernSpinner = (android.widget.Spinner) bindings[3];
        this.emailEditText = (android.widget.EditText) bindings[8];
        this.employeeIdEditText = (android.widget.EditText) bindings[7];
        this.issueTypeSpinner = (android.widget.Spinner) bindings[4];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and slot 1 are found by binding tag, not by id, so each tag is cleared once its
        // view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageEditText = (android.widget.EditText) bindings[10];
        this.notesTextView = (android.widget.TextView) bindings[6];
        this.subIssueTypeSpinner = (android.widget.Spinner) bindings[5];
        this.subjectEditText = (android.widget.EditText) bindings[9];
        this.submitButton = (LayoutButtonBinding) bindings[2];
        // Links the button binding to this one as its container before the first rebind is queued.
        setContainedBinding(this.submitButton);
        setRootTag(root);
        // Queues the first pass, which sets the button title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending 0x1 from the button is dropped, and that is
            // harmless because executeBindings tests only 0x2.
            mDirtyFlags = 0x2L;
        }
        submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including a 0x1 that will not change what is written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside this lock, so pending work in the button alone also reports true.
        if (submitButton.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0:
                return onChangeSubmitButton((LayoutButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubmitButton(LayoutButtonBinding SubmitButton, int fieldId) {
        // Only BR._all, the signal that every property of the button changed, is acted on.
        // Narrower property ids leave the flags alone and return false, so no rebind is requested.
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
            // Snapshot and clear under the lock. A change that arrives during the pass sets fresh
            // bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after a button change alone dirtyFlags is 0x1, and 0x1 & 0x2 = 0, so the title
        // is not written again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setTitle("Submit");
        }
        // Runs on every pass, even when no bit of this binding was set.
        executeBindingsOn(submitButton);
    }

    @NonNull
    public static LayoutEmailSupportContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmailSupportContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutEmailSupportContentViewBinding>inflate(inflater, R.layout.layout_email_support_content_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutEmailSupportContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmailSupportContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the root's layout params are not
        // resolved against any parent.
        return bind(inflater.inflate(R.layout.layout_email_support_content_view, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutEmailSupportContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEmailSupportContentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout. A null tag also fails equals and
        // throws.
        if (!"layout/layout_email_support_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmailSupportContentViewBinding(bindingComponent, view);
    }
}
