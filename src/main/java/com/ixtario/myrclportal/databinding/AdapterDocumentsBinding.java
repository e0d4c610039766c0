/*
 * Binds a Document to a clickable card that shows its name and reports taps to a
 * DocumentsAdapter.OnDocumentClickListener. setDocument and setHandler each set their own dirty
 * bit and request a rebind. executeBindings writes the name when the document bit or a full
 * refresh is pending, and installs the click listener only on a full refresh. Taps come back
 * through _internalCallbackOnClick, which reads the handler and document current at tap time, so
 * swapping either needs no new listener.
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
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.Document;
import com.ixtario.myrclportal.presentation.ui.adapters.DocumentsAdapter;

public class AdapterDocumentsBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both slots come from the layout's tagged views, which are
        // then reset to no tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView documentName;
    @NonNull
    private final CardView cardView;
    // variables
    private DocumentsAdapter.OnDocumentClickListener mHandler;
    /**
     * Read both when writing the name and again at tap time, so it must hold the document the card
     * currently shows.
     */
    private Document mDocument;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public AdapterDocumentsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root card and 1 the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.documentName = (TextView) bindings[1];
        this.documentName.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        // The click callback just created carries source id 1 and routes taps to
        // _internalCallbackOnClick; the full refresh requested here is what attaches it to the
        // card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is the full refresh, 0x1 the handler and 0x2 the document.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Each accepted id matches the one its setter passes to notifyPropertyChanged; any
            // other id returns false.
            case 15 :
                setHandler((DocumentsAdapter.OnDocumentClickListener) variable);
                variableSet= true;
                break;
            case 7 :
                setDocument((Document) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(@Nullable DocumentsAdapter.OnDocumentClickListener Handler) {
        // Bit 0x1 triggers a pass but no view reads the handler there; the new handler takes
        // effect because the click callback reads mHandler on each tap.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public DocumentsAdapter.OnDocumentClickListener getHandler() {
        return mHandler;
    }
    public void setDocument(@Nullable Document Document) {
        // Bit 0x2 makes the next pass rewrite the name; a null document leaves the name text
        // empty.
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public Document getDocument() {
        return mDocument;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear the bits under the lock so a setter running during this pass gets
            // a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String documentStringName = null;
        com.ixtario.myrclportal.presentation.ui.adapters.DocumentsAdapter.OnDocumentClickListener handler = mHandler;
        com.ixtario.myrclportal.domain.entities.Document document = mDocument;

        // The 0x6 mask covers the document bit and the full refresh; a handler-only change skips
        // it, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (document != null) {
                    // read document.name
                    documentStringName = document.name;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.documentName, documentStringName);
        }
        // The listener is attached only on a full refresh, which the constructor always requests,
        // so later setters never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(this.clickCallback);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
         // document
        com.ixtario.myrclportal.domain.entities.Document document = mDocument;
        // handler
        com.ixtario.myrclportal.presentation.ui.adapters.DocumentsAdapter.OnDocumentClickListener handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The handler and document were copied into locals first, so a setter running during the
        // tap cannot swap the handler between this check and the call; the document is passed even
        // when null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onDocumentClick(document);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static AdapterDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which this layout never reads, so a null default still
        // binds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil so layout params come from root,
        // and attachToRoot decides whether the view is added.
        return (AdapterDocumentsBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_documents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root.
        return bind(inflater.inflate(R.layout.adapter_documents, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterDocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterDocumentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view fails at once with the tag
        // it had.
        if (!"layout/adapter_documents_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDocumentsBinding(bindingComponent, view);
    }
}
