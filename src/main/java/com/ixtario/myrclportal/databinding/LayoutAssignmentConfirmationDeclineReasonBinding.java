/*
 * Wraps the inflated decline reason layout and exposes its two header TextViews, ListView and
 * Button as final fields for a screen to fill and wire up. The layout declares no variables or
 * expressions, so binding work reduces to one dirty bit: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it in between. Callers obtain
 * instances through the inflate and bind factories, and bind checks the root tag before calling
 * the constructor.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

/**
 * Content of the decline reason screen: header texts, the reason list and the next/submit button.
 */
public class LayoutAssignmentConfirmationDeclineReasonBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id is paired with a fixed slot, and the constructor casts bindings[1] through
    // bindings[4] by these numbers, so the two must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerMessage, 1);
    sViewsWithIds.put(R.id.tableHeaderMessage, 2);
    sViewsWithIds.put(R.id.listView, 3);
    sViewsWithIds.put(R.id.button, 4);
  }
  // views
  public final Button button;
  public final TextView headerMessage;
  public final ListView listView;
  public final TextView tableHeaderMessage;
  private final LinearLayout mboundView0;

  public LayoutAssignmentConfirmationDeclineReasonBinding(DataBindingComponent bindingComponent, View root) {
    // Zero tracked observables, so onFieldChange has nothing to dispatch and returns false.
    super(bindingComponent, root, 0);
    // Slots: 0 root, 1 headerMessage, 2 tableHeaderMessage, 3 listView, 4 button; all found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.headerMessage = (TextView) bindings[1];
    this.tableHeaderMessage = (TextView) bindings[2];
    this.listView = (ListView) bindings[3];
    this.button = (Button) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment of the single full-refresh bit 0x1; when the constructor calls this, it
      // overwrites the initial all-ones value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting to 0 inside the lock ends the pending state that hasPendingBindings reports.
      mDirtyFlags = 0;
    }
    // No expressions to evaluate.
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
  public static LayoutAssignmentConfirmationDeclineReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutAssignmentConfirmationDeclineReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Lets DataBindingUtil inflate and bind in one step, attaching to root only when attachToRoot
    // is true.
    return (LayoutAssignmentConfirmationDeclineReasonBinding)DataBindingUtil.<LayoutAssignmentConfirmationDeclineReasonBinding>inflate(inflater, R.layout.layout_assignment_confirmation_decline_reason, root, attachToRoot, bindingComponent);
  }
  public static LayoutAssignmentConfirmationDeclineReasonBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutAssignmentConfirmationDeclineReasonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.layout_assignment_confirmation_decline_reason, null, false), bindingComponent);
  }
  public static LayoutAssignmentConfirmationDeclineReasonBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutAssignmentConfirmationDeclineReasonBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's root tag with a RuntimeException naming the
    // tag found.
    if (!"layout/layout_assignment_confirmation_decline_reason_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutAssignmentConfirmationDeclineReasonBinding(bindingComponent, view);
  }
}
