/*
 * Holds the web page's seven views as final, non-null fields, each assigned once from a
 * constructor argument. The field named webView is a RelativeLayout container, not a WebView.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView actionBackButton;
  @NonNull
  public final LinearLayout adLayout;
  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final ImageView ivReback;
  @NonNull
  public final RelativeLayout titleBar;
  @NonNull
  public final TextView toolbarTitle;
  @NonNull
  public final RelativeLayout webView;

  /**
   * Arguments bind by position only. WebPageBinding must pass them in this order: back image, ad
   * layout, root, ivReback image, title bar, title text and web container.
   */
  protected WebPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBackButton, LinearLayout adLayout, RelativeLayout rootLayout,
      ImageView ivReback, RelativeLayout titleBar, TextView toolbarTitle, RelativeLayout webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBackButton = actionBackButton;
    this.adLayout = adLayout;
    this.rootLayout = rootLayout;
    this.ivReback = ivReback;
    this.titleBar = titleBar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }
}
