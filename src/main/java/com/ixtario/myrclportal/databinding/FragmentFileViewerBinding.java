/*
 * Wraps the view tree of fragment_file_viewer and gives typed access to its toolbar, webView and
 * imageView, all found by id. It observes nothing and has no expressions, so its dirty state only
 * marks the first pass after construction or after invalidateAll.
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
import android.webkit.WebView;
import android.widget.ImageView;

import com.ixtario.myrclportal.R;

/**
 * Binds the file viewer fragment: a toolbar, a WebView for documents and an ImageView for images.
 * Nothing is bound by expression.
 */
public class FragmentFileViewerBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes, so mapBindings receives null for the include table.
    sIncludes = null;
    // Ids map straight to slots 1 to 3; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.imageView, 3);
  }
  // views
  public final ImageView imageView;
  public final Toolbar toolbar;
  public final WebView webView;
  private final CoordinatorLayout mboundView0;

  public FragmentFileViewerBinding(DataBindingComponent bindingComponent, View root) {
    // Zero observed fields, so onFieldChange has nothing to dispatch and always returns false.
    super(bindingComponent, root, 0);
    // Slots: 0 root, 1 toolbar, 2 webView, 3 imageView; all found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clearing the root's tag removes the "layout/fragment_file_viewer_0" marker, so bind on this
    // same view would fail afterwards.
    this.mboundView0.setTag(null);
    this.toolbar = (Toolbar) bindings[1];
    this.webView = (WebView) bindings[2];
    this.imageView = (ImageView) bindings[3];
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1, so hasPendingBindings reports true until the
    // first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between an invalidateAll and the next executeBindings.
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
      // Clearing the flags is this method's only effect; afterwards hasPendingBindings returns
      // false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No expressions to evaluate.
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
  public static FragmentFileViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentFileViewerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates into root, attaching only when attachToRoot is true, and returns DataBindingUtil's
    // binding for the root view.
    return (FragmentFileViewerBinding)DataBindingUtil.<FragmentFileViewerBinding>inflate(inflater, R.layout.fragment_file_viewer, root, attachToRoot, bindingComponent);
  }
  public static FragmentFileViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentFileViewerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind for the tag check.
    return bind(inflater.inflate(R.layout.fragment_file_viewer, null, false), bindingComponent);
  }
  public static FragmentFileViewerBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentFileViewerBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // A missing or different tag throws; the message includes the tag that was found, or "null".
    if (!"layout/fragment_file_viewer_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentFileViewerBinding(bindingComponent, view);
  }
}
