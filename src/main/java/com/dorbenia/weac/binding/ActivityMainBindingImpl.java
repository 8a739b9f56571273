/*
 * Creates the main screen's binding. mapBindings fills a six-slot array from the view tree using
 * sViewsWithIds. The private constructor hands slots 1 to 5 to the base class and keeps slot 0,
 * the RelativeLayout root. With no variables, setVariable, executeBindings and onFieldChange never
 * touch views; only mDirtyFlags changes, to 1 after invalidateAll and back to 0 after
 * executeBindings.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dizhenkuaibao.yujing.R;

/**
 * Binding for activity_main with no variables. The tab rows are found by id in MainActivity.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerTitleText, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.uploadButton, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    // Slot 5 is passed first to the base constructor, as adContainer, because the parameter order
    // differs from the slot order.
    sViewsWithIds.put(R.id.adLinearLayout, 5);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 covers slots 0 through 5.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludedLayouts,
            sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type in the layout; a mismatch throws ClassCastException when
    // the binding is created.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (TextView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[3], (ViewPager) bindings[4]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, so hasPendingBindings returns true until the
    // scheduled pass runs.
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
