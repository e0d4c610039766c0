/*
 * Wraps the screen for the appointment browser: a toolbar found by id and one included content
 * binding inside a FrameLayout. The include is both local field 0 and a contained binding, so its
 * whole-object changes set bit 0x1 here. invalidateAll, hasPendingBindings and executeBindings
 * each pass on to the include. The binding has no variables and writes no view itself; bit 0x2
 * marks a full rebind.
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

/**
 * Toolbar plus a FrameLayout holding the included booking-site browser content.
 */
public class FragmentAssignmentAppointmentBrowserBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final LayoutAssignmentAppointmentBrowserContentViewBinding content;

  // views
  private final CoordinatorLayout mboundView0;
  private final FrameLayout mboundView1;

  public final Toolbar toolbar;

  public FragmentAssignmentAppointmentBrowserBinding(DataBindingComponent bindingComponent, View root) {
    // One observed local field, the include, which onFieldChange receives as id 0.
    super(bindingComponent, root, 1);
    // Four slots: the root in 0, the FrameLayout in 1, the include binding in 2 and the toolbar in
    // 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.content = (LayoutAssignmentAppointmentBrowserContentViewBinding) bindings[2];
    // Links the include to this binding, so that its rebind requests reach this binding and it
    // runs from executeBindings here.
    setContainedBinding(this.content);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.toolbar = (Toolbar) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full bit, discarding a pending 0x1, and then invalidates the include so that
      // it also rebinds fully.
      mDirtyFlags = 0x2L;
    }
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
    // Own flags first, then the include's; pending work in either one makes the answer true.
    if (content.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any id other than 0 is not an observed field here and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeContent((LayoutAssignmentAppointmentBrowserContentViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(LayoutAssignmentAppointmentBrowserContentViewBinding Content, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change marks the include bit; any other property id returns false with
      // the flags unchanged.
      case com.ixtario.myrclportal.BR._all:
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The copied flags go unused; the include is always handed on, and it works out from its own
      // state what to rebind.
      mDirtyFlags = 0;
    }
    // Nothing of its own is bound; each included binding runs its pending work.
    executeBindingsOn(content);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
      flag mapping end*/
  public static FragmentAssignmentAppointmentBrowserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentAppointmentBrowserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentAssignmentAppointmentBrowserBinding>inflate(inflater, R.layout.fragment_assignment_appointment_browser, root, attachToRoot, bindingComponent);
  }
  public static FragmentAssignmentAppointmentBrowserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentAppointmentBrowserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // With no parent, the root's layout_ attributes are not applied before bind checks the tag.
    return bind(inflater.inflate(R.layout.fragment_assignment_appointment_browser, null, false), bindingComponent);
  }
  public static FragmentAssignmentAppointmentBrowserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentAppointmentBrowserBinding bind(View view, DataBindingComponent bindingComponent) {
    // A null or foreign tag throws, as does the tag of a root that a constructor has already
    // cleared.
    if (!"layout/fragment_assignment_appointment_browser_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAssignmentAppointmentBrowserBinding(bindingComponent, view);
  }
  static {
    // Four slots; the include sits inside slot 1, the FrameLayout, and its binding goes into slot
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1,
        new String[] {"layout_assignment_appointment_browser_content_view"},
        new int[] {2},
        new int[] {R.layout.layout_assignment_appointment_browser_content_view});
    sViewsWithIds = new SparseIntArray();
    // Only the toolbar is found by id, into slot 3.
    sViewsWithIds.put(R.id.toolbar, 3);
  }
}
