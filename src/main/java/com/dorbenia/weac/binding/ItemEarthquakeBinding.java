/*
 * Exposes the row container and four TextViews of item_earthquake as public final fields. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the views that ItemEarthquakeBindingImpl gives it. The field names differ from the layout
 * ids: locationText holds tvLocation, magnitudeText holds tvMagnitude, timeAgoText holds tvTimeAgo
 * and timeText holds tvTime.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one earthquake row that EarthquakeAdapter reads. itemContainer is the root view.
 */
public abstract class ItemEarthquakeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContainer;
  @NonNull
  public final TextView locationText;
  @NonNull
  public final TextView magnitudeText;
  @NonNull
  public final TextView timeAgoText;
  @NonNull
  public final TextView timeText;

  protected ItemEarthquakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContainer, TextView locationText, TextView magnitudeText,
      TextView timeAgoText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.locationText = locationText;
    this.magnitudeText = magnitudeText;
    this.timeAgoText = timeAgoText;
    this.timeText = timeText;
  }
}
