/*
 * Declares the four views of fragment_map as public final fields, so callers reach them without
 * findViewById. The constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views it is given, which FragmentMapBindingImpl supplies from its
 * mapped slots.
 */
package com.dorbenia.weac.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

/**
 * Views of the warning map page that MapFragment reads.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;
  @NonNull
  public final ImageView ivLocation;
  @NonNull
  public final MapView mapView;
  @NonNull
  public final TextView tvTip;

  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, ImageView ivLocation, MapView mapView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.tvTip = tvTip;
  }
}
