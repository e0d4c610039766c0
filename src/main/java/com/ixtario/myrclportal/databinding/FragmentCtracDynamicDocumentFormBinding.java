/*
 * Binds the dynamic document form screen. The screen is a CoordinatorLayout root with a toolbar, a
 * RelativeLayout exposed as actionView, and a FrameLayout whose three includes hold the loading,
 * error and content views. The constructor maps seven slots, registers the includes as contained
 * bindings and requests a first rebind. A change in any include sets one bit in mDirtyFlags.
 * executeBindings clears the flags and forwards to the includes, because the layout has no
 * variables. Callers obtain an instance through the static inflate or bind helpers.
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
import android.widget.RelativeLayout;

import com.ixtario.myrclportal.R;

public class FragmentCtracDynamicDocumentFormBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  /**
   * A plain view found by id at slot 6; the binding only exposes it and never rebinds it.
   */
  public final RelativeLayout actionView;

  public final LayoutCtracDynamicDocumentFormContentViewBinding content;

  public final LayoutErrorViewBinding error;

  public final LayoutLoadingViewBinding loading;

  // views
  private final CoordinatorLayout mboundView0;
  private final FrameLayout mboundView1;

  public final Toolbar toolbar;

  public FragmentCtracDynamicDocumentFormBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 3);
    // Seven slots: 0 is the root, 1 the FrameLayout, 2 to 4 the includes, 5 the toolbar and 6
    // actionView.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    // actionView is not a binding, so unlike the includes it is not registered as contained.
    this.actionView = (RelativeLayout) bindings[6];
    this.content = (LayoutCtracDynamicDocumentFormContentViewBinding) bindings[4];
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only bit 0x8 remains after this, whatever bits were set before.
            mDirtyFlags = 0x8L;
    }
    loading.invalidateAll();
    error.invalidateAll();
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Each include's pending state counts, so a change inside content alone still reports true.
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
    // Returns false for every id because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by include: 0 is error, 1 content and 2 loading; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeError((LayoutErrorViewBinding) object, fieldId);
      case 1 :
        return onChangeContent((LayoutCtracDynamicDocumentFormContentViewBinding) object, fieldId);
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
  private boolean onChangeContent(LayoutCtracDynamicDocumentFormContentViewBinding Content, int fieldId) {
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
    // Field id 0 sets 0x4, so flags of 0x3 become 0x7. Other ids change nothing.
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
      // Taking and zeroing the flags under the lock keeps bits set by another thread for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The includes execute their own pending bindings here, loading first and content last.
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
  public static FragmentCtracDynamicDocumentFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCtracDynamicDocumentFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentCtracDynamicDocumentFormBinding)DataBindingUtil.<FragmentCtracDynamicDocumentFormBinding>inflate(inflater, R.layout.fragment_ctrac_dynamic_document_form, root, attachToRoot, bindingComponent);
  }
  public static FragmentCtracDynamicDocumentFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCtracDynamicDocumentFormBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // The view is inflated with no parent and then checked by bind.
    return bind(inflater.inflate(R.layout.fragment_ctrac_dynamic_document_form, null, false), bindingComponent);
  }
  public static FragmentCtracDynamicDocumentFormBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCtracDynamicDocumentFormBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // The expected tag is the root tag of this layout; any other tag, null included, throws a
    // RuntimeException.
    if (!"layout/fragment_ctrac_dynamic_document_form_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentCtracDynamicDocumentFormBinding(bindingComponent, view);
  }
  static {
    // Seven entries, matching the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes placed in the view at slot 1 take slots 2, 3 and 4, in the listed order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view", "layout_error_view", "layout_ctrac_dynamic_document_form_content_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_loading_view,
                R.layout.layout_error_view,
                R.layout.layout_ctrac_dynamic_document_form_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        // actionView is found by id and placed at slot 6.
        sViewsWithIds.put(R.id.actionView, 6);
    }
}
