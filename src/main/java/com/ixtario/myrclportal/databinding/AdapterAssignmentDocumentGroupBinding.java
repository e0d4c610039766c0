/*
 * Keeps one row view in step with a DocumentGroup and a click handler. Each setter stores its
 * value, sets a dirty bit and requests a rebind, and executeBindings later copies the group's
 * name, count and status code into the row's views. The dirty bits in mDirtyFlags are the only
 * state handed from the setters to executeBindings, and they are read and cleared under the
 * object's lock. Clicks on the card reach _internalCallbackOnClick, which reads the handler and
 * group current at click time, so a new handler needs no rebind. Instances come from the static
 * inflate and bind methods, which require the layout's root tag.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup;
import com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.DocumentGroupViewHolder;

public class AdapterAssignmentDocumentGroupBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the arrow icon's id to slot 5 so mapBindings can find it though it has no bound
     * expression; it is the only captured view whose tag is not cleared below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow_icon_imageView, 5);
    }
    // views
    public final android.widget.ImageView arrowIconImageView;
    public final android.widget.RelativeLayout documentCountLayout;
    public final android.support.v7.widget.CardView editViewCardView;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    
    // variables
    private DocumentGroup mDocumentGroup;
    private DocumentGroupViewHolder.OnDocumentGroupClickListener mHandler;
    
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    
    // General variables
    private long mDirtyFlags = -1;
    
    public AdapterAssignmentDocumentGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 6 views into an array indexed by slot; slot 0 is the root and the
        // other slots match the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.arrowIconImageView = (android.widget.ImageView) bindings[5];
        this.documentCountLayout = (android.widget.RelativeLayout) bindings[3];
        this.documentCountLayout.setTag(null);
        this.editViewCardView = (android.support.v7.widget.CardView) bindings[1];
        this.editViewCardView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x4 bit set, so the first executeBindings binds every view and attaches
        // the click listener.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value with the full-rebind bit alone; 0x4 falls inside
                // both the 0x5 mask and the 0x4 mask of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 selects the document group and 15 the handler; any other id returns false so the
        // caller knows the variable is not used here, and a value of the wrong type throws
        // ClassCastException from the cast.
        switch(variableId) {
            case 8 :
                setDocumentGroup((com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup) variable);
                return true;
            case 15 :
                setHandler((com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.DocumentGroupViewHolder.OnDocumentGroupClickListener) variable);
                return true;
        }
        return false;
    }

    public void setDocumentGroup(DocumentGroup DocumentGroup) {
        this.mDocumentGroup = DocumentGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 8 are told first, then a rebind is scheduled; several setter calls
        // before it runs collapse into one pass with the last group.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public DocumentGroup getDocumentGroup() {
        return mDocumentGroup;
    }
    public void setHandler(DocumentGroupViewHolder.OnDocumentGroupClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 alone triggers no view update in executeBindings, because the click callback
            // reads mHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public DocumentGroupViewHolder.OnDocumentGroupClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter racing with this pass
            // sets a fresh bit and gets its own later rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup documentGroup = mDocumentGroup;
        int documentGroupCount = 0;
        String documentGroupName = null;
        com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.DocumentGroupViewHolder.OnDocumentGroupClickListener handler = mHandler;
        com.ixtario.myrclportal.domain.entities.assignment.Status documentGroupStatus = null;
        java.lang.String stringValueOfDocumentGroupCount = null;
        java.lang.String documentGroupStatusCode = null;

        // Mask 0x5 is the group bit or the full-rebind bit. Example: after only setHandler,
        // dirtyFlags is 0x2, 0x2 & 0x5 is 0, and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (documentGroup != null) {
                    // read documentGroup
                    documentGroupName = documentGroup.name;
                    documentGroupCount = documentGroup.count;
                    documentGroupStatus = documentGroup.status;
                }
                // read String.valueOf(documentGroup.count)
                stringValueOfDocumentGroupCount = java.lang.String.valueOf(documentGroupCount);
                if (documentGroupStatus != null) {
                    // read documentGroup.status.code
                    documentGroupStatusCode = documentGroupStatus.code;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The status code is null when either the group or its status is null, and the
                // icon helper receives it unchanged.
                com.ixtario.myrclportal.presentation.ui.binder.DocumentStatusIcon.setDocumentGroupStausBackgroundIcon(this.documentCountLayout, documentGroupStatusCode);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, documentGroupName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDocumentGroupCount);
        }
        // Only the full rebind from invalidateAll attaches the listener; later group or handler
        // changes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.editViewCardView.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time; a null handler makes the click do nothing, while a
        // null group is still passed to the handler.
        com.ixtario.myrclportal.presentation.ui.adapters.assignment.viewholders.DocumentGroupViewHolder.OnDocumentGroupClickListener handler = mHandler;
        com.ixtario.myrclportal.domain.entities.assignment.DocumentGroup documentGroup = mDocumentGroup;
        // inline runnable mCallback8
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != null;
        if (handlerJavaLangObjectNull) {
            handler.onDocumentGroupClick(documentGroup);
        }
    }
    
    
    public static AdapterAssignmentDocumentGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets DataBindingUtil inflate
        // the layout and build this binding for it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentDocumentGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AdapterAssignmentDocumentGroupBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.adapter_assignment_document_group, root, attachToRoot, bindingComponent);
    }
    public static AdapterAssignmentDocumentGroupBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentDocumentGroupBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.adapter_assignment_document_group, null, false), bindingComponent);
    }
    public static AdapterAssignmentDocumentGroupBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterAssignmentDocumentGroupBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // a RuntimeException naming the tag found.
        if (!"layout/adapter_assignment_document_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAssignmentDocumentGroupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): documentGroup
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
