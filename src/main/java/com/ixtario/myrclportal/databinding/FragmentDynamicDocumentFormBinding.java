/*
 * Wraps the view tree of the fragment_dynamic_document_form layout. It exposes the toolbar,
 * actionView and the bindings of three layouts (loading, error and content) included inside one
 * FrameLayout. A binding is obtained through inflate or bind; bind checks the root's tag, then the
 * constructor maps views into slots, adopts the three child bindings and calls invalidateAll.
 * mDirtyFlags is guarded by the object's own lock and holds the pending state: invalidateAll, the
 * onChange handlers and executeBindings write it, and hasPendingBindings reads it along with each
 * child's state. The layout has no expressions, so all binding work goes to the children.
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
import android.widget.RelativeLayout;

import com.ixtario.myrclportal.R;

/**
 * Binds the dynamic document form fragment: loading, error and content includes in one
 * FrameLayout, with a toolbar holding actionView.
 */
public class FragmentDynamicDocumentFormBinding extends ViewDataBinding {
  /**
   * Both tables are assigned in the static block at the bottom of the class, and class
   * initialization runs that block before any constructor passes them to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  public final LayoutDynamicDocumentFormContentViewBinding content;

  public final LayoutErrorViewBinding error;

  public final LayoutLoadingViewBinding loading;

  // views
  private final CoordinatorLayout mboundView0;
  /**
   * Holds the three includes; it has no public accessor and is kept only so its tag can be
   * cleared.
   */
  private final FrameLayout mboundView1;

  public final Toolbar toolbar;

  public final RelativeLayout actionView;

  public FragmentDynamicDocumentFormBinding(DataBindingComponent bindingComponent, View root) {
    // Observed children, as numbered in onFieldChange: 0 error, 1 content, 2 loading.
    super(bindingComponent, root, 3);
    // Slots: 0 root, 1 FrameLayout, 2 to 4 the includes, 5 toolbar, 6 actionView.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.content = (LayoutDynamicDocumentFormContentViewBinding) bindings[4];
    // Makes this binding the container of the included binding, so a rebind the child requests is
    // routed through this one.
    setContainedBinding(this.content);
    this.error = (LayoutErrorViewBinding) bindings[3];
    setContainedBinding(this.error);
    this.loading = (LayoutLoadingViewBinding) bindings[2];
    setContainedBinding(this.loading);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clearing the root's tag removes the "layout/fragment_dynamic_document_form_0" marker, so
    // calling bind again on this same view would fail its tag check.
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // The toolbar and actionView are found by id through sViewsWithIds rather than by tag, so
    // their tags are left as they are.
    this.toolbar = (Toolbar) bindings[5];
    this.actionView = (RelativeLayout) bindings[6];
    setRootTag(root);
    // This call must come after every field assignment above, because invalidateAll calls into
    // loading, error and content and would hit null fields if they were not yet set. It also
    // replaces the all-ones starting value of mDirtyFlags with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The flags are assigned rather than ORed, so any bits set earlier by the onChange
            // handlers are replaced by bit 3 alone, which is enough for hasPendingBindings to
            // report true.
            mDirtyFlags = 0x8L;
    }
    // Each child is marked fully dirty as well, so the next pass rebinds them too and not only
    // this level.
    loading.invalidateAll();
    error.invalidateAll();
    content.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This binding's own flags are checked first, then each child in the order loading, error,
      // content; the first pending one ends the check.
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
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0, 1 or 2 falls through and returns false, meaning no rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeError((LayoutErrorViewBinding) object, fieldId);
      case 1 :
        return onChangeContent((LayoutDynamicDocumentFormContentViewBinding) object, fieldId);
      case 2 :
        return onChangeLoading((LayoutLoadingViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeError(LayoutErrorViewBinding Error, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0 (0x1); any other field id leaves the flags untouched and
      // returns false.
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
  private boolean onChangeContent(LayoutDynamicDocumentFormContentViewBinding Content, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 1 (0x2) for the content child.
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
      // Only field id 0 sets bit 2 (0x4) for the loading child.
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
      // The flags are copied and cleared under the lock, so a change flagged after this point
      // lands in the fresh mDirtyFlags and is picked up by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing of its own to bind; each included binding runs its pending work.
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
  public static FragmentDynamicDocumentFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDynamicDocumentFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates into root, attaching the view only when attachToRoot is true, and
    // returns the binding for the layout's root view.
    return (FragmentDynamicDocumentFormBinding)DataBindingUtil.<FragmentDynamicDocumentFormBinding>inflate(inflater, R.layout.fragment_dynamic_document_form, root, attachToRoot, bindingComponent);
  }
  public static FragmentDynamicDocumentFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDynamicDocumentFormBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
    // still applies.
    return bind(inflater.inflate(R.layout.fragment_dynamic_document_form, null, false), bindingComponent);
  }
  public static FragmentDynamicDocumentFormBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentDynamicDocumentFormBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    // A view without exactly this tag throws, including one whose tag is null; a root inflated
    // from fragment_my_documents, for example, carries a tag ending in fragment_my_documents_0 and
    // fails here.
    if (!"layout/fragment_dynamic_document_form_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDynamicDocumentFormBinding(bindingComponent, view);
  }
  static {
    // The table is sized for seven slots, matching the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit under slot 1, the FrameLayout. The three arrays are matched by
        // position, so "layout_error_view" goes to slot 3 and is read back as bindings[3] into
        // error.
        sIncludes.setIncludes(1, 
            new String[] {"layout_loading_view", "layout_error_view", "layout_dynamic_document_form_content_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_loading_view,
                R.layout.layout_error_view,
                R.layout.layout_dynamic_document_form_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.actionView, 6);
    }
}
