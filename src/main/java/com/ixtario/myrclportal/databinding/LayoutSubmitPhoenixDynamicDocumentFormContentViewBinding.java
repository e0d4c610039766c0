/*
 * Binds the dynamic document form layout. Its header is the included banner, held as
 * nameContainer, and its title is "Submit " followed by the String variable name. setName, or
 * setVariable with id 20, stores the name, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then reads and clears the flags, pushes the title when bit 0x2 or 0x4 is set,
 * and runs the banner's own bindings. The RecyclerView and the submit container and card are only
 * looked up here and exposed for callers to fill and wire.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixtario.myrclportal.R;

public class LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 5 slots: the root, the banner at slot 1, the RecyclerView at 2, the submit container at 3
    // and the card at 4. setIncludes makes mapBindings return a LayoutBannerBinding for slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"layout_banner"},
            new int[] {1},
            new int[] {com.ixtario.myrclportal.R.layout.layout_banner});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.submit_container, 3);
    sViewsWithIds.put(R.id.submit_cardView, 4);
  }
  // views
  private final android.widget.RelativeLayout mboundView0;
  public final com.ixtario.myrclportal.databinding.LayoutBannerBinding nameContainer;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final android.support.v7.widget.CardView submitCardView;
  public final android.widget.RelativeLayout submitContainer;
  // variables
  private java.lang.String mName;
  /**
   * Bit 0x1 means nameContainer changed, 0x2 means name changed, and 0x4 means a full refresh. The
   * initial -1 keeps every bit set until invalidateAll narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // One observed local field, number 0, which onFieldChange maps to nameContainer.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameContainer = (com.ixtario.myrclportal.databinding.LayoutBannerBinding) bindings[1];
    // Registers this binding as the banner's container, so a rebind the banner requests goes
    // through this binding.
    setContainedBinding(this.nameContainer);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
    this.submitCardView = (android.support.v7.widget.CardView) bindings[4];
    this.submitContainer = (android.widget.RelativeLayout) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone makes the next pass recompute the title, because executeBindings tests the
        // mask 0x6.
        mDirtyFlags = 0x4L;
    }
    // The included banner is invalidated too, so its own views are rebound along with this
    // binding.
    nameContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in nameContainer also counts, because executeBindings runs its bindings too.
    if (nameContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // 20 is the id that setName reports. Any other id is refused with false, and a value that is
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
        // The value is stored before the dirty bit is set, so a pass that sees 0x2 reads it. A
        // null name is kept and later shows as "Submit null".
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
    // Only local field 0, the banner, is handled. Other fields return false, so they trigger no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeNameContainer((com.ixtario.myrclportal.databinding.LayoutBannerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNameContainer(com.ixtario.myrclportal.databinding.LayoutBannerBinding NameContainer, int fieldId) {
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
    java.lang.String submitName = null;

    // Example: setName("Forms") leaves the flags at 0x2, which passes the 0x6 mask, so the banner
    // title becomes "Submit Forms". If only 0x1 is set, the title is left as it was.
    if ((dirtyFlags & 0x6L) != 0) {
        submitName = "Submit " + name;
    }
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameContainer.setTitle(submitName);
        }
        // Comes after setTitle, so the banner's views pick up a new title in this same pass.
        executeBindingsOn(nameContainer);
  }
    public static LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_submit_phoenix_dynamic_document_form_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_submit_phoenix_dynamic_document_form_content_view, null, false), bindingComponent);
    }
    public static LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is anything else, null included, throws here, before the constructor
        // casts slots it might not have.
        if (!"layout/layout_submit_phoenix_dynamic_document_form_content_view_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSubmitPhoenixDynamicDocumentFormContentViewBinding(bindingComponent, view);
    }
  /* flag mapping
      flag 0 (0x1L): nameContainer
      flag 1 (0x2L): name
    flag mapping end*/
}
