/*
 * Binds a web page screen that has a title bar and an ad layout. mapBindings gathers the root and
 * six id-mapped views into a seven-slot array, and the private constructor casts them into
 * WebPageBindingBase's fields. It then clears the root's tag, tags the binding on the root and
 * requests a first rebind. Binding state is a single lock-guarded dirty flag; no variables or
 * observable fields are tracked.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

public class WebPageBinding extends WebPageBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Here the webView id names a RelativeLayout, while FilterBinding casts the same id to a
    // LinearLayout; each cast follows its own layout.
    sViewsWithIds.put(R.id.webView, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.action_back, 3);
    sViewsWithIds.put(R.id.toolbar_title, 4);
    sViewsWithIds.put(R.id.ivReback, 5);
    sViewsWithIds.put(R.id.adLinearLayout, 6);
  }

  private long mDirtyFlags;

  public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludedLayouts,
            sViewsWithIds));
  }

  private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three RelativeLayout slots (0 root, 2 title, 1 webView) are passed in the base constructor's
    // order. Swapping any of them compiles and casts without error.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[6],
        (RelativeLayout) bindings[0], (ImageView) bindings[5], (RelativeLayout) bindings[2],
        (TextView) bindings[4], (RelativeLayout) bindings[1]);
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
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
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
