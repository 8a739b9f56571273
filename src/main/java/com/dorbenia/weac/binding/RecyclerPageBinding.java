/*
 * Binds a list page built from a SmartRefreshLayout, a RecyclerView, an empty-state layout, a
 * retry button and an ad layout. mapBindings gathers these plus the root into a six-slot array.
 * The private constructor casts the slots into RecyclerPageBindingBase and keeps the root itself.
 * A lock-guarded dirty flag drives the pending-binding checks, and no variables are bound.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dizhenkuaibao.yujing.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclerPageBinding extends RecyclerPageBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
    sViewsWithIds.put(R.id.llEmpty, 3);
    sViewsWithIds.put(R.id.btRetry, 4);
    // Slot 0 stays free for the root, so five ids plus the root give the size of 6 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.adLinearLayout, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public RecyclerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludedLayouts,
            sViewsWithIds));
  }

  private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in reverse, 5 down to 1, to fit the base constructor's order. The two
    // LinearLayouts (slots 5 and 3) would bind the wrong views if swapped, and nothing would fail.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (Button) bindings[4],
        (LinearLayout) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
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
