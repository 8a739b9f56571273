/*
 * Builds the item_earthquake binding from an inflated row. mapBindings fills five slots, with the
 * LinearLayout root in slot 0 and four TextViews in slots 1 to 4, and the private constructor
 * passes all five to ItemEarthquakeBinding. It keeps no separate root field, because the
 * superclass already stores slot 0 as itemContainer. The dirty flag only records whether the pass
 * scheduled by invalidateAll has run.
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

import com.dizhenkuaibao.yujing.R;

/**
 * Binding for item_earthquake with no variables. The root comes from slot 0.
 */
public class ItemEarthquakeBindingImpl extends ItemEarthquakeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMagnitude, 1);
    sViewsWithIds.put(R.id.tvLocation, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
    sViewsWithIds.put(R.id.tvTimeAgo, 4);
  }

  private long mDirtyFlags;

  public ItemEarthquakeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 covers slots 0 through 4.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts,
            sViewsWithIds));
  }

  private ItemEarthquakeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass's parameter order, so views are read out of slot order:
    // locationText is bindings[2] from R.id.tvLocation, and magnitudeText is bindings[1] from
    // R.id.tvMagnitude.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2],
        (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
    // This line must come after super, because the root's binding tag is reached through
    // itemContainer, which super has just assigned.
    this.itemContainer.setTag(null);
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
