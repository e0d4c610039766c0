/*
 * Binds the contract management screen. The screen is a CoordinatorLayout root with a toolbar and
 * a FrameLayout whose three includes show loading, error or content. Creation maps the views into
 * slots, makes each include a contained binding and triggers a first rebind through invalidateAll.
 * A change reported by an include sets one bit in mDirtyFlags. executeBindings clears the flags
 * and runs the includes' bindings. The static inflate and bind helpers are the entry points.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtario.myrclportal.R;

public class FragmentContractManagementBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final LayoutContractManagementContentViewBinding content;

  public final LayoutErrorViewBinding error;

  public final LayoutLoadingViewBinding loading;

  // views
  private final CoordinatorLayout mboundView0;
  private final FrameLayout mboundView1;

  public final Toolbar toolbar;

  /**
   * root must be the root of fragment_contract_management; bind checks its tag before calling
   * here.
   */
  public FragmentContractManagementBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 3);
    // Slot 0 is the root, 1 the FrameLayout, 2 to 4 the includes and 5 the toolbar, which is found
    // through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.content = (LayoutContractManagementContentViewBinding) bindings[4];
    setContainedBinding(this.content);
    this.error = (LayoutErrorViewBinding) bindings[3];
    setContainedBinding(this.error);
    this.loading = (LayoutLoadingViewBinding) bindings[2];
    setContainedBinding(this.loading);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.toolbar = (Toolbar) bindings[5];
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
    }
    // Each include is invalidated too, so a full refresh reaches all three of them.
    loading.invalidateAll();
    error.invalidateAll();
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including 0x8 from invalidateAll, means a rebind is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loading.hasPendingBindings()) {
      return true;
    }
    if (error.hasPendingBindings()) {
      return true;
    }
    if (content.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId names the include that changed; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeError((LayoutErrorViewBinding) object, fieldId);
      case 1 :
        return onChangeContent((LayoutContractManagementContentViewBinding) object, fieldId);
      case 2 :
        return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeError(LayoutErrorViewBinding Error, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeContent(LayoutContractManagementContentViewBinding Content, int fieldId) {
    // Field id 0 marks content dirty with bit 0x2; for example, flags of 0x1 become 0x3. Other ids
    // return false.
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeLoading(LayoutLoadingViewBinding Loading, int fieldId) {
    switch (fieldId) {
      case 0:
        {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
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
      // The flags are zeroed before the includes run, so hasPendingBindings turns false unless an
      // include is still pending.
      mDirtyFlags = 0;
    }
    // The includes run in the order loading, error, content.
    executeBindingsOn(loading);
    executeBindingsOn(error);
    executeBindingsOn(content);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): error
        flag 1 (0x2L): content
        flag 2 (0x4L): loading
        flag 3 (0x8L): null
      flag mapping end*/
  public static FragmentContractManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentContractManagementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With a parent given, DataBindingUtil inflates the layout and, when attachToRoot is true,
    // adds it to root.
    return (FragmentContractManagementBinding)DataBindingUtil.<FragmentContractManagementBinding>inflate(inflater, R.layout.fragment_contract_management, root, attachToRoot, bindingComponent);
  }
  public static FragmentContractManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentContractManagementBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_contract_management, null, false), bindingComponent);
  }
  public static FragmentContractManagementBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentContractManagementBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Example: passing a view inflated from another layout throws a RuntimeException that shows
    // that view's tag.
    if (!"layout/fragment_contract_management_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentContractManagementBinding(bindingComponent, view);
  }
  static {
    // Sized to the six slots passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view", "layout_error_view", "layout_contract_management_content_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_loading_view,
                R.layout.layout_error_view,
                R.layout.layout_contract_management_content_view});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but is not an include, so it gets slot 5 here.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
}
