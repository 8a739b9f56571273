/*
 * Holds the views of fragment_map_detail as public final fields: a MapView, a location row, a
 * button and six TextViews for place, magnitude, time, depth, distance and coordinate. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view as passed. FragmentMapDetailBinding supplies them from its mapped slots in this
 * parameter order, which is alphabetical and differs from slot order.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * Views of the earthquake detail page that MapDetailFragment reads.
 */
public abstract class MapDetailBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;
  @NonNull
  public final LinearLayout myLocationLayout;
  @NonNull
  public final Button quakeLocationButton;
  @NonNull
  public final TextView tvCoordinate;
  @NonNull
  public final TextView tvDepth;
  @NonNull
  public final TextView tvDistance;
  @NonNull
  public final TextView tvMagnitude;
  @NonNull
  public final TextView tvPlace;
  @NonNull
  public final TextView tvTime;

  protected MapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, LinearLayout myLocationLayout, Button quakeLocationButton,
      TextView tvCoordinate, TextView tvDepth, TextView tvDistance, TextView tvMagnitude,
      TextView tvPlace, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.myLocationLayout = myLocationLayout;
    this.quakeLocationButton = quakeLocationButton;
    this.tvCoordinate = tvCoordinate;
    this.tvDepth = tvDepth;
    this.tvDistance = tvDistance;
    this.tvMagnitude = tvMagnitude;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
  }
}
