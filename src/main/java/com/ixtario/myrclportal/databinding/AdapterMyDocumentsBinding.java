/*
 * Binds one MyDocument and a click handler to a card row of the adapter_my_documents layout: the
 * document's typeId picks the icon through DocumentIcon, and its name fills the text view. Callers
 * set the two variables through setDocument and setHandler, or by numeric id through setVariable.
 * Each setter records a dirty bit and schedules a rebind, and executeBindings later applies only
 * the parts whose bits are set. Clicks on the card go through a single callback object into
 * _internalCallbackOnClick, which reads the current fields at click time.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.MyDocument;
import com.ixtario.myrclportal.presentation.ui.adapters.MyDocumentsAdapter;
import com.ixtario.myrclportal.presentation.ui.binder.DocumentIcon;

public class AdapterMyDocumentsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView documentIcon;
    public final TextView documentName;
    private final CardView cardView;
    private MyDocument mDocument;
    private MyDocumentsAdapter.OnMyDocumentClickListener mHandler;
    /**
     * Created once in the constructor with source id 1 and attached to the card on a full rebind;
     * it forwards clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 means the handler changed, 0x2 the document changed, 0x4 a full invalidation. The
     * field starts as all ones, and the constructor then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AdapterMyDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.documentIcon = (ImageView) bindings[1];
        this.documentIcon.setTag(null);
        this.documentName = (TextView) bindings[2];
        this.documentName.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. Nothing is lost by this,
            // because 0x4 alone satisfies both masks that executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable) {
        // Maps a numeric variable id to its setter and returns false for ids this layout does not
        // declare, leaving the binding unchanged. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 15 :
                setHandler((MyDocumentsAdapter.OnMyDocumentClickListener) variable);
                break;
            case 7 :
                setDocument((MyDocument) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(MyDocumentsAdapter.OnMyDocumentClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit is in neither mask that executeBindings tests, so a handler change
            // alone redraws nothing. The click callback still uses the new handler because it
            // reads mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the same id that setVariable routes here, then
        // schedules executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public MyDocumentsAdapter.OnMyDocumentClickListener getHandler() {
        return mHandler;
    }
    public void setDocument(MyDocument Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public MyDocument getDocument() {
        return mDocument;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs on another thread during
        // the rebind adds its bit to the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeIdItem = null;
        java.lang.String nameItem = null;
        com.ixtario.myrclportal.presentation.ui.adapters.MyDocumentsAdapter.OnMyDocumentClickListener handler = mHandler;
        com.ixtario.myrclportal.domain.entities.MyDocument document = mDocument;
        // 0x6 covers a document change or a full invalidation. Example: after setDocument alone
        // the flags are 0x2; 0x2 & 0x6 is nonzero, so the icon and name refresh, while 0x2 & 0x4
        // is zero, so the click listener is not set again. A null document leaves both values
        // null, and they are passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (document != null) {
                    // read document.typeId
                    typeIdItem = document.typeId;
                    // read document.name
                    nameItem = document.name;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            DocumentIcon.setDocumentIcon(this.documentIcon, typeIdItem);
            TextViewBindingAdapter.setText(this.documentName, nameItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation, which the constructor always triggers, so the card
            // gets its listener on the first pass.
            this.cardView.setOnClickListener(clickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixtario.myrclportal.domain.entities.MyDocument document = mDocument;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.ixtario.myrclportal.presentation.ui.adapters.MyDocumentsAdapter.OnMyDocumentClickListener handler = mHandler;



        // A null handler makes the click do nothing. Otherwise the document is passed as read at
        // click time, possibly null, and sourceId is not consulted.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onMyDocumentClick(document);
        }
    }
    public static AdapterMyDocumentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterMyDocumentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (AdapterMyDocumentsBinding)DataBindingUtil.<AdapterMyDocumentsBinding>inflate(inflater, R.layout.adapter_my_documents, root, attachToRoot, bindingComponent);
    }
    public static AdapterMyDocumentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterMyDocumentsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_my_documents, null, false), bindingComponent);
    }
    public static AdapterMyDocumentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterMyDocumentsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout with a RuntimeException that includes
        // the tag found.
        if (!"layout/adapter_my_documents_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyDocumentsBinding(bindingComponent, view);
    }
}
