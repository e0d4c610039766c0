/*
 * Lays out a screen whose CoordinatorLayout root holds a toolbar and a FrameLayout, with the
 * loading, error and selection-content layouts included inside it. The static inflate and bind
 * methods check the root tag and call the constructor. The constructor maps the view tree into six
 * slots, adopts each included binding as a child and marks the layout dirty. Rebinding flows
 * downward: invalidateAll and the child change handlers set bits in mDirtyFlags, and
 * executeBindings clears them and has each child run its own pending work.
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
 * Toolbar plus a FrameLayout holding the loading, error and selection-list includes.
 */
public class FragmentAssignmentAppointmentSelectionBinding extends ViewDataBinding {
  /**
   * Tells mapBindings which included layouts hang under which slot; it is filled once in the
   * static block.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps views that are found by id rather than by binding tag to their slot; here that is just
   * the toolbar.
   */
  private static final SparseIntArray sViewsWithIds;

  public final LayoutLoadingViewBinding loading;

  public final LayoutErrorViewBinding error;

  public final LayoutAssignmentAppointmentSelectionContentViewBinding content;

  // views
  private final CoordinatorLayout mboundView0;
  private final FrameLayout mboundView1;

  public final Toolbar toolbar;

  public FragmentAssignmentAppointmentSelectionBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 is the number of local field slots, matching ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3);
    // Fills six slots: 0 the CoordinatorLayout, 1 the FrameLayout, 2 to 4 the includes through
    // sIncludes, and 5 the toolbar through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.loading = (LayoutLoadingViewBinding) bindings[2];
    // Makes this binding the container of the child, so a rebind that the child requests is routed
    // through this binding.
    setContainedBinding(this.loading);
    this.error = (LayoutErrorViewBinding) bindings[3];
    setContainedBinding(this.error);
    this.content = (LayoutAssignmentAppointmentSelectionContentViewBinding) bindings[4];
    setContainedBinding(this.content);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // The tag only marked the view for mapping, so clearing it frees the view's tag once the view
    // is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.toolbar = (Toolbar) bindings[5];
    // Stores this binding on the root view so that it can be looked up from the view later.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets just flag 3, the layout's own bit. The child bits 0x1 to 0x4 come from the change
      // handlers.
      mDirtyFlags = 0x8L;
    }
    loading.invalidateAll();
    error.invalidateAll();
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the writers use. If any bit is set, a pass is due;
    // otherwise each child is asked in turn, and the first true ends the check.
    synchronized(this) {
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
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the order 0 loading, 1 error, 2 content. An id outside these reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
      case 1 :
        return onChangeError((LayoutErrorViewBinding) object, fieldId);
      case 2 :
        return onChangeContent((LayoutAssignmentAppointmentSelectionContentViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(LayoutLoadingViewBinding Loading, int fieldId) {
    switch (fieldId) {
      // Only BR._all counts. Any other field id sets no bit and returns false.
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
  private boolean onChangeError(LayoutErrorViewBinding Error, int fieldId) {
    switch (fieldId) {
      case com.ixtario.myrclportal.BR._all:
        {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeContent(LayoutAssignmentAppointmentSelectionContentViewBinding Content, int fieldId) {
    switch (fieldId) {
      case com.ixtario.myrclportal.BR._all:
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
    // Takes the flags and zeroes them under the lock, so a change that arrives during the pass
    // sets bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing of its own is bound; each included binding runs its pending work.
    executeBindingsOn(loading);
    executeBindingsOn(error);
    executeBindingsOn(content);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): error
        flag 2 (0x4L): content
        flag 3 (0x8L): null
      flag mapping end*/
  public static FragmentAssignmentAppointmentSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentAppointmentSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return DataBindingUtil.<FragmentAssignmentAppointmentSelectionBinding>inflate(inflater, R.layout.fragment_assignment_appointment_selection, root, attachToRoot, bindingComponent);
  }
  public static FragmentAssignmentAppointmentSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentAppointmentSelectionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind, so the tag check
    // still applies.
    return bind(inflater.inflate(R.layout.fragment_assignment_appointment_selection, null, false), bindingComponent);
  }
  public static FragmentAssignmentAppointmentSelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentAppointmentSelectionBinding bind(View view, DataBindingComponent bindingComponent) {
    // The layout's root must carry exactly this tag. A view from another layout, or a view with no
    // tag, throws here.
    if (!"layout/fragment_assignment_appointment_selection_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAssignmentAppointmentSelectionBinding(bindingComponent, view);
  }
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The three includes are children of slot 1, the FrameLayout. Their names, target slots 2, 3
    // and 4, and layout ids line up by position.
    sIncludes.setIncludes(1,
        new String[] {"layout_loading_view",
            "layout_error_view",
            "layout_assignment_appointment_selection_content_view"},
        new int[] {2, 3, 4},
        new int[] {R.layout.layout_loading_view,
            R.layout.layout_error_view,
            R.layout.layout_assignment_appointment_selection_content_view});
    sViewsWithIds = new SparseIntArray();
    // The toolbar is located by R.id.toolbar and lands in slot 5.
    sViewsWithIds.put(R.id.toolbar, 5);
  }
}
