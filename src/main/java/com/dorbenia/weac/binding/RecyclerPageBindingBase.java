/*
 * Keeps the list page's five views as final, non-null fields: the refresh container, the list, the
 * empty-state layout, the retry button and the ad layout. Each is assigned once from the
 * subclass's casts.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerPageBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout adLayout;
  @NonNull
  public final Button retryButton;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * adLayout and emptyLayout are both LinearLayouts, so the compiler cannot catch them being
   * passed in swapped order.
   */
  protected RecyclerPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adLayout, Button retryButton, LinearLayout emptyLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.retryButton = retryButton;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
