/*
 * Exposes the two tab labels and the ViewPager of fragment_home as public final fields. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the views that FragmentHomeBinding passes from slots 1, 2 and 3.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Views of the two-tab home page that HomeFragment reads.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGuonei;
  @NonNull
  public final TextView tvWorld;
  @NonNull
  public final ViewPager viewPager;

  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGuonei, TextView tvWorld, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGuonei = tvGuonei;
    this.tvWorld = tvWorld;
    this.viewPager = viewPager;
  }
}
