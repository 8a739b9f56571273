/*
 * Abstract base that holds the bound back button. ActivityFeedbackBindingImpl passes the view from
 * its mapped slot array into this constructor, which keeps it in a final field.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the feedback screen that FeedbackActivity reads.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }
}
