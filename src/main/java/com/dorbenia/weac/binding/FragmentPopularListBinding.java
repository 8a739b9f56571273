/*
 * Holds the ten TextViews of fragment_popular_list as public final fields, so callers set them up
 * directly. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in the order its parameters are declared, which is
 * alphabetical by field name. FragmentPopularListBindingImpl supplies the views by slot, so its
 * casts must follow that parameter order.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The ten article rows that PopularListFragment reads.
 */
public abstract class FragmentPopularListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAfterWarning;
  @NonNull
  public final TextView tvCoverage;
  @NonNull
  public final TextView tvIntensity;
  @NonNull
  public final TextView tvSystemSettings;
  @NonNull
  public final TextView tvWarningElements;
  @NonNull
  public final TextView tvWarningFeatures;
  @NonNull
  public final TextView tvWarningFunction;
  @NonNull
  public final TextView tvWarningMeaning;
  @NonNull
  public final TextView tvWarningPrinciple;
  @NonNull
  public final TextView tvWarningVsForecast;

  protected FragmentPopularListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAfterWarning, TextView tvCoverage, TextView tvIntensity, TextView tvSystemSettings,
      TextView tvWarningElements, TextView tvWarningFeatures, TextView tvWarningFunction,
      TextView tvWarningMeaning, TextView tvWarningPrinciple, TextView tvWarningVsForecast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAfterWarning = tvAfterWarning;
    this.tvCoverage = tvCoverage;
    this.tvIntensity = tvIntensity;
    this.tvSystemSettings = tvSystemSettings;
    this.tvWarningElements = tvWarningElements;
    this.tvWarningFeatures = tvWarningFeatures;
    this.tvWarningFunction = tvWarningFunction;
    this.tvWarningMeaning = tvWarningMeaning;
    this.tvWarningPrinciple = tvWarningPrinciple;
    this.tvWarningVsForecast = tvWarningVsForecast;
  }
}
