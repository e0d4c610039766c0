/*
 * Shows a Country's name on a card and reports card clicks to a handler. setSignOnCountry and
 * setHandler store their value, set bit 0x2 or 0x1 and request a rebind. executeBindings updates
 * the name text for bit 0x2 or 0x4, and binds the click listener for bit 0x4 alone. Clicks go
 * through a single listener built in the constructor, which calls back into this binding, where
 * the current handler and country are read. So the shown name can lag behind the country a click
 * reports, but only until the pending rebind runs.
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
import android.widget.TextView;

import com.ixtario.myrclportal.BR;
import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.Country;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.SignOnCountryAdapter;

/**
 * Binds a sign-on country card: the country's name, and a click that hands the bound country to
 * the handler.
 */
public class AdapterSignOnCountryBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no includes or id-only views; both views come from their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The card root, whose click is the only one wired.
     */
    private final CardView mboundView0;
    private final TextView mboundView1;
    private SignOnCountryAdapter.OnSignOnCountryClickListener mHandler;
    /**
     * Read both to fill the name text and, at click time, to pass to the handler.
     */
    private Country mSignOnCountry;
    /**
     * One listener instance for the binding's whole lifetime, tagged with source id 1.
     */
    private final View.OnClickListener mCallback1;
    // 0x1 handler, 0x2 signOnCountry, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public AdapterSignOnCountryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views: the card at index 0 and the name text at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes both the 0x6 and the 0x4 tests in executeBindings, so a full
            // rebind sets both the name and the listener.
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
        boolean variableSet = true;
        // Accepts the signOnCountry and handler ids. A wrong value type for either id fails the
        // cast.
        if (BR.signOnCountry == variableId) {
            setSignOnCountry((Country) variable);
        } else if (BR.handler == variableId) {
            setHandler((SignOnCountryAdapter.OnSignOnCountryClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed: the name becomes null and a click passes null on to the handler.
     */
    public void setSignOnCountry(Country SignOnCountry) {
        this.mSignOnCountry = SignOnCountry;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.signOnCountry);
        super.requestRebind();
    }
    public Country getSignOnCountry() {
        return mSignOnCountry;
    }
    /**
     * No mask in executeBindings tests bit 0x1, so nothing on screen changes; the new handler is
     * simply read on the next click.
     */
    public void setHandler(SignOnCountryAdapter.OnSignOnCountryClickListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public SignOnCountryAdapter.OnSignOnCountryClickListener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll followed by setSignOnCountry gives 0x6. The name is read and set,
        // and 0x6 & 0x4 attaches the listener.
        Country signOnCountry = mSignOnCountry;
        String signOnCountryName = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null country leaves the name null instead of throwing.
            if (signOnCountry != null) {
                // read signOnCountry.name
                signOnCountryName = signOnCountry.name;
            }
        }
        // The listener is fixed, so it is attached only when everything is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, signOnCountryName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Local copies are taken once, so the null check and the call use the same handler.
        SignOnCountryAdapter.OnSignOnCountryClickListener handler = mHandler;
        Country signOnCountry = mSignOnCountry;
        // With no handler set, the click is dropped.
        if (handler != null) {
            handler.onSignOnCountryClick(signOnCountry);
        }
    }

    public static AdapterSignOnCountryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSignOnCountryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterSignOnCountryBinding>inflate(inflater, R.layout.adapter_sign_on_country, root, attachToRoot, bindingComponent);
    }
    public static AdapterSignOnCountryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSignOnCountryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the root through bind.
        return bind(inflater.inflate(R.layout.adapter_sign_on_country, null, false), bindingComponent);
    }
    public static AdapterSignOnCountryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterSignOnCountryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tag that does not match throws a RuntimeException.
        if (!"layout/adapter_sign_on_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSignOnCountryBinding(bindingComponent, view);
    }
}
