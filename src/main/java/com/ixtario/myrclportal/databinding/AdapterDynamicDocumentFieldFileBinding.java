/*
 * Fills a dynamic-document row from a File and forwards link clicks to a handler. setFile and
 * setHandler each store their value, raise their bit and request a rebind. executeBindings
 * rewrites the label, icon and link visibility on a file change or a full rebind. It attaches the
 * click listener only on a full rebind. That listener reads the current file and handler when it
 * fires, so later setFile or setHandler calls take effect without attaching it again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.dynamicdocument.File;
import com.ixtario.myrclportal.presentation.ui.adapters.viewholders.dynamicdocument.DynamicDocumentFieldFileViewHolder;
import com.ixtario.myrclportal.presentation.ui.binder.DynamicDocumentFieldIcon;

/**
 * Binds one File field to a row: the card shows the label and its icon (the view holder handles
 * taps on it), and a "view file" link, shown once the file has an answer, hands the file to the
 * handler. Bit 0x1 marks the file, 0x2 the handler and 0x4 a full rebind.
 */
public class AdapterDynamicDocumentFieldFileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are root 0, label 1, link 2, card 3 and submit image 4, all covered by the 5
        // passed to mapBindings.
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.submitImageView, 4);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final ImageView submitImageView;
    // variables
    @Nullable
    private File mFile;
    @Nullable
    private DynamicDocumentFieldFileViewHolder.OnFileClickListener mHandler;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public AdapterDynamicDocumentFieldFileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.submitImageView = (ImageView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = view -> _internalCallbackOnClick(1, view);
        // The callback already exists here, so the first pass that invalidateAll schedules can
        // attach it under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The file bit stays clear here, but 0x4 still falls inside the 0x5 mask, so the
            // label, icon and visibility are rewritten as well.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The result starts true and is cleared only in the default branch, so BR.file and
        // BR.handler return true and any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.file:
                setFile((File) variable);
                break;
            case BR.handler:
                setHandler((DynamicDocumentFieldFileViewHolder.OnFileClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFile(@Nullable File File) {
        // Null is accepted, and the next pass then sets a null label, passes a null icon and hides
        // the link.
        this.mFile = File;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }

    @Nullable
    public File getFile() {
        return mFile;
    }

    /**
     * The handler is read when the link is clicked, so a new handler rewrites no view.
     */
    public void setHandler(@Nullable DynamicDocumentFieldFileViewHolder.OnFileClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Nullable
    public DynamicDocumentFieldFileViewHolder.OnFileClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        File file = mFile;
        String fileLabel = null;
        String fileImageIcon = null;
        // The 0 default is never applied, because visibility is set only under the same 0x5 mask
        // that computes it.
        int fileAnswerViewVISIBLEViewGONE = 0;
        // Mask 0x5 covers a file change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            String fileAnswer = null;
            if (file != null) {
                fileLabel = file.label;
                fileImageIcon = file.imageIcon;
                // Only whether getAnswer() returns null matters here; its value is not shown.
                fileAnswer = file.getAnswer();
            }
            // file.answer != null ? View.VISIBLE : View.GONE
            fileAnswerViewVISIBLEViewGONE = (fileAnswer != null) ? View.VISIBLE : View.GONE;
        }
        // For example, a file labelled "Passport" with a non-null answer gives the text "Passport"
        // and a VISIBLE link. The same file with a null answer keeps the text but sets the link to
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, fileLabel);
            DynamicDocumentFieldIcon.loadImageIcon(this.mboundView1, fileImageIcon);
            this.mboundView2.setVisibility(fileAnswerViewVISIBLEViewGONE);
        }
        // Bit 0x4 is set only by invalidateAll, so the listener is attached on the constructor's
        // first pass and after each later invalidateAll, never by setFile or setHandler alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so the handler receives whichever file is set at that
        // moment, which may be null.
        File file = mFile;
        DynamicDocumentFieldFileViewHolder.OnFileClickListener handler = mHandler;
        // A click before any handler is set is ignored.
        if (handler != null) {
            handler.onFileClick(file);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static AdapterDynamicDocumentFieldFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterDynamicDocumentFieldFileBinding>inflate(inflater, R.layout.adapter_dynamic_document_field_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterDynamicDocumentFieldFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_dynamic_document_field_file, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterDynamicDocumentFieldFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDynamicDocumentFieldFileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that names the tag it found.
        if (!"layout/adapter_dynamic_document_field_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicDocumentFieldFileBinding(bindingComponent, view);
    }
}
