/*
 * Holds nine views of the scenic web screen as public final fields: two containers, a back icon,
 * open and close icons for an introduction panel, the panel itself, an overlay View, and title and
 * description TextViews. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then stores each view in parameter order, which is alphabetical by
 * field name. A subclass must pass its mapped slots in that same order.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the scenic spot web screen that ScenicWebViewActivity reads.
 */
public abstract class ScenicWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivCloseIntroduce;
  @NonNull
  public final ImageView ivIntroduce;
  @NonNull
  public final LinearLayout layoutIntroduce;
  @NonNull
  public final View overlay;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final LinearLayout webContainer;

  protected ScenicWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainer, ImageView ivBack, ImageView ivCloseIntroduce, ImageView ivIntroduce,
      LinearLayout layoutIntroduce, View overlay, TextView tvDescription, TextView tvTitle,
      LinearLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.ivCloseIntroduce = ivCloseIntroduce;
    this.ivIntroduce = ivIntroduce;
    this.layoutIntroduce = layoutIntroduce;
    this.overlay = overlay;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.webContainer = webContainer;
  }
}
