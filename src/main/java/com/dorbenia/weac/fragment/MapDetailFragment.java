/*
 * Shows one earthquake, passed in as a ValuesBean, on an AMap map and fills text fields with its
 * place, depth, time, magnitude, coordinates and distance from the user. newInstance stores the
 * bean in the arguments; initListeners reads it back, builds the map and fills the fields. Once
 * the map reports it has loaded, onMapLoaded sets the UI controls and adds the quake marker. The
 * MapView lifecycle is forwarded by hand from the fragment's create, resume, pause, save and
 * destroy callbacks.
 */
package com.dorbenia.weac.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.MyApplication;
import com.dorbenia.weac.bean.ValuesBean;
import com.dorbenia.weac.binding.MapDetailBinding;
import com.dorbenia.weac.util.DateUtil;

import java.text.DecimalFormat;

public class MapDetailFragment extends BaseBindingFragment<MapDetailBinding> implements View.OnClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener {

    public static MapDetailFragment newInstance(ValuesBean valuesBean) {
        Bundle args = new Bundle();
        args.putSerializable("valuesBean", valuesBean);
        MapDetailFragment fragment = new MapDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set only by setupMap; onPause and onResume use it without a null check, so they rely on
     * initListeners having run.
     */
    private AMap map;
    private ValuesBean valuesBean;


    /**
     * Both stay null when no bean was passed, which hides the my-location button and makes the
     * camera buttons do nothing.
     */
    private LatLng userLatLng, quakeLatLng;

    private MyLocationStyle locationStyle;
    /**
     * Only set by onMarkerClick, so the info window that addQuakeMarker opens is not hidden by a
     * map click until the marker has been clicked once.
     */
    private Marker selectedMarker;


    /**
     * 配置地图显示
     */
    private void configureMapUi() {
        map.getUiSettings().setScaleControlsEnabled(true);
        map.getUiSettings().setTiltGesturesEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setIndoorSwitchEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(true);
    }

    private void setupMap() {

        // The map's own my-location button is turned off; the layout's myLocationLayout moves the
        // camera instead.
        map = binding.mapView.getMap();
        map.setOnMarkerClickListener(this);
        map.setOnMapLoadedListener(this);
        map.setOnMapClickListener(this);
        map.setMyLocationEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setOnInfoWindowClickListener(this);

        // The style is built only once per instance; onResume reapplies its colours and icon to
        // the map.
        if (locationStyle == null) {
            locationStyle = new MyLocationStyle();
            locationStyle.showMyLocation(true);
            locationStyle.myLocationType(5);
            locationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
            locationStyle.strokeColor(Color.argb(50, 0, 0, 255));
            locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker));
            map.setMyLocationStyle(locationStyle);

        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        if (getArguments() != null) {
            valuesBean = (ValuesBean) getArguments().getSerializable("valuesBean");
        }
        setupMap();

        if (valuesBean != null) {
            binding.tvPlace.setText(valuesBean.getLoc_name());

            DecimalFormat format = new DecimalFormat("0.0");
            // The bean's depth is divided by 1000 and shown with one decimal, e.g. 15500 gives
            // "15.5".
            String depth = format.format(valuesBean.getDepth().doubleValue() / 1000.0);
            binding.tvDepth.setText(depth + "公里");


            quakeLatLng = new LatLng(valuesBean.getLatitude(), valuesBean.getLongitude());
            userLatLng = new LatLng(MyApplication.pointModel.getLatitude(), MyApplication.pointModel.getLongitude());
            float distanceMeters = AMapUtils.calculateLineDistance(quakeLatLng, userLatLng);
            // The cast truncates, so 1999.9 metres shows as 1 km.
            int distanceKm = (int) (distanceMeters / 1000);
            binding.tvDistance.setText(distanceKm + "公里");

            binding.tvTime.setText(DateUtil.formatDateTime(valuesBean.getTime()));
            binding.tvMagnitude.setText(valuesBean.getMag() + "");

            // The absolute values are used because the hemisphere letter added below carries the
            // sign.
            String latitudeText = Math.abs(valuesBean.getLatitude()) + "";
            String longitudeText = Math.abs(valuesBean.getLongitude()) + "";
            // 经纬度只保留两位小数
            if (latitudeText.lastIndexOf(".") + 3 < latitudeText.length()) {
                latitudeText = latitudeText.substring(0, latitudeText.lastIndexOf(".") + 3);
            }

            if (longitudeText.lastIndexOf(".") + 3 < longitudeText.length()) {
                longitudeText = longitudeText.substring(0, longitudeText.lastIndexOf(".") + 3);
            }
            // Only negative values give W or S, so exactly 0 shows as E or N.
            binding.tvCoordinate.setText((valuesBean.getLongitude() < 0 ? "W" : "E") + longitudeText
                    + "," + (valuesBean.getLatitude() < 0 ? "S" : "N") + latitudeText);

        }

        // Without a bean, or with a latitude of exactly 0 or Double.MIN_VALUE (no user fix), the
        // button is hidden.
        binding.myLocationLayout.setVisibility(userLatLng == null || userLatLng.latitude == 0 || userLatLng.latitude == Double.MIN_VALUE ? View.INVISIBLE : View.VISIBLE);
        binding.myLocationLayout.setOnClickListener(v -> {
            moveCameraTo(userLatLng);
        });

        binding.quakeLocationButton.setOnClickListener(v -> {
            moveCameraTo(quakeLatLng);
        });
    }

    /**
     * 在地图上添加地震的标记
     */
    public void addQuakeMarker() {
        if (valuesBean != null) {

            // This local copy is built from the bean again and does not set the quakeLatLng field.
            LatLng quakeLatLng = new LatLng(valuesBean.getLatitude(), valuesBean.getLongitude());
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(LayoutInflater
                    .from(getActivity())
                    .inflate(R.layout.marker_layout, null));

            // The anchor of 0.5, 0.5 centres the inflated marker view on the epicentre rather than
            // placing its bottom edge there.
            Marker quakeMarker = map.addMarker(new MarkerOptions()
                    .infoWindowEnable(true)
                    .position(quakeLatLng)
                    .title(String.valueOf(valuesBean.getLoc_name()))
                    .snippet(DateUtil.formatDateTime(valuesBean.getTime()) + " >")
                    .anchor(0.5f, 0.5f)
                    .icon(bitmapDescriptor));
            //显示标题窗口
            quakeMarker.showInfoWindow();
            // The zoom is set first and then the camera is centred on the quake, so the marker
            // ends up in the middle at zoom level 4.
            map.moveCamera(CameraUpdateFactory.zoomTo(4));
            map.moveCamera(CameraUpdateFactory.changeLatLng(quakeLatLng));

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is touched only after super.onCreateView returns; the MapView must receive
        // onCreate with the saved state before it is used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {

        // map is null if initListeners never ran, so location is switched off only when a map
        // exists, before the MapView is destroyed.
        if (map != null)
            map.setMyLocationEnabled(false);

        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // 捕获底下提示框的点击事件
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // 捕获地图的点击事件
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
        }
    }

    @Override
    public void onMapLoaded() {
        // Both run only after the map has loaded, so the controls and the marker are applied to a
        // ready map.
        configureMapUi();
        addQuakeMarker();
    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        selectedMarker = marker;
        if (!selectedMarker.isInfoWindowShown()) {
            selectedMarker.showInfoWindow();
        }

        // Returning true tells the map the click is handled; the info window is shown here
        // instead.
        return true;
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        // Location display is off while paused and switched back on in onResume.
        map.setMyLocationEnabled(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        map.setMyLocationEnabled(true);
        if (locationStyle != null) {
            locationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
            locationStyle.strokeColor(Color.argb(50, 0, 0, 255));
            locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker));
            map.setMyLocationStyle(locationStyle);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    private void moveCameraTo(LatLng latLng) {
        // A null target, as when no bean was passed, leaves the camera where it is.
        if (latLng != null) {
            map.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }

    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_map_detail;
    }
}
