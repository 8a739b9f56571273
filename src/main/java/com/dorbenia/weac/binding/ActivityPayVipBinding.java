/*
 * Binds the pay-vip layout. mapBindings collects the root and three views with ids into four
 * slots, and the private constructor passes the two TextViews and the RecyclerView to
 * PayVipBinding. It then acts like the other bindings without variables: invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, and executeBindings clears the flag without updating any
 * view.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dizhenkuaibao.yujing.R;

/**
 * Binding for activity_pay_vip with no variables.
 */
public class ActivityPayVipBinding extends PayVipBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerview, 1);
    sViewsWithIds.put(R.id.btWechat, 2);
    // btAliy is slot 3 and btWechat slot 2, yet the base constructor takes slot 3 first; the order
    // of PayVipBinding's constructor parameters decides which slot goes where.
    sViewsWithIds.put(R.id.btAliy, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public ActivityPayVipBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 covers slots 0 through 3.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts,
            sViewsWithIds));
  }

  private ActivityPayVipBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2],
        (RecyclerView) bindings[1]);
    // Slot 0 holds the root view, a LinearLayout in this layout, so this cast holds only while the
    // root stays that type.
    this.mboundView0 = (LinearLayout) bindings[0];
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
