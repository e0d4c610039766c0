/*
 * Binds a dynamic-registration Select to a card row made of a LinearLayout, a label TextView and a
 * TextView that shows the chosen Choice's name. The static factories produce the binding,
 * setSelect stores the Select and sets dirty bit 0x1, and executeBindings later reads isHidden,
 * getAnswer() and label and writes visibility, label, hint and text. mDirtyFlags is the state
 * shared by the setter, invalidateAll (bit 0x2) and executeBindings. The answer's name is read
 * only when the answer is non-null, which the local 0x8 bit records.
 */
package com.ixtario.myrclportal.databinding;

import com.ixtario.myrclportal.R;

public class AdapterDynamicRegistrationFieldSelectBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views with only an id, not a binding expression; the card view goes to binding slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    /**
     * Root LinearLayout; it is hidden with View.GONE when isHidden is nonzero.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label TextView, filled from the Select's label.
     */
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView selectTextView;
    // variables
    private com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Select mSelect;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterDynamicRegistrationFieldSelectBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);

        // Collects 4 views: slots 0 to 2 hold the bound root, label and answer views, and slot 3
        // holds the id-only card.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectTextView = (android.widget.TextView) bindings[2];
        // Clearing the tags after lookup leaves the root as the only tagged view; setRootTag then
        // marks it with this binding.
        this.selectTextView.setTag(null);
        setRootTag(root);
        // Queues a first bind, so an unbound row shows as visible with an empty answer and no
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in; that bit alone passes the 0x3 test, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll call and the next executeBindings, which
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 25 is accepted, and any other id returns false. A value that is not
            // a Select throws ClassCastException.
            if (25 == variableId) {
                setSelect((com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Select) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSelect(com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Select Select) {
        // A null Select still marks the binding dirty and resets the row to visible with an empty
        // answer and no label.
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 25 changed, then schedules a rebind instead of binding
        // at once.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Select getSelect() {
        return mSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectAnswerName = null;
        java.lang.String selectTextView1 = null;
        int textIsHiddenViewGONEViewVISIBLE = 0;
        com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Select select = mSelect;
        com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Select.Choice selectAnswer = null;
        boolean selectAnswerFieldIsNull = false;
        java.lang.String selectLabel = null;
        int textIsHidden = 0;

        // Runs when a new Select (0x1) or a full invalidation (0x2) is pending.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Select leaves the defaults: not hidden, no answer, no label.
                if (select != null) {
                    // read select.isHidden
                    textIsHidden = select.isHidden;
                    // read select.answer
                    selectAnswer = select.getAnswer();
                    // read select.label
                    selectLabel = select.label;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(textIsHidden != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 is set only when an answer exists; the name read below is guarded by it.
                if(selectAnswer != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read select.isHidden != 0 ? View.GONE : View.VISIBLE
                textIsHiddenViewGONEViewVISIBLE = ((textIsHidden != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read select.answer != null
                selectAnswerFieldIsNull = (selectAnswer) != (null);
        }
        // Skipped when the answer is null, so its name is never read then.
        if ((dirtyFlags & 0x8L) != 0) {
                // read select.answer.name
                if (selectAnswer != null) {
                    selectAnswerName = selectAnswer.name;
                }
        }

            // Example: an answer named "Red" shows "Red"; a null answer shows "". An answer whose
            // name is null passes that null through.
            if((dirtyFlags & 0x3L) != 0) {

                    // read select.answer != null ? select.answer.name : ""
                    selectTextView1 = ((selectAnswerFieldIsNull) ? (selectAnswerName) : (""));
            }

        if ((dirtyFlags & 0x3L) != 0) {

            // A nonzero isHidden such as 1 sets View.GONE, but the label, hint and answer text
            // below are still written.
            this.mboundView0.setVisibility(textIsHiddenViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectLabel);
            // The label serves as both the caption and the hint, so the hint shows when the answer
            // text is empty.
            this.selectTextView.setHint(selectLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectTextView, selectTextView1);
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload has DataBindingUtil
     * inflate the layout and build the binding.
     */
    public static AdapterDynamicRegistrationFieldSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDynamicRegistrationFieldSelectBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterDynamicRegistrationFieldSelectBinding>inflate(inflater, R.layout.adapter_dynamic_registration_field_select, root, attachToRoot, bindingComponent);
    }
    public static AdapterDynamicRegistrationFieldSelectBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then passes through bind, so the tag check applies.
     */
    public static AdapterDynamicRegistrationFieldSelectBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_dynamic_registration_field_select, null, false), bindingComponent);
    }
    public static AdapterDynamicRegistrationFieldSelectBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDynamicRegistrationFieldSelectBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string; any other tag, or none,
        // throws RuntimeException.
        if (!"layout/adapter_dynamic_registration_field_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicRegistrationFieldSelectBinding(bindingComponent, view);
    }
}
