/*
 * Exposes one index item's title, detail and button views as final, non-null fields. They are
 * assigned once from the subclass's casts and passed to ViewDataBinding with the local field
 * count.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IndexItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView detailText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final Button rogerButton;

  protected IndexItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText, TextView titleText, Button rogerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.titleText = titleText;
    this.rogerButton = rogerButton;
  }
}
