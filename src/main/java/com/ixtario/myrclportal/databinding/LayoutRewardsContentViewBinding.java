/*
 * Binds the rewards content layout, which declares no variables. The constructor resolves eight
 * view slots through mapBindings, attaches the binding to the root and marks it dirty. The static
 * inflate and bind methods build it either from a LayoutInflater or from a view that is already
 * inflated. No variable or observed field is declared, so setVariable and onFieldChange always
 * return false, and executeBindings only clears the dirty flags.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ixtario.myrclportal.R;

public class LayoutRewardsContentViewBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to a slot in the array that mapBindings fills. Slot 0 is the root
   * RelativeLayout, so the ids take slots 1 to 7.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.top_view, 2);
    sViewsWithIds.put(R.id.employee_id, 3);
    sViewsWithIds.put(R.id.employee_name, 4);
    sViewsWithIds.put(R.id.myrcl, 5);
    sViewsWithIds.put(R.id.rewards, 6);
    sViewsWithIds.put(R.id.bottom_view, 7);
  }
  // views
  public final android.view.View bottomView;
  public final android.widget.TextView employeeId;
  public final android.widget.TextView employeeName;
  private final android.widget.RelativeLayout mboundView0;
  public final android.widget.TextView myrcl;
  public final android.widget.TextView rewards;
  public final android.view.View topView;
  public final android.widget.LinearLayout view;
  /**
   * Starts at -1 (every bit set), so the binding reports pending work even before the
   * constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public LayoutRewardsContentViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // 8 is the slot count: the root plus the seven ids in sViewsWithIds. Each cast below reads one
    // of those slots.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.bottomView = (android.view.View) bindings[7];
    this.employeeId = (android.widget.TextView) bindings[3];
    this.employeeName = (android.widget.TextView) bindings[4];
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag was only needed by bind to check the layout, so it is cleared before
    // setRootTag attaches this binding to the root.
    this.mboundView0.setTag(null);
    this.myrcl = (android.widget.TextView) bindings[5];
    this.rewards = (android.widget.TextView) bindings[6];
    this.topView = (android.view.View) bindings[2];
    this.view = (android.widget.LinearLayout) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set to 0x1 rather than 0, so hasPendingBindings stays true until the next
        // executeBindings clears it.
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

  /**
   * No variable ids exist for this layout, so every id is refused.
   */
  public boolean setVariable(int variableId, Object variable)  {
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
      // Reading and clearing under the same lock as invalidateAll means an invalidate cannot land
      // between the read and the reset. After this, hasPendingBindings returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
    public static LayoutRewardsContentViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRewardsContentViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutRewardsContentViewBinding>inflate(inflater, com.ixtario.myrclportal.R.layout.layout_rewards_content_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutRewardsContentViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRewardsContentViewBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.ixtario.myrclportal.R.layout.layout_rewards_content_view, null, false), bindingComponent);
    }
    public static LayoutRewardsContentViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRewardsContentViewBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The literal is compared against the tag, so a view from another layout, or one with a
        // null tag, fails with a RuntimeException rather than a bad cast later.
        if (!"layout/layout_rewards_content_view_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRewardsContentViewBinding(bindingComponent, view);
    }
}
