/*
 * Binds the assignment submitted documents screen. The screen is a CoordinatorLayout root holding
 * a toolbar and a FrameLayout with three included layouts for loading, error and content. The
 * constructor maps the inflated views into fixed slots, registers each include as a contained
 * binding and requests a first rebind. mDirtyFlags records which include reported a change.
 * Rebinding only forwards to the includes, because the layout declares no variables. Instances
 * come from the static inflate or bind helpers.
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

public class FragmentAssignmentSubmittedDocumentsBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final LayoutAssignmentSubmittedDocumentsContentViewBinding content;

  public final LayoutErrorViewBinding error;

  public final LayoutLoadingViewBinding loading;

  // views
  private final CoordinatorLayout mboundView0;
  private final FrameLayout mboundView1;

  public final Toolbar toolbar;

  public FragmentAssignmentSubmittedDocumentsBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 is the count of observed local fields, one per include, matching the three cases in
    // onFieldChange.
    super(bindingComponent, root, 3);
    // Fills six slots: 0 is the root, 1 the FrameLayout, 2 to 4 the loading, error and content
    // includes, and 5 the toolbar.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.content = (LayoutAssignmentSubmittedDocumentsContentViewBinding) bindings[4];
    // Registering the include as contained lets its bindings run when this binding executes.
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
    // By this point the field initializer has set mDirtyFlags to all ones; this call resets it to
    // 0x8 and asks for the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites any earlier bits with 0x8 alone, so hasPendingBindings reports true until
            // executeBindings clears it.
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
      // This binding's own flags are checked first, then loading, error and content in turn; the
      // first true ends the check.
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
    // The layout has no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is error, 1 is content and 2 is loading; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeError((LayoutErrorViewBinding) object, fieldId);
      case 1 :
        return onChangeContent((LayoutAssignmentSubmittedDocumentsContentViewBinding) object, fieldId);
      case 2 :
        return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeError(LayoutErrorViewBinding Error, int fieldId) {
    // Only field id 0 sets the bit: flags of 0x0 become 0x1 and true is returned, while other ids
    // leave the flags as they are.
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
  private boolean onChangeContent(LayoutAssignmentSubmittedDocumentsContentViewBinding Content, int fieldId) {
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
      // Reading and clearing the flags under one lock keeps a change flagged during the rebind for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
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
  public static FragmentAssignmentSubmittedDocumentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentSubmittedDocumentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentAssignmentSubmittedDocumentsBinding)DataBindingUtil.<FragmentAssignmentSubmittedDocumentsBinding>inflate(inflater, R.layout.fragment_assignment_submitted_documents, root, attachToRoot, bindingComponent);
  }
  public static FragmentAssignmentSubmittedDocumentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentSubmittedDocumentsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // With no parent the view is inflated unattached and then goes through bind, which checks its
    // tag.
    return bind(inflater.inflate(R.layout.fragment_assignment_submitted_documents, null, false), bindingComponent);
  }
  public static FragmentAssignmentSubmittedDocumentsBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentSubmittedDocumentsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // A view from any other layout carries a different tag, so this throws instead of building a
    // wrong binding.
    if (!"layout/fragment_assignment_submitted_documents_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAssignmentSubmittedDocumentsBinding(bindingComponent, view);
  }
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three includes sit inside the view at slot 1 and fill slots 2, 3 and 4 in that
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view", "layout_error_view", "layout_assignment_submitted_documents_content_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_loading_view,
                R.layout.layout_error_view,
                R.layout.layout_assignment_submitted_documents_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
}
