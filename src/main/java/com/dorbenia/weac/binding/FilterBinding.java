/*
 * Binds the filter screen's view tree. mapBindings fills a ten-slot array with the root and nine
 * id-mapped views, and the private constructor casts those slots into FilterBindingBase's fields.
 * The binding is then tagged on the root, and a first rebind is requested. The dirty-flag word is
 * guarded by the instance lock; it is set by the constructor and invalidateAll and cleared by
 * executeBindings.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

public class FilterBinding extends FilterBindingBase {
  @Nullable
  private static final IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.radioGroup, 3);
    sViewsWithIds.put(R.id.radioFifteen, 4);
    sViewsWithIds.put(R.id.radioHours, 5);
    sViewsWithIds.put(R.id.ivReback, 6);
    sViewsWithIds.put(R.id.toolbar_title, 7);
    sViewsWithIds.put(R.id.tvEarthquake, 8);
    // Slots run from 1 to 9, with 0 kept for the root, hence the array size of 10 below. Adding a
    // view needs a new slot, a larger size and a matching cast.
    sViewsWithIds.put(R.id.action_mine, 9);
  }

  private long mDirtyFlags;

  public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10,
            sIncludedLayouts, sViewsWithIds));
  }

  private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor, not slot order. For example, slot 9 (action_mine)
    // comes first as an ImageView, and slot 1 (webView) comes last as a LinearLayout.
    super(bindingComponent, root, 0, (ImageView) bindings[9], (RelativeLayout) bindings[0],
        (ImageView) bindings[6], (RadioButton) bindings[4], (RadioGroup) bindings[3],
        (RadioButton) bindings[5], (RelativeLayout) bindings[2], (TextView) bindings[7],
        (TextView) bindings[8], (LinearLayout) bindings[1]);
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
