/*
 * Builds the fragment_popular_list binding: a ScrollView root with ten article TextViews. The
 * static id map numbers the views 1 to 10, and mapBindings fills an eleven-slot array from the
 * inflated tree. The private constructor casts slots 1 to 10 into FragmentPopularListBinding and
 * keeps slot 0 as the root. Construction ends with invalidateAll, whose scheduled executeBindings
 * only clears the dirty bit because the layout has no variables.
 */
package com.dorbenia.weac.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dizhenkuaibao.yujing.R;

/**
 * Binding for fragment_popular_list with no variables.
 */
public class FragmentPopularListBindingImpl extends FragmentPopularListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAfterWarning, 1);
    sViewsWithIds.put(R.id.tvSystemSettings, 2);
    sViewsWithIds.put(R.id.tvWarningVsForecast, 3);
    sViewsWithIds.put(R.id.tvWarningPrinciple, 4);
    sViewsWithIds.put(R.id.tvWarningFunction, 5);
    sViewsWithIds.put(R.id.tvWarningMeaning, 6);
    sViewsWithIds.put(R.id.tvWarningElements, 7);
    sViewsWithIds.put(R.id.tvIntensity, 8);
    sViewsWithIds.put(R.id.tvWarningFeatures, 9);
    sViewsWithIds.put(R.id.tvCoverage, 10);
  }

  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags;

  public FragmentPopularListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 covers slots 0 through 10.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludedLayouts,
            sViewsWithIds));
  }

  private FragmentPopularListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass wants its views alphabetically while the slots follow the id map, so the
    // indexes jump: tvCoverage, the second parameter, is bindings[10] since R.id.tvCoverage was
    // put at 10, and tvWarningVsForecast, the last, is bindings[3]. A new view needs its own slot
    // in the map, a count of 12 in the public constructor and a cast in the matching parameter
    // position.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[10],
        (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[7],
        (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[6],
        (TextView) bindings[4], (TextView) bindings[3]);
    this.mboundView0 = (ScrollView) bindings[0];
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
