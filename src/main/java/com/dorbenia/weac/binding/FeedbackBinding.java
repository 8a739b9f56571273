/*
 * Binds an inflated feedback view tree to typed fields. The public constructor has mapBindings
 * gather the root and three id-mapped views into a four-slot array, and the private constructor
 * casts each slot into FeedbackBindingBase. One dirty-flag word links invalidateAll,
 * hasPendingBindings and executeBindings, and it is read and written under the instance lock. No
 * variables or observable fields are bound.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

public class FeedbackBinding extends FeedbackBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The values are array slots, not view ids. Slot 0 holds the root, so the highest slot, 3,
    // gives the array size of 4 used below.
    sViewsWithIds.put(R.id.et_suggest, 1);
    sViewsWithIds.put(R.id.tv_count, 2);
    sViewsWithIds.put(R.id.btn_confirm, 3);
  }

  private long mDirtyFlags;

  public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts,
            sViewsWithIds));
  }

  private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order: slot 3 becomes the Button,
    // slot 1 the EditText, and slot 0 the root.
    super(bindingComponent, root, 0, (Button) bindings[3], (EditText) bindings[1],
        (LinearLayout) bindings[0], (TextView) bindings[2]);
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
