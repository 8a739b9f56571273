// Stand-in for the maker's account, config and payment client library, which can't be had here:
// the device's cache of the login (in SharedPreferences) and its config and features.
package com.viewstreetvr.net.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.viewstreetvr.net.net.common.vo.LoginVO;
import com.viewstreetvr.net.net.common.vo.UserFeatureVO;
import com.viewstreetvr.net.net.common.vo.UserPasswordVO;
import com.viewstreetvr.net.net.constants.FeatureEnum;
import com.viewstreetvr.net.net.constants.SysConfigEnum;

public class CacheUtils {
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs() {
        return LocalServer.context().getSharedPreferences("net_cache", Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return prefs().contains("login");
    }

    public static boolean isNeedPay() {
        return Boolean.parseBoolean(LocalServer.config().get("needPay"));
    }

    /** True when the login holds the feature and it has not expired. */
    public static boolean canUse(FeatureEnum feature) {
        LoginVO login = getLoginData();
        if (login == null || login.getUserFeatures() == null) {
            return false;
        }
        for (UserFeatureVO userFeature : login.getUserFeatures()) {
            if (userFeature.getFeature() == feature
                    && (userFeature.getExpireTime() == 0 || userFeature.getExpireTime() > System.currentTimeMillis())) {
                return true;
            }
        }
        return false;
    }

    public static int getConfigInt(SysConfigEnum key) {
        String value = LocalServer.config().get(key.name());
        return value == null ? 0 : Integer.parseInt(value);
    }

    public static LoginVO getLoginData() {
        String json = prefs().getString("login", null);
        return json == null ? null : gson.fromJson(json, LoginVO.class);
    }

    /** Caches the login; its features are kept with the account too. */
    public static void setLoginData(LoginVO login) {
        prefs().edit().putString("login", gson.toJson(login)).commit();
        LocalServer.setFeatures(login.getUserName(), login.getUserFeatures());
    }

    public static long getUserID() {
        LoginVO login = getLoginData();
        return login == null ? 0 : login.getUserId();
    }

    public static UserPasswordVO getUserPassword() {
        LoginVO login = getLoginData();
        return login == null ? null : new UserPasswordVO(login.getUserName(), login.getPassword());
    }

    public static void exitLogin() {
        prefs().edit().remove("login").commit();
    }
}
