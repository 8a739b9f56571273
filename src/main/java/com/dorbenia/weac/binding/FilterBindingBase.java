/*
 * Stores the filter screen's ten views as final, non-null public fields, so callers can reach them
 * without findViewById. Each field is assigned once in the constructor and never replaced.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView actionMineIcon;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ImageView ivReback;
  @NonNull
  public final RadioButton fifteenMinutesRadio;
  @NonNull
  public final RadioGroup filterRadioGroup;
  @NonNull
  public final RadioButton hoursRadio;
  @NonNull
  public final RelativeLayout titleBar;
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final TextView earthquakeText;
  /**
   * Receives the view with id webView, which FilterBinding casts to a LinearLayout.
   */
  @NonNull
  public final LinearLayout webContainer;

  /**
   * Several arguments share a type: the two RadioButtons, the two ImageViews, the two
   * RelativeLayouts and the two TextViews. Swapping such a pair compiles and casts without error
   * but binds the wrong view, so keep this order in step with FilterBinding's casts.
   */
  protected FilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionMineIcon, RelativeLayout rootLayout, ImageView ivReback,
      RadioButton fifteenMinutesRadio, RadioGroup filterRadioGroup, RadioButton hoursRadio,
      RelativeLayout titleBar, TextView toolbarTitle, TextView earthquakeText,
      LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMineIcon = actionMineIcon;
    this.rootLayout = rootLayout;
    this.ivReback = ivReback;
    this.fifteenMinutesRadio = fifteenMinutesRadio;
    this.filterRadioGroup = filterRadioGroup;
    this.hoursRadio = hoursRadio;
    this.titleBar = titleBar;
    this.toolbarTitle = toolbarTitle;
    this.earthquakeText = earthquakeText;
    this.webContainer = webContainer;
  }
}
