/*
 * Binds the update-success layout from one String variable, name, which drives two texts. The
 * included banner's title becomes "Submit " followed by the name, and an unnamed TextView shows
 * "return to " followed by the name and " home". setName, or setVariable with id 20, stores the
 * name, sets bit 0x2 and requests a rebind. executeBindings then reads and clears the flags,
 * builds both strings, and sets them when bit 0x2 or 0x4 is set. invalidateAll, hasPendingBindings
 * and executeBindings all reach into the banner, so the included layout refreshes with this
 * binding.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixtario.myrclportal.R;

public class LayoutUpdatePhoenixDocumentSuccessfullyBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 5 slots: the root at 0, the unnamed TextView at 1, the banner at 2, the message at 3 and the
    // back card at 4. setIncludes places the banner binding in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"layout_banner"},
            new int[] {2},
            new int[] {com.ixtario.myrclportal.R.layout.layout_banner});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.message_textView, 3);
    sViewsWithIds.put(R.id.back_cardView, 4);
  }
  // views
  public final android.support.v7.widget.CardView backCardView;
  public final com.ixtario.myrclportal.databinding.LayoutBannerBinding bannerLayout;
  private final android.widget.RelativeLayout mboundView0;
  private final android.widget.TextView mboundView1;
  public final android.widget.TextView messageTextView;
  // variables
  private java.lang.String mName;
  /**
   * Bit 0x1 means the banner changed, 0x2 means name changed, and 0x4 means a full refresh. The
   * initial -1 holds every bit until invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutUpdatePhoenixDocumentSuccessfullyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // One observed local field, number 0, which onFieldChange maps to bannerLayout.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.backCardView = (android.support.v7.widget.CardView) bindings[4];
    this.bannerLayout = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[2];
    // Makes this binding the banner's container, so the banner's rebind requests are routed here.
    setContainedBinding(this.bannerLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This TextView has no id, so mapBindings found it by its tag. The tag is cleared once the
    // view is held.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.messageTextView = (android.widget.TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone makes the next pass rebuild both texts, because executeBindings tests the mask
        // 0x6.
        mDirtyFlags = 0x4L;
    }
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
      // 20 is the id that setName reports. Other ids return false, and a value that is not a
      // String makes the cast throw.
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
        // The value is stored before the dirty bit is set, so the pass that sees 0x2 reads it. A
        // null name shows as "null" inside both texts.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told property 20 changed before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public java.lang.String getName() {
        return mName;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the banner, is observed. Other fields return false and schedule nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeBannerLayout((com.ixtario.myrclportal.databinding.LayoutBannerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBannerLayout(com.ixtario.myrclportal.databinding.LayoutBannerBinding BannerLayout, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1 and returns true, so the base class schedules a rebind.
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
    java.lang.String returnToNameHome = null;
    java.lang.String submitName = null;

    // Example: with name "Docs", returnToNameHome goes from "return to Docs" to "return to Docs
    // home", and submitName is "Submit Docs". Both are built only when bit 0x2 or 0x4 is set.
    if ((dirtyFlags & 0x6L) != 0) {
            returnToNameHome = "return to " + name;
            submitName = "Submit " + name;
        returnToNameHome = (returnToNameHome) + (" home");
    }
        // The same mask guards the setters, so a pass with only 0x1 set leaves both texts as they
        // are.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bannerLayout.setTitle(submitName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, returnToNameHome);
        }
        // Runs after setTitle, so the banner shows the new title in this same pass.
        executeBindingsOn(bannerLayout);
  }
    public static LayoutUpdatePhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutUpdatePhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutUpdatePhoenixDocumentSuccessfullyBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_update_phoenix_document_successfully, root, attachToRoot, bindingComponent);
    }
    public static LayoutUpdatePhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutUpdatePhoenixDocumentSuccessfullyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_update_phoenix_document_successfully, null, false), bindingComponent);
    }
    public static LayoutUpdatePhoenixDocumentSuccessfullyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutUpdatePhoenixDocumentSuccessfullyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must name this layout. Anything else, including null, throws a RuntimeException
        // before any slot is cast.
        if (!"layout/layout_update_phoenix_document_successfully_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutUpdatePhoenixDocumentSuccessfullyBinding(bindingComponent, view);
    }
  /* flag mapping
      flag 0 (0x1L): bannerLayout
      flag 1 (0x2L): name
    flag mapping end*/
}
