/*
 * Exposes two TextViews and a RecyclerView as public final fields. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores the three views as
 * given, so a subclass must pass them in btAliy, btWechat, recyclerView order.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the VIP purchase screen that PayVipActivity reads.
 */
public abstract class PayVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAliy;
  @NonNull
  public final TextView btWechat;
  @NonNull
  public final RecyclerView recyclerView;

  protected PayVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAliy, TextView btWechat, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAliy = btAliy;
    this.btWechat = btWechat;
    this.recyclerView = recyclerView;
  }
}
