/*
 * Abstract base for the main screen's binding. It holds five views as final fields: the ad
 * container, two title texts, the upload button and the ViewPager. ActivityMainBindingImpl fills
 * them from its slot array in this constructor's parameter order, so any change to that order must
 * also be made there.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of the five-tab main screen that MainActivity reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;
  @NonNull
  public final TextView headerTitleText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView uploadButton;
  @NonNull
  public final ViewPager viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, TextView headerTitleText, TextView titleText, TextView uploadButton,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.headerTitleText = headerTitleText;
    this.titleText = titleText;
    this.uploadButton = uploadButton;
    this.viewPager = viewPager;
  }
}
