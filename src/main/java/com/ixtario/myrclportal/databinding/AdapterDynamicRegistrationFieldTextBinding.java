/*
 * Binds a dynamic-registration Text to a card row made of a LinearLayout, a label TextView and an
 * answer EditText. A caller obtains the binding through the static inflate or bind methods and
 * passes the Text to setText. The base class then calls executeBindings, which reads isHidden,
 * getAnswer() and label and writes visibility, hint and text. mDirtyFlags carries work from
 * setText (bit 0x1) and invalidateAll (bit 0x2) to executeBindings, which copies and clears it
 * under the object lock.
 */
package com.ixtario.myrclportal.databinding;

import com.ixtario.myrclportal.R;

public class AdapterDynamicRegistrationFieldTextBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views, those without binding expressions, to array slots; the card view is slot
     * 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 3);
    }
    // views
    public final android.support.v7.widget.CardView cardView;
    /**
     * Root LinearLayout; it gets View.GONE whenever isHidden is nonzero.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Label TextView, showing the Text's label.
     */
    private final android.widget.TextView mboundView1;
    public final android.widget.EditText answerEditText;
    // variables
    private com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Text mText;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterDynamicRegistrationFieldTextBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);

        // Finds 4 views: the bound root, label and answer EditText in slots 0 to 2, and the
        // id-only card in slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.answerEditText = (android.widget.EditText) bindings[2];
        // Bound views have their tags cleared after lookup; setRootTag then marks the root with
        // this binding.
        this.answerEditText.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so a row without a Text is visible with an empty answer and no
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2; that bit passes the 0x3 test in executeBindings, so all views
                // are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the field after a setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 36 is the only id accepted; other ids return false. A value of the wrong
            // type throws ClassCastException.
            if (36 == variableId) {
                setText((com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Text) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setText(com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Text Text) {
        // Even a null or unchanged Text marks the binding dirty; null resets the row to visible,
        // empty and unlabeled.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 36, then queues a rebind instead of binding at once.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Text getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a setter during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TextAnswer = null;
        int textIsHiddenViewGONEViewVISIBLE = 0;
        com.ixtario.myrclportal.domain.entities.ctrac.dynamicregistration.Text text = mText;
        boolean textAnswerFieldEmpty = false;
        java.lang.String textAnswerField1 = null;
        java.lang.String textLabel = null;
        int textIsHidden = 0;

        // Runs only when a new Text (0x1) or a full invalidation (0x2) is pending.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Text keeps isHidden 0, and answer and label null.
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

            // Example: a null answer becomes "", so the EditText is emptied and shows the label as
            // its hint; "42" is shown as is.
            if((dirtyFlags & 0x3L) != 0) {

                    // read text.answer == null ? "" : text.answer
                    TextAnswer = ((textAnswerFieldEmpty) ? ("") : (textAnswerField1));
            }

        // All four writes happen together; with isHidden 1, the row is GONE but its hint and texts
        // still update.
        if ((dirtyFlags & 0x3L) != 0) {
                this.answerEditText.setHint(textLabel);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerEditText, TextAnswer);
            this.mboundView0.setVisibility(textIsHiddenViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textLabel);
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload has DataBindingUtil
     * inflate and return the binding.
     */
    public static AdapterDynamicRegistrationFieldTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDynamicRegistrationFieldTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AdapterDynamicRegistrationFieldTextBinding>inflate(inflater, R.layout.adapter_dynamic_registration_field_text, root, attachToRoot, bindingComponent);
    }
    public static AdapterDynamicRegistrationFieldTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then calls bind, so the tag check still runs.
     */
    public static AdapterDynamicRegistrationFieldTextBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_dynamic_registration_field_text, null, false), bindingComponent);
    }
    public static AdapterDynamicRegistrationFieldTextBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AdapterDynamicRegistrationFieldTextBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string; any other tag, or none,
        // throws RuntimeException.
        if (!"layout/adapter_dynamic_registration_field_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterDynamicRegistrationFieldTextBinding(bindingComponent, view);
    }
}
