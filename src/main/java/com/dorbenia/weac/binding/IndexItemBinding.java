/*
 * Binds one index item's view tree. mapBindings collects the root and three id-mapped views into a
 * four-slot array, and the title, detail and button slots go to IndexItemBindingBase. The root is
 * kept here in a private field because the base exposes no root. The instance lock guards the
 * dirty flag shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

public class IndexItemBinding extends IndexItemBindingBase {
  @Nullable
  private static final IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.index_title, 1);
    sViewsWithIds.put(R.id.index_detail, 2);
    sViewsWithIds.put(R.id.roger_btn, 3);
  }

  /**
   * Set from slot 0 after super returns. It is private, so callers must use getRoot to reach the
   * item's root view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public IndexItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts,
            sViewsWithIds));
  }

  private IndexItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (index_detail) is passed before slot 1 (index_title) to match the base parameter
    // order. Both are TextViews, so a swap would go unnoticed.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (Button) bindings[3]);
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
