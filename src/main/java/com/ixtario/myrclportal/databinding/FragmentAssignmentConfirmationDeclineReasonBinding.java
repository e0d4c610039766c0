/*
 * Wraps the decline reason fragment's view tree and exposes the toolbar, its reload button and the
 * included content binding as typed fields. A static factory either inflates the layout or,
 * through bind, checks the root view's tag before building the binding. The constructor maps
 * tagged views into numbered slots and links the include as a child. Dirty state lives in one flag
 * word guarded by the instance lock. invalidateAll and the child-change callback set bits in it,
 * and executeBindings clears them and hands the work to the include.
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
import android.widget.TextView;

import com.ixtario.myrclportal.R;

/**
 * Binds the decline reason fragment: the content include in a FrameLayout, and a toolbar holding
 * the reload button.
 */
public class FragmentAssignmentConfirmationDeclineReasonBinding extends ViewDataBinding {
  /**
   * Include table indexed by slot, filled in the static block: slot 1, the FrameLayout, holds one
   * include, which is placed in slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots for views that have an id but no bound expressions of their own: the
   * toolbar goes to slot 3 and the reload button to slot 4.
   */
  private static final SparseIntArray sViewsWithIds;

  public final LayoutAssignmentConfirmationDeclineReasonBinding content;

  // views
  private final CoordinatorLayout mboundView0;
  private final FrameLayout mboundView1;

  public final TextView reloadButton;

  public final Toolbar toolbar;

  public FragmentAssignmentConfirmationDeclineReasonBinding(DataBindingComponent bindingComponent, View root) {
    // One observed child, the content include, as local field 0.
    super(bindingComponent, root, 1);
    // Slots: 0 root, 1 FrameLayout, 2 the content include, 3 toolbar, 4 reloadButton.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.content = (LayoutAssignmentConfirmationDeclineReasonBinding) bindings[2];
    // Links the include to this binding, so a rebind the include requests is routed through this
    // one.
    setContainedBinding(this.content);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Once a view is captured, the tag that was used to find its slot is no longer needed.
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.reloadButton = (TextView) bindings[4];
    this.toolbar = (Toolbar) bindings[3];
    // Stores this binding on the root view so it can be found from the view later.
    setRootTag(root);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The flags are assigned rather than OR-ed, so any pending bits are replaced by the
            // invalidate-all bit. For example, a pending 0x1 becomes 0x2.
            mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so it also rebinds on the next pass.
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flags are read under the lock; the include is asked only when they are
      // zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (content.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the content include. Any other id is not observed here and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeContent((LayoutAssignmentConfirmationDeclineReasonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(LayoutAssignmentConfirmationDeclineReasonBinding Content, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1 and reports a change. Any other id leaves the flags alone and
      // returns false, so no rebind follows.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a change signalled during this pass
    // sets fresh bits and gets a pass of its own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings now instead of waiting for its own scheduled pass.
    executeBindingsOn(content);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
      flag mapping end*/
  public static FragmentAssignmentConfirmationDeclineReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentConfirmationDeclineReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (FragmentAssignmentConfirmationDeclineReasonBinding)DataBindingUtil.<FragmentAssignmentConfirmationDeclineReasonBinding>inflate(inflater, R.layout.fragment_assignment_confirmation_decline_reason, root, attachToRoot, bindingComponent);
  }
  public static FragmentAssignmentConfirmationDeclineReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentConfirmationDeclineReasonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates the layout without a parent, then goes through bind so the tag check still applies.
    return bind(inflater.inflate(R.layout.fragment_assignment_confirmation_decline_reason, null, false), bindingComponent);
  }
  public static FragmentAssignmentConfirmationDeclineReasonBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentConfirmationDeclineReasonBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a root inflated from this layout carries this tag. A view from another layout, or one
    // with a null tag, throws a RuntimeException that shows the tag it found.
    if (!"layout/fragment_assignment_confirmation_decline_reason_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAssignmentConfirmationDeclineReasonBinding(bindingComponent, view);
  }
  static {
    // Sized to five slots, the same count the constructor passes to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_assignment_confirmation_decline_reason"},
            new int[] {2},
            new int[] {R.layout.layout_assignment_confirmation_decline_reason});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.reloadButton, 4);
    }
}
