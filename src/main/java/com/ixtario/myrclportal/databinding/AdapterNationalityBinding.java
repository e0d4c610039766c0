/*
 * Binds one Nationality and a click handler to a card row of the adapter_nationality layout,
 * showing the nationality as a single line built from its country and name. Values arrive through
 * setNationality and setHandler, or by numeric id through setVariable. Each setter records a dirty
 * bit and schedules a rebind, and executeBindings applies only the parts whose bits are set. The
 * card's click goes through one callback object to _internalCallbackOnClick, which hands the
 * current nationality to the current handler.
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

import com.ixtario.myrclportal.R;
import com.ixtario.myrclportal.domain.entities.Nationality;
import com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.NationalityAdapter;

public class AdapterNationalityBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardView;
    private final TextView nationalityText;
    private NationalityAdapter.OnNationalityClickListener mHandler;
    private Nationality mNationality;
    /**
     * Built once in the constructor with source id 1, and attached to the card only on a full
     * invalidation.
     */
    private final View.OnClickListener clickCallback;

    /**
     * Bits: 0x1 means the handler changed, 0x2 the nationality changed, 0x4 a full invalidation.
     * The field starts as all ones and is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterNationalityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nationalityText = (TextView) bindings[1];
        this.nationalityText.setTag(null);
        setRootTag(root);
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 21 routes to setNationality and id 15 to setHandler. Any other id returns false and
        // changes nothing, and a value of the wrong type for a known id fails at the cast.
        switch (variableId) {
            case 21 :
                setNationality((Nationality) variable);
                break;
            case 15:
                setHandler((NationalityAdapter.OnNationalityClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNationality(Nationality Nationality) {
        this.mNationality = Nationality;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public Nationality getNationality() {
        return mNationality;
    }
    public void setHandler(NationalityAdapter.OnNationalityClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so changing the handler alone redraws
            // nothing. Clicks still reach the new handler because the callback reads mHandler when
            // it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public NationalityAdapter.OnNationalityClickListener getHandler() {
        return mHandler;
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
        // Flags are read and cleared together under the lock, so a bit that a setter adds after
        // this point stays for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nationalityCountry = null;
        com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.NationalityAdapter.OnNationalityClickListener handler = mHandler;
        java.lang.String nationalityName = null;
        java.lang.String nationalityCountryJavaLangStringNationalityNationalityJavaLangStringName = null;
        com.ixtario.myrclportal.domain.entities.Nationality nationality = mNationality;
        // Runs on a nationality change or a full invalidation. The three concatenations build
        // country + " (" + name + ") "; for country "A" and name "B" the text is "A (B) ",
        // trailing space included. String concatenation turns null into the word null, so a null
        // nationality or null fields give "null (null) " rather than an empty label.
        if ((dirtyFlags & 0x6L) != 0) {

                if (nationality != null) {
                    // read nationality.country
                    nationalityCountry = nationality.country;
                    // read nationality.name
                    nationalityName = nationality.name;
                }
                // read (nationality.country) + (" (")
                nationalityCountryJavaLangStringNationalityNationalityJavaLangStringName = (nationalityCountry) + (" (");
                // read ((nationality.country) + (" (")) + (nationality.name)
                nationalityCountryJavaLangStringNationalityNationalityJavaLangStringName = (nationalityCountryJavaLangStringNationalityNationalityJavaLangStringName) + (nationalityName);
                // read (((nationality.country) + (" (")) + (nationality.name)) + (") ")
                nationalityCountryJavaLangStringNationalityNationalityJavaLangStringName = (nationalityCountryJavaLangStringNationalityNationalityJavaLangStringName) + (") ");
        }
        // The listener needs setting only once, so it is tied to the full-invalidation bit that
        // the constructor sets.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same 0x6 mask as the computation above, so the label is written only when
            // the string was rebuilt. When the mask fails, the local stays null and is not used.
            TextViewBindingAdapter.setText(this.nationalityText, nationalityCountryJavaLangStringNationalityNationalityJavaLangStringName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.ixtario.myrclportal.presentation.ui.adapters.visaguidance.NationalityAdapter.OnNationalityClickListener handler = mHandler;
        // nationality
        com.ixtario.myrclportal.domain.entities.Nationality nationality = mNationality;



        // A null handler makes the click do nothing. Otherwise the nationality is passed as it is
        // at click time, possibly null, and sourceId is not consulted because there is only one
        // callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.onNationalityClick(nationality);
        }
    }
    public static AdapterNationalityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterNationalityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (AdapterNationalityBinding)DataBindingUtil.<AdapterNationalityBinding>inflate(inflater, R.layout.adapter_nationality, root, attachToRoot, bindingComponent);
    }
    public static AdapterNationalityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterNationalityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_nationality, null, false), bindingComponent);
    }
    public static AdapterNationalityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AdapterNationalityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged for this layout; any other view throws a RuntimeException
        // that names the tag found.
        if (!"layout/adapter_nationality_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterNationalityBinding(bindingComponent, view);
    }
}
