/*
 * Binds one appointment selection row: it shows the name of the bound Selection in a text view and
 * passes taps on the card, together with that Selection, to a click handler. Setters record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and updates only the views they cover. The click listener is attached on a full pass
 * and looks up the handler and selection at tap time, so either can be swapped without reattaching
 * it.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.appointment.Selection;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.appointment.AppointmentSelectionViewHolder;

public class AdapterAssignmentAppointmentSelectionBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to the slot in the bindings array that mapBindings fills with that view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The arrow icon goes into slot 3, the last of the four slots the constructor asks for.
        sViewsWithIds.put(R.id.arrowIconImageView, 3);
    }

    // views
    @NonNull
    public final ImageView arrowIconImageView;
    @NonNull
    private final RelativeLayout rootLayout;
    private final CardView selectionCardView;
    private final TextView selectionNameTextView;
    // variables
    private AppointmentSelectionViewHolder.OnAppointmentSelectionClickListener mHandler;
    private Selection mSelection;

    /**
     * Each input has one bit, as in the flag mapping at the end: 0x1 handler, 0x2 selection, 0x4
     * full rebind. The starting value -1 marks every bit pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public AdapterAssignmentAppointmentSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for four slots, indices 0 to 3: slots 0 to 2 hold the root, the card and the name
        // view, and slot 3 holds the arrow icon from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.arrowIconImageView = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectionCardView = (CardView) bindings[1];
        this.selectionCardView.setTag(null);
        this.selectionNameTextView = (TextView) bindings[2];
        this.selectionNameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Marks a full rebind so the first pass attaches the click listener and fills in the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already makes both branches of
            // executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 15:
                // A value of the wrong type fails this cast with ClassCastException, while null
                // passes through.
                setHandler((AppointmentSelectionViewHolder.OnAppointmentSelectionClickListener) variable);
                break;
            case 26:
                setSelection((Selection) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets only bit 0x1, which executeBindings does no view work for, because the click callback
     * reads mHandler when the tap happens.
     */
    public void setHandler(@Nullable AppointmentSelectionViewHolder.OnAppointmentSelectionClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public AppointmentSelectionViewHolder.OnAppointmentSelectionClickListener getHandler() {
        return mHandler;
    }

    public void setSelection(@Nullable Selection Selection) {
        this.mSelection = Selection;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public Selection getSelection() {
        return mSelection;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are taken and cleared under the lock, a setter that runs during
            // this pass sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AppointmentSelectionViewHolder.OnAppointmentSelectionClickListener handler = mHandler;
        java.lang.String selectionName = null;
        Selection selection = mSelection;

        // Mask 0x6 covers a selection change (0x2) and a full rebind (0x4). For example, after
        // setSelection alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the name is refreshed.
        // Meanwhile 0x2 & 0x4 = 0, so the listener is not reattached.
        if ((dirtyFlags & 0x6L) != 0) {


            if (selection != null) {
                // read selection.name
                selectionName = selection.name;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.selectionCardView.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.selectionNameTextView, selectionName);
        }
    }
    // callback impls
    private final OnClickListener mCallback6;
    /**
     * sourceId is not checked because this layout has a single callback, created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // handler
        AppointmentSelectionViewHolder.OnAppointmentSelectionClickListener handler = mHandler;
        // selection
        Selection selection = mSelection;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A tap with no handler set is ignored; the selection passed on may be null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onAppointmentSelectionClick(selection);
        }
    }

    @NonNull
    public static AdapterAssignmentAppointmentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentAppointmentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterAssignmentAppointmentSelectionBinding>inflate(inflater, R.layout.adapter_assignment_appointment_selection, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterAssignmentAppointmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentAppointmentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_assignment_appointment_selection, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterAssignmentAppointmentSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAssignmentAppointmentSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag; any other view fails here with a RuntimeException
        // before a binding is built.
        if (!"layout/adapter_assignment_appointment_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentAppointmentSelectionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): selection
        flag 2 (0x4L): null
    flag mapping end*/
}
