/*
 * Shows stored earthquake records on an AMap view as markers labelled with their magnitude, and
 * centres the map on a one-shot device location. setupMap wires the map in initListeners. Once the
 * map reports loaded, the UI settings are applied, markers are rebuilt from DataManager and
 * location is requested, behind a runtime permission check and a ten-minute interval between asks.
 * One lazily created AMapLocationClient delivers its fix to locationListener, which records the
 * position, sets the MainActivity header and moves the camera. The MapView is driven by the
 * fragment lifecycle, and onResume rebuilds markers when the stored record count changes.
 */
package com.dorbenia.weac.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.MyApplication;
import com.dorbenia.weac.activities.MainActivity;
import com.dorbenia.weac.activities.MapDetailActivity;
import com.dorbenia.weac.bean.ValuesBean;
import com.dorbenia.weac.binding.FragmentMapBinding;
import com.dorbenia.weac.database.DataManager;
import com.dorbenia.weac.util.AppInfoUtil;
import com.dorbenia.weac.util.DateUtil;
import com.viewstreetvr.net.net.util.SharePreferenceUtils;
import com.yingyongduoduo.ad.config.AgreementScripts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MapFragment extends BaseBindingFragment<FragmentMapBinding> implements View.OnClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener {


    /**
     * Set in setupMap; onResume, onPause and the location code use it without a null check, so
     * setupMap has to run before them.
     */
    private AMap map; // 地图控制器
    /**
     * Created once in startLocating; onResume re-applies its colours and icon only when it already
     * exists.
     */
    private MyLocationStyle locationStyle; // 定位蓝点样式
    /**
     * Null until startLocating creates it; the location button treats null as not yet located and
     * offers the permission dialog instead.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption = null;
    /**
     * The last marker tapped; a tap on empty map hides its info window.
     */
    private Marker selectedMarker;
    /**
     * Created lazily by refreshMarkers and null before the first refresh; onResume checks it for
     * emptiness only when it exists.
     */
    private List<Marker> markers;
    /**
     * Size of the last non-empty list passed to addMarkers, compared with DataManager's count in
     * onResume to decide whether to rebuild.
     */
    private int markerCount;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_map;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        setupMap();
    }

    /**
     * Registers this fragment for marker, load and map clicks; drawing markers and starting
     * location wait for onMapLoaded.
     */
    private void setupMap() {
        map = binding.mapView.getMap();
        map.setOnMarkerClickListener(this);
        map.setOnMapLoadedListener(this); // 设置amap加载成功事件监听器
        map.setOnMapClickListener(this);

        map.setMyLocationEnabled(true); // 启动显示定位蓝点
        map.getUiSettings().setMyLocationButtonEnabled(false);// 不显示默认定位按钮
        map.setOnInfoWindowClickListener(this);
        binding.tvTip.setText(AgreementScripts.getAgreementText(requireActivity()));

        // A null client means locating never started, because permission was missing or creation
        // failed, so the dialog is offered. Otherwise the camera pans to the map's current fix, if
        // it has one.
        binding.ivLocation.setOnClickListener(v -> {
            if (locationClient == null) {
                showLocationPermissionDialog(permissionCallback);
                return;
            }
            if (map.getMyLocation() != null)
                moveCameraTo(new LatLng(map.getMyLocation().getLatitude(), map.getMyLocation().getLongitude()));
        });
        binding.btnAction.setOnClickListener(view -> {
        });


    }

    /**
     * Removes every drawn marker before re-adding one per stored record, so repeated refreshes do
     * not stack duplicates on the map.
     */
    public void refreshMarkers() {
        if (markers == null) {
            markers = new ArrayList<>();
        }
        if (!markers.isEmpty()) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }
        addMarkers(DataManager.getInstance().getAllValues());
    }

    public void startLocating() {
        // 定位
        if (locationClient == null) {
            try {
                // If creating the client throws, the exception is printed and locationClient stays
                // null, so the later null check skips startLocation.
                locationClient = new AMapLocationClient(requireActivity());
                locationOption = new AMapLocationClientOption();
                //设置定位监听
                locationClient.setLocationListener(locationListener);
                // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 设置为单次定位
                locationOption.setOnceLocation(true);
                //设置是否返回地址信息
                locationOption.setNeedAddress(true);
                locationClient.setLocationOption(locationOption);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // startLocation runs on every call; with once-location set, each call requests a single
        // fix, and handleLocation stops the client afterwards.
        if (locationClient != null)
            locationClient.startLocation(); // 启动定位

        // The blue-dot style is built and applied only on the first call. Both colours use alpha
        // 50 out of 255, a faint translucent blue, and type 5 is passed as given.
        if (locationStyle == null) {
            locationStyle = new MyLocationStyle();
            //initial locate style   初始定位蓝点显示
            locationStyle.showMyLocation(true);
            locationStyle.myLocationType(5);
            locationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
            locationStyle.strokeColor(Color.argb(50, 0, 0, 255));
            locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker));
            map.setMyLocationStyle(locationStyle);

            try {
                // Objects.requireNonNull throws when the fragment is detached; the catch prints
                // the exception and the method carries on.
                LocationManager locationManager = (LocationManager) Objects.requireNonNull(getActivity()).getSystemService(Context.LOCATION_SERVICE);
                //判断GPS是否正常启动
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts locating at once when both coarse and fine permissions are granted. Otherwise it
     * shows the permission dialog at most once per ten minutes, using the permissionTime
     * preference as the time of the last ask.
     */
    public void requestLocation() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocating();
        } else {
            // A stored 0 means never asked: now minus 0 far exceeds 600000 ms, so the dialog shows
            // immediately.
            long permissionTime = (long) SharePreferenceUtils.get("permissionTime", 0L);
            // For the channel value matched here, a first call with no stored time saves the
            // current time instead, so that channel's first dialog waits the full ten minutes.
            if ("huawei".equalsIgnoreCase(AppInfoUtil.getMetaDataString("UMENG_CHANNEL")) && permissionTime == 0) {
                permissionTime = System.currentTimeMillis();
                SharePreferenceUtils.put("permissionTime", permissionTime);
            }
            if (System.currentTimeMillis() - permissionTime > 10 * 60 * 1000) { //超过10分钟才申请
                showLocationPermissionDialog(permissionCallback);
                // The time is saved when the dialog is shown, not when it is answered. A call five
                // minutes later (300000 ms) is therefore skipped.
                SharePreferenceUtils.put("permissionTime", System.currentTimeMillis());
            }
        }
    }


    /**
     * Returns true only if both coarse and fine location are granted; if either is missing it
     * returns false.
     */
    private boolean hasLocationPermission() {
        int coarsePermission = ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        int finePermission = ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        return coarsePermission == PackageManager.PERMISSION_GRANTED && finePermission == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates and binds the view; MapView.onCreate must then receive the saved
        // state before the map is used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding.mapView.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded. The blue dot is re-enabled here because
        // onPause turns it off.
        binding.mapView.onResume();
        map.setMyLocationEnabled(true);
        if (locationStyle != null) {
            //initial locate style   初始定位蓝点显示
            locationStyle.radiusFillColor(Color.argb(50, 0, 0, 180));
            locationStyle.strokeColor(Color.argb(50, 0, 0, 255));
            locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_location_marker));
            map.setMyLocationStyle(locationStyle);
        }

        // Example: if markerCount is 12 from the last refresh and DataManager now holds 13
        // records, the markers are rebuilt. An existing but empty list also triggers a rebuild.
        // When the list is still null, only the count comparison decides.
        if ((markers != null && markers.isEmpty()) || DataManager.getInstance().getCount() != markerCount) {
            refreshMarkers();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 999 is matched as given; locating starts only if both permissions are now
        // held.
        if (requestCode == 999) {
            if (hasLocationPermission()) {
                startLocating();
            }
        }
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        // 暂停时停止定位
        map.setMyLocationEnabled(false);
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // map stays null if setupMap never ran. The MapView is destroyed with the view, while the
        // location client is kept until onDestroy.
        if (map != null)
            map.setMyLocationEnabled(false);// 停止定位
        binding.mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Stops locating and releases the client with its listener, which holds this fragment.
        if (locationClient != null)
            locationClient.onDestroy();
        super.onDestroy();
    }


    /**
     * Runs when the map finishes loading: UI settings, then markers, then location.
     */
    @Override
    public void onMapLoaded() {
        configureUiSettings();

        refreshMarkers();

        // Before Android 6.0, permissions are granted at install time, so locating starts without
        // a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 判断是否具有权限
            requestLocation();
        } else {
            startLocating();
        }

    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // addMarkers attaches the record with setObject, so this cast holds for every marker it
        // created.
        ValuesBean valuesBean = (ValuesBean) marker.getObject();
        MapDetailActivity.start(getActivity(), valuesBean);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so AMap's default marker handling does not run; the
        // info window is shown here instead.
        selectedMarker = marker;
        if (!marker.isInfoWindowShown()) {
            selectedMarker.showInfoWindow();
        }
        return true;
    }

    /**
     * An error code of 0 marks a successful fix. Any other code shows its error text as a toast
     * through hostActivity, and a null fix is ignored.
     */
    private AMapLocationListener locationListener = aMapLocation -> {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                handleLocation(aMapLocation);
            } else {
                Toast.makeText(hostActivity, aMapLocation.getErrorInfo(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Uses only fixes that carry extras. A fix with a zero coordinate, or one equal to
     * Double.MIN_VALUE, returns early, before stopLocation. A fix without extras goes straight to
     * stopLocation.
     */
    private void handleLocation(AMapLocation aMapLocation) {
        if (aMapLocation.getExtras() != null) {
            if (aMapLocation.getLatitude() == 0 || aMapLocation.getLongitude() == 0 || aMapLocation.getLatitude() == Double.MIN_VALUE || aMapLocation.getLongitude() == Double.MIN_VALUE) {
                return;
            }
            String province = aMapLocation.getProvince(); //省

            String city = aMapLocation.getCity(); //城市

            String district = aMapLocation.getDistrict(); //城区信息
            String street = aMapLocation.getStreet(); //街道信息
            String streetNum = aMapLocation.getStreetNum(); //街道门牌号信息

            // Publishes the valid fix to the shared MyApplication.pointModel for other screens to
            // read.
            MyApplication.pointModel.setLatitude(aMapLocation.getLatitude()).setLongitude(aMapLocation.getLongitude());

            Log.e("11111", "showLocation = " + province + city + district + street + streetNum);
            // The header title is set to the district only when the host is MainActivity.
            if (getActivity() != null && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).setHeaderTitle(district);
            }
            map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
            // The camera is centred first and then zoomed to level 4 as a separate update.
            map.moveCamera(CameraUpdateFactory.zoomTo(4f));
        }
        locationClient.stopLocation();
    }

    // 移动地图
    private void moveCameraTo(LatLng loc) {
        if (loc != null) {
            map.moveCamera(CameraUpdateFactory.changeLatLng(loc));
        }
    }

    /*
     * 添加marker
     */
    private void addMarkers(List<ValuesBean> beans) {
        // Null or empty input returns without touching markerCount, so it keeps the size of the
        // previous list.
        if (beans == null || beans.isEmpty()) {
            return;
        }
        markerCount = beans.size();
        // 存放所有点的经纬度
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        for (ValuesBean bean : beans) {
            // Each record inflates its own marker_layout view showing the magnitude, which
            // fromView turns into a bitmap icon. markers must be non-null here, which
            // refreshMarkers ensures.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.marker_layout, null);
            ((TextView) view.findViewById(R.id.tvMag)).setText(String.valueOf(bean.getMag()));
            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);
            LatLng location = new LatLng(bean.getLatitude(), bean.getLongitude());
            boundsBuilder.include(location);
            // The title is the place name and the snippet is the formatted time plus " >", both
            // shown in the info window. String.valueOf turns a null name into the text "null".
            // Anchor 0.5, 0.5 centres the icon on the point.
            Marker marker = map.addMarker(new MarkerOptions().infoWindowEnable(true).position(location).title(String.valueOf(bean.getLoc_name())).snippet(DateUtil.formatDateTime(bean.getTime()) + " >").anchor(0.5f, 0.5f)
                    .icon(icon));
            // Attaching the record lets onInfoWindowClick recover it when the info window is
            // tapped.
            marker.setObject(bean);
            markers.add(marker);
        }
    }

    private void configureUiSettings() {
        map.getUiSettings().setScaleControlsEnabled(true);
        map.getUiSettings().setTiltGesturesEnabled(true);
        map.getUiSettings().setRotateGesturesEnabled(true);
        // 设置地图默认的缩放按钮是否显示
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setIndoorSwitchEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(true);
    }


    /**
     * Shared by the location button and requestLocation: true starts locating, and false does
     * nothing.
     */
    private PermissionCallback permissionCallback = result -> {
        if (result) {
            startLocating();
        }
    };


    /**
     * The positive button hands this fragment and the callback to LocationPermissionClickListener.
     * The negative button reports false, if a callback was given.
     */
    public void showLocationPermissionDialog(PermissionCallback callback) {
        showAlertDialog("权限申请", "感谢使用，该功能需要申请定位权限，请授予应用获取定位权限，否则您无法正常使用，谢谢您的支持。", new LocationPermissionClickListener(this, callback), (dialog, which) -> {
            if (callback != null) {
                callback.onResult(false);
            }
        });
    }

    /**
     * A null listener leaves out its button, so passing null for both gives a dialog with no
     * buttons.
     */
    protected void showAlertDialog(String title, String content, DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnClickListener negativeClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(content);
        if (positiveClickListener != null) {
            builder.setPositiveButton("确定", positiveClickListener);
        }
        if (negativeClickListener != null) {
            builder.setNegativeButton("取消", negativeClickListener);
        }
        builder.create().show();
    }

    /**
     * The permission dialog's cancel button always passes false.
     */
    public interface PermissionCallback {
        void onResult(boolean result);
    }


}
