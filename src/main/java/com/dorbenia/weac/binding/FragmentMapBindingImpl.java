/*
 * Builds the fragment_map binding from an inflated FrameLayout root holding a map view, a tip
 * text, a location icon and an action button. mapBindings fills five slots using the static id
 * map. The private constructor hands slots 1 to 4 to FragmentMapBinding in that class's parameter
 * order and keeps slot 0 as the root. No variables exist, so the single dirty bit only marks
 * whether the first scheduled pass has run.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dizhenkuaibao.yujing.R;

/**
 * Binding for fragment_map with no variables.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapView, 1);
    sViewsWithIds.put(R.id.tvTip, 2);
    sViewsWithIds.put(R.id.ivLocation, 3);
    sViewsWithIds.put(R.id.btnAction, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Set to 1 by invalidateAll and cleared to 0 by executeBindings.
   */
  private long mDirtyFlags;

  public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 covers slots 0 through 4.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludedLayouts,
            sViewsWithIds));
  }

  private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow FragmentMapBinding's parameter order, not slot order: btnAction comes
    // first but sits in slot 4 because R.id.btnAction was put at 4 in the static map.
    super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[3],
        (MapView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
