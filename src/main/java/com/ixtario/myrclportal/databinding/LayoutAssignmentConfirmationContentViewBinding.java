/*
 * Wraps the inflated assignment confirmation content layout and hands out its swipe-refresh
 * container, list and foot note TextView as final fields. The layout has no variables or
 * expressions, so the binding cycle only tracks a single dirty bit: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it in between.
 * Instances come from the static inflate and bind factories, and bind checks the root view's tag
 * before calling the constructor.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtario.myrclportal.R;

/**
 * Content of the assignment confirmation screen: the refreshable list and the foot note below it.
 */
public class LayoutAssignmentConfirmationContentViewBinding extends ViewDataBinding {
  /**
   * Null because the layout includes no other binding layouts, so mapBindings only resolves views
   * by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; these slot numbers must match the casts
    // in the constructor, so both change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swiperefreshlayout, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
    sViewsWithIds.put(R.id.footNoteTextView, 3);
  }
  // views
  public final TextView footNoteTextView;
  public final RecyclerView recyclerview;
  public final SwipeRefreshLayout swiperefreshlayout;
  private final LinearLayout mboundView0;

  public LayoutAssignmentConfirmationContentViewBinding(DataBindingComponent bindingComponent, View root) {
    // The last argument 0 means no observable fields are tracked, which is why onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0);
    // Slots: 0 root, 1 swiperefreshlayout, 2 recyclerview, 3 footNoteTextView; all found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.swiperefreshlayout = (SwipeRefreshLayout) bindings[1];
    this.recyclerview = (RecyclerView) bindings[2];
    this.footNoteTextView = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, the full-refresh bit from the flag mapping below, so assigning it
      // rather than OR-ing loses nothing; it also replaces the all-ones initial value when the
      // constructor calls this.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag means a rebind is outstanding, and this stays true until executeBindings
    // clears the field.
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
      // Clearing under the same lock that invalidateAll uses is what makes hasPendingBindings turn
      // false after a rebind.
      mDirtyFlags = 0;
    }
    // No expressions to evaluate.
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
  public static LayoutAssignmentConfirmationContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutAssignmentConfirmationContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (LayoutAssignmentConfirmationContentViewBinding)DataBindingUtil.<LayoutAssignmentConfirmationContentViewBinding>inflate(inflater, R.layout.layout_assignment_confirmation_content_view, root, attachToRoot, bindingComponent);
  }
  public static LayoutAssignmentConfirmationContentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutAssignmentConfirmationContentViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against a parent before bind wraps the view.
    return bind(inflater.inflate(R.layout.layout_assignment_confirmation_content_view, null, false), bindingComponent);
  }
  public static LayoutAssignmentConfirmationContentViewBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutAssignmentConfirmationContentViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // Only a view carrying this layout's root tag is accepted; a view from another layout, or one
    // with no tag, raises RuntimeException.
    if (!"layout/layout_assignment_confirmation_content_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutAssignmentConfirmationContentViewBinding(bindingComponent, view);
  }
}
