/*
 * Binds one time field of a dynamic document to a card layout. The field's label fills a header
 * TextView and serves as the hint of timeTextView, which shows the stored answer and carries the
 * icon loaded by DynamicDocumentFieldIcon. A Time value enters through setTime or setVariable,
 * which raises a bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * the flags under the lock and updates all these views together.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.Time;
import com.ixtario.myrclportal.presentation.ui.binder.DynamicDocumentFieldIcon;

public class AdapterDynamicDocumentFieldTimeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the card's id slot 3 in the bindings array, because the card is found by id while
     * slots 0 to 2 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    /**
     * Bit 1 is set by setTime and bit 2 by invalidateAll. The field starts as all bits set, and
     * the constructor's invalidateAll leaves only bit 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Time mTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView timeTextView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
    }

    public AdapterDynamicDocumentFieldTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps four views from root into the array, then clears the binding tags on the root, the
        // header and timeTextView.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.timeTextView = (TextView) bindings[2];
        this.timeTextView.setTag(null);
        setRootTag(root);
        // Queues the first bind so timeTextView shows an empty answer before any Time is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean hasPending;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                hasPending = true;
            } else {
                hasPending = false;
            }
        }
        return hasPending;
    }

    /**
     * Only id 40 is accepted and forwarded to setTime. Any other id is reported as not set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 40:
                setTime((Time) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Accepts null, which leaves the label and icon null and the answer empty on the next bind.
     */
    public void setTime(@Nullable Time Time) {
        this.mTime = Time;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public Time getTime() {
        return this.mTime;
    }

    /**
     * The super constructor received 0 observed fields, so no field change ever reaches this
     * method.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags in one locked step keeps any setTime call made during this pass
     * for the next pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String answerText = null;
        boolean timeGetAnswerJavaLangObjectNull = false;
        String timeGetAnswer = null;
        Time time = this.mTime;
        String timeImageIcon = null;
        String timeLabel = null;
        // Mask 3 checks both the setter and invalidation bits. Without a Time, the answer, icon
        // and label all stay null.
        if ((dirtyFlags & 3) != 0) {
            if (time != null) {
                timeGetAnswer = time.getAnswer();
                timeImageIcon = time.imageIcon;
                timeLabel = time.label;
            }
            // set when an answer is present
            timeGetAnswerJavaLangObjectNull = timeGetAnswer != null;
            if ((dirtyFlags & 3) != 0) {
                if (timeGetAnswerJavaLangObjectNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        // Unlike the text bindings, the boolean here is true when an answer exists. That answer is
        // used directly, and otherwise "" is used.
        if ((dirtyFlags & 3) != 0) {
            if (timeGetAnswerJavaLangObjectNull) {
                answerText = timeGetAnswer;
            } else {
                answerText = "";
            }
        }
        // Example: label "Start" with answer "09:30" gives header "Start", hint "Start" and text
        // "09:30". A null answer gives text "".
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, timeLabel);
            this.timeTextView.setHint(timeLabel);
            TextViewBindingAdapter.setText(this.timeTextView, answerText);
            DynamicDocumentFieldIcon.loadImageIcon(this.timeTextView, timeImageIcon);
        }
    }

    @NonNull
    public static AdapterDynamicDocumentFieldTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates this layout id and returns its binding, cast to this class.
     */
    @NonNull
    public static AdapterDynamicDocumentFieldTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterDynamicDocumentFieldTimeBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_dynamic_document_field_time, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterDynamicDocumentFieldTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment, then validates and binds the root.
     */
    @NonNull
    public static AdapterDynamicDocumentFieldTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_dynamic_document_field_time, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterDynamicDocumentFieldTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal this layout's tag string. Any other tag, null included, raises a
     * RuntimeException that reports it.
     */
    @NonNull
    public static AdapterDynamicDocumentFieldTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/adapter_dynamic_document_field_time_0".equals(view.getTag())) {
            return new AdapterDynamicDocumentFieldTimeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
