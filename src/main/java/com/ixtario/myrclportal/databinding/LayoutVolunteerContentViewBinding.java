/*
 * Binds a volunteer-answer layout's two text views to two String variables, message and decision
 * note, and exposes the layout's other views as fields. A binding comes either from inflate, which
 * goes through DataBindingUtil, or from bind on an existing view whose tag must match this
 * layout's tag. Each setter stores its value, sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and writes only the changed
 * strings into the views. Bit 0x1 stands for message, 0x2 for decision note, and 0x4 for a full
 * refresh.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

public class LayoutVolunteerContentViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 2 are not listed here; mapBindings locates them by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.brand, 3);
        sViewsWithIds.put(R.id.ty_message, 4);
        sViewsWithIds.put(R.id.yes_answer, 5);
        sViewsWithIds.put(R.id.no_answer, 6);
    }

    public final ImageView brand;
    public final TextView decisionMessage;
    private final RelativeLayout mboundView0;
    public final TextView message;
    public final TextView noAnswer;
    public final TextView tyMessage;
    public final TextView yesAnswer;
    /**
     * Starts as -1, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1;

    public LayoutVolunteerContentViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the size of the array: one slot for each mapped view, indexes 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.brand = (ImageView) bindings[3];
        this.decisionMessage = (TextView) bindings[2];
        // Only views that mapBindings found by tag (slots 0 to 2) have their tag cleared. The
        // views found through sViewsWithIds keep theirs.
        this.decisionMessage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message = (TextView) bindings[1];
        this.message.setTag(null);
        this.noAnswer = (TextView) bindings[6];
        this.tyMessage = (TextView) bindings[4];
        this.yesAnswer = (TextView) bindings[5];
        setRootTag(root);
        // Marks everything stale so that the first executeBindings writes both strings, even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit that both masks in executeBindings include, so a full invalidation
            // refreshes both text views.
            mDirtyFlags = 0x4;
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
        switch (variableId) {
            case 6 :
                setDecisionNote((String) variable);
                break;
            case 19 :
                setMessage((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind pass is not lost.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(19);
        // Only schedules the update; the text view changes later, in executeBindings, not during
        // this call.
        super.requestRebind();
    }
    public String getMessage() {
        return mMessage;
    }
    public void setDecisionNote(String DecisionNote) {
        this.mDecisionNote = DecisionNote;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public String getDecisionNote() {
        return mDecisionNote;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private String mMessage;
    private String mDecisionNote;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and reset together under the lock. A setter that runs after this
            // point sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = mMessage;
        String decisionNote = mDecisionNote;
        // Example: after setMessage alone the flags are 0x1. 0x1 & 0x6 is 0, so decisionMessage is
        // left alone, and 0x1 & 0x5 is 1, so message is written. After invalidateAll the flags are
        // 0x4, which matches both masks.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.decisionMessage, decisionNote);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.message, message);
        }
    }
    @NonNull
    public static LayoutVolunteerContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates the layout and builds the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVolunteerContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutVolunteerContentViewBinding>inflate(inflater, R.layout.layout_volunteer_content_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutVolunteerContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVolunteerContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the new root is not attached to any view
        // group.
        return bind(inflater.inflate(R.layout.layout_volunteer_content_view, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutVolunteerContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVolunteerContentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view whose tag is this layout's tag string. Any other view,
        // including one with a null tag, throws a RuntimeException that names the tag it found.
        if (!"layout/layout_volunteer_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutVolunteerContentViewBinding(bindingComponent, view);
    }
}
