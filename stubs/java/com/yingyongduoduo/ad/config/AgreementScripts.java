// Stand-in for the maker's ad SDK, which can't be had here: the app's ad and page settings, read
// from agreement.properties next to this class instead of the maker's server.
package com.yingyongduoduo.ad.config;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AgreementScripts {

    private static volatile Properties settings = new Properties();

    public static void init(Context context) {
        Properties loaded = new Properties();
        try (InputStream in = AgreementScripts.class.getResourceAsStream("agreement.properties")) {
            if (in != null) {
                loaded.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        settings = loaded;
    }

    public static void init(Context context, String appKey, String application) {
        init(context);
    }

    public static boolean isShowAd() {
        return flag("isShowAd");
    }

    public static boolean isShowSplashAd() {
        return flag("isShowSplashAd");
    }

    public static boolean isWindyTabEnabled() {
        return flag("isWindyTabEnabled");
    }

    public static boolean isProxyUrl(String url) {
        return flag("isProxyUrl");
    }

    public static String getSiteScripts() {
        return settings.getProperty("siteScripts", "");
    }

    public static String getDefaultScripts() {
        return settings.getProperty("defaultScripts", "");
    }

    public static String getWindyScripts() {
        return settings.getProperty("windyScripts", "");
    }

    public static String getGzhScripts() {
        return settings.getProperty("gzhScripts", "");
    }

    public static String getNewsScripts() {
        return settings.getProperty("newsScripts", "");
    }

    public static String getAgreementText(Context context) {
        return settings.getProperty("agreementText", "");
    }

    private static boolean flag(String key) {
        return Boolean.parseBoolean(settings.getProperty(key, "false"));
    }
}
