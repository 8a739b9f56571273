/*
 * Holds the four feedback-screen views as final, non-null fields. Each is set once from the values
 * the subclass casts out of its binding array and is handed unchanged to ViewDataBinding along
 * with the local field count.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBindingBase extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final EditText suggestEditText;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView countText;

  /**
   * Arguments are taken by position, so callers must pass the views in exactly this sequence.
   */
  protected FeedbackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText suggestEditText, LinearLayout rootLayout,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.suggestEditText = suggestEditText;
    this.rootLayout = rootLayout;
    this.countText = countText;
  }
}
