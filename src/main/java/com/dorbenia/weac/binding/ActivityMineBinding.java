/*
 * Abstract base for the mine screen's binding. It keeps one final field, the banner container,
 * which ActivityMineBindingImpl supplies from slot 1 of its mapped views.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the mine screen that MineActivity reads: only its banner container.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }
}
