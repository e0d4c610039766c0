/*
 * Binds two variables into the registry entry screen. name becomes the title of the included
 * banner binding, and showNote is passed with the note TextView to Visibility.setVisible. The
 * included button binding always gets the title "Save". The two included layouts are child
 * bindings that this binding invalidates, checks and executes alongside itself, and whole-object
 * changes they report set their own dirty bits. Each setter ORs its bit into mDirtyFlags under the
 * lock and requests a rebind. executeBindings then applies only the outputs whose bits are set.
 */
package com.ixtario.myrclportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds name into the included banner's title and showNote to the note's visibility; the form list
 * sits in a refresh layout above the included save button.
 */
public class LayoutPersonalInformationRegistryEntryContentViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. The layouts included under the root, index 0, fill slot 1 (banner) and
        // slot 3 (button).
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_banner", "layout_button"},
            new int[] {1, 3},
            new int[] {com.ixtario.myrclportal.R.layout.layout_banner, com.ixtario.myrclportal.R.layout.layout_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id lookups take slots 4 and 5. Slot 2, the note TextView, is bound by expression and has
        // no id entry.
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(com.ixtario.myrclportal.R.id.recyclerView, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.ixtario.myrclportal.databinding.LayoutBannerBinding nameContainer;
    public final android.widget.TextView noteTextView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.ixtario.myrclportal.databinding.LayoutButtonBinding saveButton;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    // variables
    private java.lang.String mName;
    private boolean mShowNote;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPersonalInformationRegistryEntryContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields: the two child bindings, local ids 0 and 1
        // in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameContainer = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[1];
        // Registers the banner as a child of this binding, so rebinds requested on it go through
        // this binding.
        setContainedBinding(this.nameContainer);
        this.noteTextView = (android.widget.TextView) bindings[2];
        this.noteTextView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.saveButton = (com.ixtario.myrclportal.databinding.LayoutButtonBinding) bindings[3];
        setContainedBinding(this.saveButton);
        this.swipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and invalidating resets the flags to it alone.
                // Every mask in executeBindings includes it, so all outputs are rewritten.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own bindings run on the next pass.
        nameContainer.invalidateAll();
        saveButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flag
        // is zero.
        if (nameContainer.hasPendingBindings()) {
            return true;
        }
        if (saveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case com.ixtario.myrclportal.BR.name :
                setName((java.lang.String) variable);
                return true;
            case com.ixtario.myrclportal.BR.showNote :
                // The value is cast to Boolean and unboxed into the boolean setter, so it must not
                // be null.
                setShowNote((java.lang.Boolean) variable);
                return true;
        }
        return false;
    }

    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x4 marks name as dirty; OR keeps the other pending bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ixtario.myrclportal.BR.name);
        super.requestRebind();
    }
    public java.lang.String getName() {
        return mName;
    }

    public void setShowNote(boolean ShowNote) {
        this.mShowNote = ShowNote;
        synchronized(this) {
            // Bit 0x8 marks showNote. Flags of 0x4 become 0xC, so both the title and the note
            // update in the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ixtario.myrclportal.BR.showNote);
        super.requestRebind();
    }
    public boolean getShowNote() {
        return mShowNote;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the banner and button children counted in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeNameContainer((com.ixtario.myrclportal.databinding.LayoutBannerBinding) object, fieldId);
            case 1 :
                return onChangeSaveButton((com.ixtario.myrclportal.databinding.LayoutButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameContainer(com.ixtario.myrclportal.databinding.LayoutBannerBinding NameContainer, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the banner is tracked, and it sets bit 0x1. Other
            // field ids return false and cause no rebind.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSaveButton(com.ixtario.myrclportal.databinding.LayoutButtonBinding SaveButton, int fieldId) {
        switch (fieldId) {
            // The same applies to the button, whose whole-object change sets bit 0x2.
            case com.ixtario.myrclportal.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter called later sets its bit again for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        boolean showNote = mShowNote;
        // Bits: 0x1 banner, 0x2 button, 0x4 name, 0x8 showNote, 0x10 full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs when name (0x4) or a full rebind (0x10) is pending. After only setName the
            // flags are 0x4: 0x4 & 0x14 is nonzero, but 0x4 & 0x18 is zero, so visibility is left
            // alone.
            this.nameContainer.setTitle(name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // mShowNote starts false, so the first full pass hands false to Visibility.setVisible
            // unless setShowNote ran before it.
            com.ixtario.myrclportal.presentation.ui.binder.Visibility.setVisible(this.noteTextView, showNote);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The constant title is written only on a full rebind, since no variable can change
            // it.
            this.saveButton.setTitle("Save");
        }
        // The children run after this binding has pushed the titles into them, so the banner shows
        // the new name in the same pass.
        executeBindingsOn(nameContainer);
        executeBindingsOn(saveButton);
    }

    public static LayoutPersonalInformationRegistryEntryContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPersonalInformationRegistryEntryContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and its includes, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<LayoutPersonalInformationRegistryEntryContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_personal_information_registry_entry_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutPersonalInformationRegistryEntryContentViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPersonalInformationRegistryEntryContentViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_personal_information_registry_entry_content_view, null, false), bindingComponent);
    }
    public static LayoutPersonalInformationRegistryEntryContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutPersonalInformationRegistryEntryContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not this layout's root fails the tag check and throws, naming the tag it
        // had.
        if (!"layout/layout_personal_information_registry_entry_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPersonalInformationRegistryEntryContentViewBinding(bindingComponent, view);
    }
}
