/*
 * Builds the feedback screen's binding. The public constructor has ViewDataBinding.mapBindings
 * walk the inflated view tree into a two-slot array. The private constructor casts slot 1 to the
 * back button and slot 0 to the root layout, then marks the binding dirty. The layout declares no
 * variables, so executeBindings only clears the dirty flag and a rebind changes no views.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

/**
 * Binding for activity_feed_back with no variables. The form goes into R.id.container.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the action_back view id to slot 1. Slot 0 holds the root, so the array needs at least
    // two entries.
    sViewsWithIds.put(R.id.action_back, 1);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Guarded by the binding's own lock: 1 means a rebind is pending, and 0 means none is.
   */
  private long mDirtyFlags;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 covers slots 0 through 1.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedLayouts,
            sViewsWithIds));
  }

  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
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
