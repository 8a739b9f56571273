/*
 * Declares six final, non-null view fields for a title-bar screen: a back image, title text, an ad
 * layout, a root layout, a fragment container and the title bar. All six are assigned once from
 * constructor arguments, before any subclass constructor body runs.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the title bar layout. The constructor's parameter order must match the casts in
 * ActivityUploadBinding.
 */
public abstract class TitleBarBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView actionBackButton;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final LinearLayout adLayout;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final FrameLayout fragmentContainer;
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * adLayout and rootLayout are both LinearLayouts, so passing them in swapped order still
   * compiles and casts but binds each field to the other view.
   */
  protected TitleBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBackButton, TextView titleView, LinearLayout adLayout, LinearLayout rootLayout,
      FrameLayout fragmentContainer, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBackButton = actionBackButton;
    this.titleView = titleView;
    this.adLayout = adLayout;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }
}
