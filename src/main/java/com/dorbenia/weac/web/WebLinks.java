/*
 * Builds the web page addresses the app opens and keeps a free-use time window for each key in
 * preferences. The weather page addresses append the city key read from AppPrefs at call time, so
 * they follow the city currently saved. markFirstUse stores a start time once for each key.
 * isExpired reads that time back through getLastTime and compares the elapsed time with the
 * configured free minutes, unless the MAP_VR feature can be used.
 */
package com.dorbenia.weac.web;

import android.util.Log;

import com.dorbenia.weac.util.AppPrefs;
import com.dorbenia.weac.util.StorageUtil;
import com.viewstreetvr.net.net.CacheUtils;
import com.viewstreetvr.net.net.constants.FeatureEnum;
import com.viewstreetvr.net.net.constants.SysConfigEnum;

public class WebLinks {
    public static String typhoonUrl() {
        return "http://imgtianqi.redbeeai.com/h5/typhoon/show.html#/";
    }
    public static String windyUrl() {
        return "https://www.windy.com/";
    }
    public static String eiskUrl() {
        return "https://www.eisk.cn/";
    }
    public static String newsUrl() {
        return "https://news.ceic.ac.cn/";
    }
    public static String airQualityUrl() {
        String cityKey = AppPrefs.getCityKey();
        return "https://m.weathercn.com/air-quality.do?partner=YOUR_PARTNER_ID&language=zh-cn&p_source=&p_type=jump&seadId=&id=" + cityKey;
    }
    public static String homeUrl() {
        String cityKey = AppPrefs.getCityKey();
        return "https://m.weathercn.com/index.do?day=1&partner=YOUR_PARTNER_ID&p_source=&p_type=jump&seadId=&id=" + cityKey;
    }
    public static String hourlyUrl() {
        String cityKey = AppPrefs.getCityKey();
        return "https://m.weathercn.com/hourly-weather-forecast.do?partner=YOUR_PARTNER_ID&language=zh-cn&p_source=&p_type=jump&seadId=&id=" + cityKey;
    }
    public static String weatherMapUrl() {
        String cityKey = AppPrefs.getCityKey();
        return "https://m.weathercn.com/weatherMap.do?partner=YOUR_PARTNER_ID&language=zh-cn&isLocationCity=true&appVersion=14.0.3.301&hwFlag=10100000&cityCode=" +cityKey;
    }
    /**
     * Computed once when the class is first initialized, so the first call to any method here also
     * resolves the storage root.
     */
    public final static String nickFilePath = StorageUtil.getSdcard().getAbsolutePath() + "/Android/data/system/nick/" + "weatherNick.txt";

    // 是否过期（超过某个时间失效，用key当做标记）
    public static boolean isExpired(String key) {
        boolean canUse = CacheUtils.canUse(FeatureEnum.MAP_VR);
        if (canUse) {
            return false;
        } else {
            int configInt = CacheUtils.getConfigInt(SysConfigEnum.FREE_MINUTES);
            Log.e("11111", "配置分钟 = " + configInt );
            long lastTime = getLastTime(key);
            // Minutes become milliseconds: with 30 configured minutes the limit is 30 * 60 * 1000
            // = 1,800,000 ms. A key that was never marked has time 0, so the elapsed time is the
            // whole clock value and the key counts as expired.
            boolean b = System.currentTimeMillis() - lastTime > configInt * 1000L * 60;
            return b;
        }
    }

    // 标记第一次使用（已存在就不动，key，value = 当前时间）
    public static void markFirstUse(String key) {
        long first = AppPrefs.getLong2(key, 0);
        // Zero means unset, so later calls keep the first time and do not restart the window.
        if (first == 0) {
            AppPrefs.putLong2(key, System.currentTimeMillis());
        }
    }

    public static long getLastTime(String key) {
        long first = AppPrefs.getLong2(key, 0);
        return first;
    }

}
