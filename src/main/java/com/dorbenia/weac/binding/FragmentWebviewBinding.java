/*
 * Turns the inflated fragment_webview tree into a data binding with no variables and no id-bound
 * children. The public constructor maps just one slot, and the private constructor reads the
 * FrameLayout root from it, clears its binding tag, ties the binding to the root through
 * setRootTag and calls invalidateAll. The executeBindings pass this schedules only zeroes
 * mDirtyFlags, so the binding never writes to any view.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_webview, which no code reads: it holds its root alone.
 */
public class FragmentWebviewBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * invalidateAll sets bit 1 and executeBindings resets it to 0, so hasPendingBindings is true
   * only between those two calls.
   */
  private long mDirtyFlags;

  public FragmentWebviewBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 covers slot 0, the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludedLayouts,
            sViewsWithIds));
  }

  private FragmentWebviewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
