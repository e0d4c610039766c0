/*
 * Binds the submit-success layout, which holds one String variable, name, and an included banner
 * binding. The banner's title is set to "Submit " followed by the name. setName, or setVariable
 * with id 20, stores the name, sets dirty bit 0x2 and requests a rebind. executeBindings then
 * reads and clears the flags, pushes the title to the banner when bit 0x2 or 0x4 is set, and
 * finally runs the banner's own bindings. invalidateAll and hasPendingBindings both also consult
 * the banner, so a refresh of this binding covers the included layout.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixtario.myrclportal.R;

public class LayoutSubmitPhoenixDocumentSuccessfullyBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The ids take slots 2 and 3 because slot 0 is the root and slot 1 belongs to the included
   * banner.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 4 is the slot count. setIncludes records that the layout in slot 0 includes the banner at
    // slot 1, so mapBindings hands back a LayoutBannerBinding there instead of a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_banner"},
            new int[] {1},
            new int[] {com.ixtario.myrclportal.R.layout.layout_banner});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.message_textView, 2);
    sViewsWithIds.put(R.id.back_cardView, 3);
  }
  // views
  public final android.support.v7.widget.CardView backCardView;
  public final com.ixtario.myrclportal.databinding.LayoutBannerBinding bannerLayout;
  private final android.widget.RelativeLayout mboundView0;
  public final android.widget.TextView messageTextView;
  // variables
  private java.lang.String mName;
  /**
   * Bit 0x1 means the banner changed, 0x2 means name changed, and 0x4 means a full refresh. The
   * initial -1 sets them all until invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutSubmitPhoenixDocumentSuccessfullyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // 1 is the number of observed local fields. Only field 0, the banner, is handled in
    // onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.backCardView = (android.support.v7.widget.CardView) bindings[3];
    this.bannerLayout = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[1];
    // Makes this binding the banner's container, so a rebind the banner requests goes through this
    // binding.
    setContainedBinding(this.bannerLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageTextView = (android.widget.TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough to recompute the title on the next pass, because executeBindings
        // tests the mask 0x6.
        mDirtyFlags = 0x4L;
    }
    // The banner is invalidated too, so its own views are rebound even if its state has not
    // changed.
    bannerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the banner alone also counts, because executeBindings runs the banner's
    // bindings as well.
    if (bannerLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // 20 is the same id that setName reports. Any other id returns false, and a value that is
      // not a String makes the cast throw.
      case 20 :
        setName((java.lang.String) variable);
        variableSet= true;
        break;
      default:
        variableSet = false;
        break;
        }
    return variableSet;
    }

    public void setName(java.lang.String Name) {
        // The field is written before the dirty bit is set, so the pass that sees bit 0x2 reads
        // the new value. A null name is kept as is and later renders as "Submit null".
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about property 20 before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public java.lang.String getName() {
        return mName;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the banner, is observed. Any other field returns false, so no rebind
    // follows from it.
    switch (localFieldId) {
      case 0 :
        return onChangeBannerLayout((com.ixtario.myrclportal.databinding.LayoutBannerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBannerLayout(com.ixtario.myrclportal.databinding.LayoutBannerBinding BannerLayout, int fieldId) {
    switch (fieldId) {
      // A field id of 0 from the banner sets bit 0x1 and returns true, which tells the base class
      // to schedule a rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    java.lang.String name = mName;
    java.lang.String submitName = null;

    // Example: after setName("Docs") the flags are 0x2, and 0x2 & 0x6 is non-zero, so the title
    // becomes "Submit Docs". A pass with only 0x1 set leaves the title untouched.
    if ((dirtyFlags & 0x6L) != 0) {
        submitName = "Submit " + name;
    }
        if ((dirtyFlags & 0x6L) != 0) {
            this.bannerLayout.setTitle(submitName);
        }
        // Runs after setTitle, so a new title reaches the banner's views in this same pass.
        executeBindingsOn(bannerLayout);
  }
    public static LayoutSubmitPhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSubmitPhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSubmitPhoenixDocumentSuccessfullyBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_submit_phoenix_document_successfully, root, attachToRoot, bindingComponent);
    }
    public static LayoutSubmitPhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSubmitPhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_submit_phoenix_document_successfully, null, false), bindingComponent);
    }
    public static LayoutSubmitPhoenixDocumentSuccessfullyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSubmitPhoenixDocumentSuccessfullyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout. Anything else, null included, throws before the
        // constructor can cast the wrong views.
        if (!"layout/layout_submit_phoenix_document_successfully_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSubmitPhoenixDocumentSuccessfullyBinding(bindingComponent, view);
    }
  /* flag mapping
      flag 0 (0x1L): bannerLayout
      flag 1 (0x2L): name
    flag mapping end*/
}
