/*
 * Checks whether a package is installed and opens an address in Baidu Map, falling back to a web
 * map in a browser. openBaiduMapGeocode starts the app by explicit package; if that throws, it
 * builds a web URL and hands it to openUrl, whose own failure ends in a toast.
 */
package com.dorbenia.weac.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度地图 Open Api Util
 */
public class MapAppUtil {


    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks for basic package info only; on Android 11 and later the list holds only the
        // packages visible to this app.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();

        // A null list leaves packageNames empty, so the method returns false.
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // The match is exact and case-sensitive, found by a linear search over all installed
        // names.
        return packageNames.contains(packageName);
    }

    /**
     * 打开百度地图，失败则在浏览器打开百度地图
     */
    public static void openBaiduMapGeocode(Context context, String address) {
        try {
            Intent baiduMapIntent = new Intent(Intent.ACTION_VIEW);
            // Setting the package limits the intent to Baidu Map; if it is not installed,
            // startActivity throws and the catch below switches to the browser fallback.
            baiduMapIntent.setPackage("com.baidu.BaiduMap");
            // Uri.encode percent-escapes the address so that spaces and Chinese characters survive
            // in the query string.
            baiduMapIntent.setData(Uri.parse("baidumap://map/geocoder?src=YOUR_APP_SRC&address=" + Uri.encode(address)));
            context.startActivity(baiduMapIntent);
        } catch (Exception e) {
            e.printStackTrace();
            String url = "https://map.baidu.com/mobile/webapp/place/list/qt=s&center_rank=1&c=340/center_name=&wd="
                    + Uri.encode(address);
            openUrl(context, url);
        }
    }

    /**
     * 通过浏览器打开地址
     */
    public static void openUrl(Context context, String url) {
        try {
            Intent intent = Intent.getIntentOld(url);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure to build or start the intent ends here with a short toast instead of a
            // crash.
            Toast.makeText(context, "请安装百度地图", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 是否安装百度地图
     */
    public static boolean isBaiduMapInstalled(Context context) {
        return isPackageInstalled(context, "com.baidu.BaiduMap");
    }

}
