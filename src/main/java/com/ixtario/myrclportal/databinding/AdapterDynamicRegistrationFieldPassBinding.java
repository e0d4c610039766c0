/*
 * Binds a dynamic-registration Pass to a card row made of a LinearLayout, a label TextView and an
 * answer EditText. A caller gets the binding from one of the static inflate or bind factories,
 * hands the Pass to setText, and the base class later runs executeBindings, which reads isHidden,
 * getAnswer() and label and writes visibility, hint and text. mDirtyFlags is the state shared
 * between the setter and executeBindings: bit 0x1 means a new Pass and bit 0x2 means a full
 * invalidation. executeBindings takes and clears these bits under the object lock.
 */
package com.ixtario.myrclportal.databinding;

import com.ixtario.myrclportal.R;

public class AdapterDynamicRegistrationFieldPassBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry only an id, and no binding expression, to their slot in the bindings
     * array; the card view goes to slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    /**
     * Root LinearLayout; its visibility follows the Pass's isHidden value.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label TextView; it shows the Pass's label.
     */
    private final android.widget.TextView mboundView1;
    public final android.widget.EditText answerEditText;
    // variables
    private com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Pass mText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before the first bind.
     */
    private long mDirtyFlags = -1L;

    public AdapterDynamicRegistrationFieldPassBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);

        // Collects 4 views into an array: slots 0 to 2 are the views with binding expressions, and
        // slot 3 is the card registered in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.answerEditText = (android.widget.EditText) bindings[2];
        // Tags on bound views are cleared once they are found; setRootTag then marks the root so
        // the binding can be found from the view.
        this.answerEditText.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the row shows defaults even before any Pass is set: visible,
        // empty answer, no label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, but 0x2 alone is enough, because executeBindings
                // tests the 0x3 mask and so rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 36 is accepted, and any other id returns false. A value of another
            // type throws ClassCastException at the cast.
            if (36 == variableId) {
                setText((com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Pass) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setText(com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Pass Text) {
        // A null or unchanged Pass still marks the binding dirty. With null, the row turns visible
        // with an empty answer and no label.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of variable 36, then schedules executeBindings instead of
        // running it at once.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Pass getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter while this pass runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TextAnswer = null;
        int textIsHiddenViewGONEViewVISIBLE = 0;
        com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Pass text = mText;
        boolean textAnswerFieldEmpty = false;
        java.lang.String textAnswerField1 = null;
        java.lang.String textLabel = null;
        int textIsHidden = 0;

        // 0x3 covers a new Pass (0x1) and a full invalidation (0x2); with neither bit set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Pass the defaults stay: isHidden 0, and answer and label null.
                if (text != null) {
                    // read text.isHidden
                    textIsHidden = text.isHidden;
                    // read text.answer
                    textAnswerField1 = text.getAnswer();
                    // read text.label
                    textLabel = text.label;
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
                if(textAnswerField1 == null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read text.isHidden != 0 ? View.GONE : View.VISIBLE
                textIsHiddenViewGONEViewVISIBLE = ((textIsHidden != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read text.answer == null
                textAnswerFieldEmpty = (textAnswerField1) == (null);
        }

            // Example: getAnswer() returning null puts "" in the EditText, while "abc" is passed
            // through unchanged.
            if((dirtyFlags & 0x3L) != 0) {

                    // read text.answer == null ? "" : text.answer
                    TextAnswer = ((textAnswerFieldEmpty) ? ("") : (textAnswerField1));
            }

        // All views are written together. A Pass with isHidden 2, or any nonzero value, sets the
        // row to View.GONE but still updates its hint and texts.
        if ((dirtyFlags & 0x3L) != 0) {
                this.answerEditText.setHint(textLabel);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerEditText, TextAnswer);
            this.mboundView0.setVisibility(textIsHiddenViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textLabel);
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload has DataBindingUtil
     * inflate the layout and return its binding.
     */
    public static AdapterDynamicRegistrationFieldPassBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDynamicRegistrationFieldPassBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterDynamicRegistrationFieldPassBinding>inflate(inflater, R.layout.adapter_dynamic_registration_field_pass, root, attachToRoot, bindingComponent);
    }
    public static AdapterDynamicRegistrationFieldPassBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check applies here too.
     */
    public static AdapterDynamicRegistrationFieldPassBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_dynamic_registration_field_pass, null, false), bindingComponent);
    }
    public static AdapterDynamicRegistrationFieldPassBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDynamicRegistrationFieldPassBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string; a view with another tag
        // or none fails here with RuntimeException.
        if (!"layout/adapter_dynamic_registration_field_pass_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicRegistrationFieldPassBinding(bindingComponent, view);
    }
}
