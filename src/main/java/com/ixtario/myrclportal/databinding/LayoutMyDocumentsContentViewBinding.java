/*
 * Holds typed references to the my-documents content views: a LinearLayout root, the swipe refresh
 * layout, the RecyclerView and the add-document CardView, located through an id-to-slot table
 * built once per class. The constructor maps these four slots from the root, marks the binding
 * dirty and requests a rebind. Nothing is bound by expression, so executeBindings only clears the
 * flag. Instances come from the static inflate overloads or from binding an existing view, and
 * bind refuses any view whose tag is not this layout's marker.
 */
package com.ixtario.myrclportal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixtario.myrclportal.R;

/**
 * Content of the my documents screen: the refreshable list of the user's documents and the add
 * document button.
 */
public class LayoutMyDocumentsContentViewBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to the slot index the constructor casts. An index here must match the cast
    // below, or the cast throws ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.addDocumentCardView, 3);
  }
  // views
  public final CardView addDocumentCardView;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  private final LinearLayout mboundView0;

  public LayoutMyDocumentsContentViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Slots: 0 root, 1 swipeRefreshLayout, 2 recyclerView, 3 addDocumentCardView; all found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag links the root to this binding.
    this.mboundView0.setTag(null);
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.addDocumentCardView = (CardView) bindings[3];
    setRootTag(root);
    // Leaves the binding dirty, so it reports pending work until the requested rebind clears the
    // flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough because 0x1, per the mapping below, is the only
      // flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock shared with invalidateAll and executeBindings, which write the
      // flag.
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
    // No observable fields are bound, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a flag set after the clear stays set for the
      // next pass.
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
  public static LayoutMyDocumentsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutMyDocumentsContentViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for it.
    return (LayoutMyDocumentsContentViewBinding)DataBindingUtil.<LayoutMyDocumentsContentViewBinding>inflate(inflater, R.layout.layout_my_documents_content_view, root, attachToRoot, bindingComponent);
  }
  public static LayoutMyDocumentsContentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutMyDocumentsContentViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates detached from any parent and routes through bind, so the tag check also runs on
    // this path.
    return bind(inflater.inflate(R.layout.layout_my_documents_content_view, null, false), bindingComponent);
  }
  public static LayoutMyDocumentsContentViewBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static LayoutMyDocumentsContentViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // A view from another layout, or one with no tag, fails this check and throws with the tag it
    // carried.
    if (!"layout/layout_my_documents_content_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutMyDocumentsContentViewBinding(bindingComponent, view);
  }
}
