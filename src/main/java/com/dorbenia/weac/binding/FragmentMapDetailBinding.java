/*
 * Builds the fragment_map_detail binding: a LinearLayout root with a map, a my-location row, a
 * button and six TextViews for quake details. mapBindings fills ten slots from the static id map.
 * The private constructor passes slots 1 to 9 to MapDetailBinding and keeps slot 0 as the root.
 * The invalidateAll call at the end of construction schedules executeBindings, which has no
 * expressions to evaluate and only clears the dirty bit.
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

import com.amap.api.maps.MapView;
import com.dizhenkuaibao.yujing.R;

/**
 * Binding for fragment_map_detail with no variables.
 */
public class FragmentMapDetailBinding extends MapDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapView, 1);
    sViewsWithIds.put(R.id.myLocationLayout, 2);
    sViewsWithIds.put(R.id.quakeLocationButton, 3);
    sViewsWithIds.put(R.id.tvPlace, 4);
    sViewsWithIds.put(R.id.tvMagnitude, 5);
    sViewsWithIds.put(R.id.tvTime, 6);
    sViewsWithIds.put(R.id.tvDepth, 7);
    sViewsWithIds.put(R.id.tvDistance, 8);
    sViewsWithIds.put(R.id.tvCoordinate, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags;

  public FragmentMapDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 covers slots 0 through 9.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludedLayouts,
            sViewsWithIds));
  }

  private FragmentMapDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // MapDetailBinding takes its views in its own parameter order, so slots are read out of order;
    // for example tvCoordinate, fourth in that list, is bindings[9] because R.id.tvCoordinate was
    // put at 9 in the static map. Adding a view means a new id entry, a larger slot count in the
    // public constructor and a new cast here in the matching position.
    super(bindingComponent, root, 0, (MapView) bindings[1], (LinearLayout) bindings[2],
        (Button) bindings[3], (TextView) bindings[9], (TextView) bindings[7],
        (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4],
        (TextView) bindings[6]);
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
