/*
 * Binds one DynamicRegistrationField to a row made of a root linear layout, a card, a label text
 * view and a second text view that shows the same label as its hint. The static inflate and bind
 * methods build an instance, and the constructor maps the four views by index and marks everything
 * dirty. setField, or setVariable with id 13, stores the field and sets dirty bit 0x1. The next
 * executeBindings takes and clears the flags under the object lock, reads label and isHidden once,
 * and writes visibility, text and hint to the views.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtario.myrclportal.R;

public class AdapterDynamicRegistrationFieldDefaultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only cardView is looked up by id, and it goes into slot 3 of the bindings array; slots 0 to
     * 2 are filled with no entry in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.cardView, 3);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    /**
     * Root of the row, at slot 0; its visibility follows isHidden, so hiding it removes every
     * mapped view, the card included.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationField mField;

    /**
     * The root passed in must already be the inflated layout; the static bind method checks its
     * tag before calling this.
     */
    public AdapterDynamicRegistrationFieldDefaultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 is the number of mapped views, and each slot must hold the type cast below or
        // construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Runs before any field is set, so the first executeBindings sees a null field: no label
        // text, no hint, and the row visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests the mask 0x3, so either
                // this bit or the field bit 0x1 starts an update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the flags start
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 13 is the only variable this layout accepts; any other id leaves the binding
            // unchanged and returns false.
            switch(variableId) {
                case 13 :
                    setField((com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationField) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setField(com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationField Field) {
        this.mField = Field;
        synchronized(this) {
            // Bit 0x1 marks the field as changed; because the rebind is only requested here,
            // several calls before it runs merge into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationField getField() {
        return mField;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, since the constructor passed 0 local field ids, so every
        // change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setField arriving during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        java.lang.String fieldLabel = null;
        com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.DynamicRegistrationField field = mField;
        // These defaults stand when the field is null: no label, isHidden 0, and the row visible.
        int fieldIsHidden = 0;
        boolean fieldHidden = false;
        int fieldHiddenViewGONEViewVISIBLE = 0;

        // With neither bit of 0x3 set, nothing is read from the field and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (field != null) {
                    // read field.label
                    fieldLabel = field.label;
                    // read field.isHidden
                    fieldIsHidden = field.isHidden;
                }
                // read field.isHidden != 0
                fieldHidden = fieldIsHidden != 0;
            // Bits 0x4 and 0x8 record which visibility branch was taken; nothing later in this
            // method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(fieldHidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: isHidden 1 gives GONE; isHidden 0 or a null field gives VISIBLE; any
                // other nonzero value, such as 2 or -1, also gives GONE.
                fieldHiddenViewGONEViewVISIBLE = fieldHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(fieldHiddenViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fieldLabel);
            // The label fills the first text view and is the hint of the second, so the second
            // view shows it only while its own text is empty.
            this.mboundView2.setHint(fieldLabel);
        }
    }

    public static AdapterDynamicRegistrationFieldDefaultBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil.inflate returns the binding built
        // for this layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDynamicRegistrationFieldDefaultBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AdapterDynamicRegistrationFieldDefaultBinding) DataBindingUtil.inflate(inflater,
                R.layout.adapter_dynamic_registration_field_default, root, attachToRoot, bindingComponent);
    }

    public static AdapterDynamicRegistrationFieldDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDynamicRegistrationFieldDefaultBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.adapter_dynamic_registration_field_default, null, false),
                bindingComponent);
    }

    public static AdapterDynamicRegistrationFieldDefaultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDynamicRegistrationFieldDefaultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one whose tag is
        // null, makes this throw.
        if (!"layout/adapter_dynamic_registration_field_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicRegistrationFieldDefaultBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
