/*
 * Shows a submitted document on an inflated layout: its name, status name, status icon and
 * submitted date. It also shows or hides the message and submit containers from a lock flag, and
 * titles an included banner "Edit / View " plus a name. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose inputs changed. The banner binding is invalidated,
 * checked for pending work and executed together with this one. The inflate and bind factories
 * build instances; bind rejects a view whose tag does not name this layout.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.assignment.Status;
import com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument;
import com.ixtario.myrclportal.presentation.ui.binder.DocumentStatusIcon;

public class LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding extends ViewDataBinding {
    /**
     * Declares one included layout_banner at binding slot 8 inside the root at slot 0; the size 12
     * must match the slot count passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to slots 9 to 11 so mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout messageContainer;
    public final LayoutBannerBinding nameContainer;
    public final RecyclerView recyclerView;
    public final LinearLayout statusContainer;
    public final CardView submitCardView;
    public final RelativeLayout submitContainer;

    private String mName;
    private boolean mLock;
    private final RelativeLayout rootContainer;
    /**
     * Bits: 0x1 banner changed, 0x2 lock, 0x4 submittedDocument, 0x8 name, 0x10 full invalidation.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1;

    private final TextView messageTextView;
    private final TextView documentNameTextView;
    private final ImageView statusIconImageView;
    private final TextView statusTextView;
    private final TextView submittedDateTextView;
    private SubmittedDocument mSubmittedDocument;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_banner"}, new int[]{8}, new int[]{R.layout.layout_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_container, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.submit_cardView, 11);
    }

    public LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the banner is local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Fills a 12-slot array from the tagged views, the banner include and sViewsWithIds,
        // indexed as the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; views found by id at
        // slots 9 to 11 keep their tags.
        this.rootContainer.setTag(null);
        this.messageTextView = (android.widget.TextView) bindings[2];
        this.messageTextView.setTag(null);
        this.documentNameTextView = (android.widget.TextView) bindings[3];
        this.documentNameTextView.setTag(null);
        this.statusIconImageView = (android.widget.ImageView) bindings[4];
        this.statusIconImageView.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[5];
        this.statusTextView.setTag(null);
        this.submittedDateTextView = (android.widget.TextView) bindings[6];
        this.submittedDateTextView.setTag(null);
        this.messageContainer = (android.widget.RelativeLayout) bindings[1];
        this.messageContainer.setTag(null);
        this.nameContainer = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[8];
        // Links the banner's binding to this one so it rebinds as part of this binding.
        setContainedBinding(this.nameContainer);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.statusContainer = (android.widget.LinearLayout) bindings[9];
        this.submitCardView = (android.support.v7.widget.CardView) bindings[11];
        this.submitContainer = (android.widget.RelativeLayout) bindings[7];
        this.submitContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 alone satisfies every mask in executeBindings (0x12, 0x14, 0x18), so all
                // views are refreshed.
                mDirtyFlags = 0x10L;
        }
        // The banner has its own dirty flags, so it is invalidated separately.
        nameContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending work here.
        if (nameContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 18, 20 and 34 to their setters and returns false for any other id. A wrong
        // type throws ClassCastException, and a null for id 18 throws NullPointerException when it
        // is unboxed to boolean.
        boolean variableSet = true;
        switch(variableId) {
            case 18 :
                setLock((boolean) variable);
                break;
            case 34 :
                setSubmittedDocument((SubmittedDocument) variable);
                break;
            case 20 :
                setName((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setLock(boolean Lock) {
        // The field is written outside the synchronized block; only the dirty bit is set under the
        // lock.
        this.mLock = Lock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public boolean getLock() {
        return mLock;
    }
    public void setSubmittedDocument(SubmittedDocument SubmittedDocument) {
        this.mSubmittedDocument = SubmittedDocument;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public SubmittedDocument getSubmittedDocument() {
        return mSubmittedDocument;
    }
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner binding; a true result asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNameContainer((LayoutBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameContainer(LayoutBannerBinding NameContainer, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1; any other field id returns false and schedules nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String submittedStatusMessage = null;
        java.lang.String name = mName;
        java.lang.String submittedDocumentName = null;
        java.lang.String submittedDocumentStatusName = null;
        boolean lock = mLock;
        java.lang.String submittedDocumentStatusCode = null;
        java.lang.String submittedDocumentSubmittedDate = null;
        java.lang.String submittedDocumentStatusName_3 = null;
        com.ixtario.myrclportal.domain.entities.assignment.SubmittedDocument submittedDocument = mSubmittedDocument;
        com.ixtario.myrclportal.domain.entities.assignment.Status submittedDocumentStatus = null;
        int messageContainerViewGONEViewVISIBLELockLockViewGONEViewVISIBLE = 0;
        int lockVisibilityInt10x20x40x80x100Lock100Lock80Lock = 0;
        java.lang.String editViewName = null;

        // Runs when lock changed or on full invalidation. With lock true, the message container
        // gets 0 (VISIBLE) and the submit container 8 (GONE); with lock false the two swap.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(lock) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read lock ? View.VISIBLE : View.GONE
                messageContainerViewGONEViewVISIBLELockLockViewGONEViewVISIBLE = lock ? 0 : 8;

                // read lock ? View.GONE : View.VISIBLE
                lockVisibilityInt10x20x40x80x100Lock100Lock80Lock = lock ? 8 : 0;
        }
        // Runs when the document changed or on full invalidation. A null document or status leaves
        // those strings null, so the message reads "You cannot edit documents in\n'null' status."
        // because Java turns null into "null" in concatenation.
        if ((dirtyFlags & 0x14L) != 0) {
                if (submittedDocument != null) {
                    // read submittedDocument.name
                    submittedDocumentName = submittedDocument.name;
                    // read submittedDocument.status
                    submittedDocumentStatus = submittedDocument.status;
                    // read submittedDocument.submittedDate
                    submittedDocumentSubmittedDate = submittedDocument.submittedDate;
                }
                if (submittedDocumentStatus != null) {
                    // read submittedDocument.status.code
                    submittedDocumentStatusCode = submittedDocumentStatus.code;
                    // read submittedDocument.status.name
                    submittedDocumentStatusName = submittedDocumentStatus.name;
                }


                // read ("You cannot edit documents in\n'") + (submittedDocument.status.name)
                submittedDocumentStatusName_3 = ("You cannot edit documents in\n'") + (submittedDocumentStatusName);


                // read (("You cannot edit documents in\n'") + (submittedDocument.status.name)) + "' status."
                submittedStatusMessage = (submittedDocumentStatusName_3) + ("' status.");
        }
        // Runs on a name change or full invalidation; a null name yields "Edit / View null".
        if ((dirtyFlags & 0x18L) != 0) {


                // read "Edit / View " + (name)
                editViewName = ("Edit / View ") + (name);
        }

        // The five document views are written together because they share the 0x14 mask; the
        // status code goes to DocumentStatusIcon for the image.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.messageTextView, submittedStatusMessage);
            TextViewBindingAdapter.setText(this.documentNameTextView, submittedDocumentName);
            DocumentStatusIcon.setDocumentStatusIcon(this.statusIconImageView, submittedDocumentStatusCode);
            TextViewBindingAdapter.setText(this.statusTextView, submittedDocumentStatusName);
            TextViewBindingAdapter.setText(this.submittedDateTextView, submittedDocumentSubmittedDate);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.messageContainer.setVisibility(messageContainerViewGONEViewVISIBLELockLockViewGONEViewVISIBLE);
            this.submitContainer.setVisibility(lockVisibilityInt10x20x40x80x100Lock100Lock80Lock);
        }
        // Sets the banner title before the banner's own bindings run below, so the new title shows
        // in this same pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.nameContainer.setTitle(editViewName);
        }
        // Runs the banner's pending bindings after its title has been set.
        executeBindingsOn(nameContainer);
    }

    @NonNull
    public static LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_update_phoenix_dynamic_document_form_content_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.layout_update_phoenix_dynamic_document_form_content_view, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag ending in _0; any other tag, including null, throws
        // and names the tag found.
        if (!"layout/layout_update_phoenix_dynamic_document_form_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutUpdatePhoenixDynamicDocumentFormContentViewBinding(bindingComponent, view);
    }
}
