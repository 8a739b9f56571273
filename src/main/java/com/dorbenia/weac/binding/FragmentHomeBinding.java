/*
 * Binds fragment_home, a LinearLayout root holding two TextViews and a ViewPager, to the fields
 * that HomeFragmentBinding exposes. The static map turns each view id into a slot index, and
 * mapBindings fills a four-slot array from the inflated tree. The private constructor casts slots
 * 1 to 3 into the superclass and keeps slot 0 as the root. With no variables, the dirty flag only
 * tracks whether the scheduled pass has run.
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
import androidx.viewpager.widget.ViewPager;

import com.dizhenkuaibao.yujing.R;

/**
 * Binding for fragment_home with no variables.
 */
public class FragmentHomeBinding extends HomeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  /**
   * These slot indexes decide which array entry each view lands in, and the casts in the private
   * constructor must use the same numbers; for example R.id.viewPager maps to 3 and is read back
   * as bindings[3].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvGuonei, 1);
    sViewsWithIds.put(R.id.tvWorld, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 covers slots 0 through 3.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts,
            sViewsWithIds));
  }

  private FragmentHomeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
        (ViewPager) bindings[3]);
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
