/*
 * Builds the appointment screen from six included layout bindings placed inside one FrameLayout,
 * plus a toolbar found by id. The constructor registers each include as a contained binding and as
 * local fields 0 to 5, so that a whole-object change reported by an include sets that include's
 * own dirty bit through onFieldChange. invalidateAll, hasPendingBindings and executeBindings all
 * pass on to the six includes in the same fixed order: loading, error, details, booking, selection
 * and no appointment. This binding writes no view of its own; its bit 0x40 stands only for a full
 * rebind.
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
 * Appointment entry screen: a toolbar and a FrameLayout holding the loading and error views and
 * the four outcomes of the lookup (details, booking, selection list, no appointment). The four
 * contents start gone; the fragment shows the one that fits.
 */
public class FragmentAssignmentAppointmentBinding extends ViewDataBinding {
  /**
   * Filled in by the static block at the end of the class, which runs when the class loads, before
   * any constructor reads it.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final LayoutLoadingViewBinding loading;

  public final LayoutErrorViewBinding error;

  public final LayoutAssignmentAppointmentDetailsContentViewBinding appointmentDetails;

  public final LayoutAssignmentBookAppointmentContentViewBinding bookAppointment;

  public final LayoutAssignmentAppointmentSelectionContentViewBinding appointmentSelection;

  public final LayoutAssignmentNoAppointmentContentViewBinding noAppointment;

  // views
  private final CoordinatorLayout mboundView0;
  private final FrameLayout mboundView1;

  public final Toolbar toolbar;

  public FragmentAssignmentAppointmentBinding(DataBindingComponent bindingComponent, View root) {
    // 6 is the count of observed local fields, one per include, and onFieldChange receives them as
    // ids 0 to 5 in that order.
    super(bindingComponent, root, 6);
    // Nine slots: 0 is the root, 1 the FrameLayout, 2 to 7 the include bindings and 8 the toolbar.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.loading = (LayoutLoadingViewBinding) bindings[2];
    // Links the include to this binding, so that its rebind requests reach this binding and it is
    // executed from executeBindings here.
    setContainedBinding(this.loading);
    this.error = (LayoutErrorViewBinding) bindings[3];
    setContainedBinding(this.error);
    this.appointmentDetails = (LayoutAssignmentAppointmentDetailsContentViewBinding) bindings[4];
    setContainedBinding(this.appointmentDetails);
    this.bookAppointment = (LayoutAssignmentBookAppointmentContentViewBinding) bindings[5];
    setContainedBinding(this.bookAppointment);
    this.appointmentSelection = (LayoutAssignmentAppointmentSelectionContentViewBinding) bindings[6];
    setContainedBinding(this.appointmentSelection);
    this.noAppointment = (LayoutAssignmentNoAppointmentContentViewBinding) bindings[7];
    setContainedBinding(this.noAppointment);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clearing the layout tag means the same root cannot pass bind a second time.
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.toolbar = (Toolbar) bindings[8];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites, rather than ORs, any pending include bits with the full bit; each include is
      // then invalidated on its own so that it also rebinds fully.
      mDirtyFlags = 0x40L;
    }
    loading.invalidateAll();
    error.invalidateAll();
    appointmentDetails.invalidateAll();
    bookAppointment.invalidateAll();
    appointmentSelection.invalidateAll();
    noAppointment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The includes are checked one at a time in field order, and the first with pending work ends
    // the search with true.
    if (loading.hasPendingBindings()) {
      return true;
    }
    if (error.hasPendingBindings()) {
      return true;
    }
    if (appointmentDetails.hasPendingBindings()) {
      return true;
    }
    if (bookAppointment.hasPendingBindings()) {
      return true;
    }
    if (appointmentSelection.hasPendingBindings()) {
      return true;
    }
    if (noAppointment.hasPendingBindings()) {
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
    // localFieldId follows the order in which the constructor registered the includes; any id
    // above 5 falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
      case 1 :
        return onChangeError((LayoutErrorViewBinding) object, fieldId);
      case 2 :
        return onChangeAppointmentDetails((LayoutAssignmentAppointmentDetailsContentViewBinding) object, fieldId);
      case 3 :
        return onChangeBookAppointment((LayoutAssignmentBookAppointmentContentViewBinding) object, fieldId);
      case 4 :
        return onChangeAppointmentSelection((LayoutAssignmentAppointmentSelectionContentViewBinding) object, fieldId);
      case 5 :
        return onChangeNoAppointment((LayoutAssignmentNoAppointmentContentViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(LayoutLoadingViewBinding Loading, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change, BR._all, counts. Any other property id from the include
      // returns false and leaves the flags as they are.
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
  private boolean onChangeAppointmentDetails(LayoutAssignmentAppointmentDetailsContentViewBinding AppointmentDetails, int fieldId) {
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
  private boolean onChangeBookAppointment(LayoutAssignmentBookAppointmentContentViewBinding BookAppointment, int fieldId) {
    switch (fieldId) {
      case com.ixtario.myrclportal.BR._all:
        {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeAppointmentSelection(LayoutAssignmentAppointmentSelectionContentViewBinding AppointmentSelection, int fieldId) {
    switch (fieldId) {
      case com.ixtario.myrclportal.BR._all:
        {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
    }
    return false;
  }
  private boolean onChangeNoAppointment(LayoutAssignmentNoAppointmentContentViewBinding NoAppointment, int fieldId) {
    switch (fieldId) {
      case com.ixtario.myrclportal.BR._all:
        {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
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
      // The copied flags are not consulted below: every include is handed to executeBindingsOn,
      // and each one decides from its own state what to rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing of its own is bound; each included binding runs its pending work.
    executeBindingsOn(loading);
    executeBindingsOn(error);
    executeBindingsOn(appointmentDetails);
    executeBindingsOn(bookAppointment);
    executeBindingsOn(appointmentSelection);
    executeBindingsOn(noAppointment);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): error
        flag 2 (0x4L): appointmentDetails
        flag 3 (0x8L): bookAppointment
        flag 4 (0x10L): appointmentSelection
        flag 5 (0x20L): noAppointment
        flag 6 (0x40L): null
      flag mapping end*/
  public static FragmentAssignmentAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with a parent and attachToRoot false, the root gets
    // that parent's layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentAssignmentAppointmentBinding>inflate(inflater, R.layout.fragment_assignment_appointment, root, attachToRoot, bindingComponent);
  }
  public static FragmentAssignmentAppointmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentAppointmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's layout_ attributes are not applied, and then goes
    // through bind's tag check.
    return bind(inflater.inflate(R.layout.fragment_assignment_appointment, null, false), bindingComponent);
  }
  public static FragmentAssignmentAppointmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAssignmentAppointmentBinding bind(View view, DataBindingComponent bindingComponent) {
    // A null tag fails too, so a view that is not this layout's root, or one whose tag the
    // constructor has cleared, throws.
    if (!"layout/fragment_assignment_appointment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAssignmentAppointmentBinding(bindingComponent, view);
  }
  static {
    // Sized to the nine binding slots. setIncludes(1, ...) places the six layouts inside slot 1,
    // the FrameLayout, and puts their bindings into slots 2 to 7, paired by position with these
    // layout ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1,
        new String[] {"layout_loading_view",
            "layout_error_view",
            "layout_assignment_appointment_details_content_view",
            "layout_assignment_book_appointment_content_view",
            "layout_assignment_appointment_selection_content_view",
            "layout_assignment_no_appointment_content_view"},
        new int[] {2, 3, 4, 5, 6, 7},
        new int[] {R.layout.layout_loading_view,
            R.layout.layout_error_view,
            R.layout.layout_assignment_appointment_details_content_view,
            R.layout.layout_assignment_book_appointment_content_view,
            R.layout.layout_assignment_appointment_selection_content_view,
            R.layout.layout_assignment_no_appointment_content_view});
    // Only the toolbar is looked up by id, and it goes into slot 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
  }
}
