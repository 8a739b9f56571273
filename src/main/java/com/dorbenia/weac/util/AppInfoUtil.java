/*
 * Reads values from the app's own manifest through the PackageManager, using the application
 * context from MyApplication. Both methods print the stack trace and return an empty string when
 * the package lookup fails.
 */
package com.dorbenia.weac.util;

import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dorbenia.weac.MyApplication;

public class AppInfoUtil {

    public static String getMetaDataString(String key) {
        try {
            ContextWrapper context = MyApplication.getContext();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String value = applicationInfo.metaData.getString(key);
            // A value that starts with "QQ" loses every "QQ" in it, not only the prefix, because
            // replace acts on all matches: "QQ12QQ3" becomes "123".
            if (!TextUtils.isEmpty(value) && value.startsWith("QQ"))
                value = value.replace("QQ", "");
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAppName() {
        PackageManager pm = MyApplication.getContext().getPackageManager();
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
            // getApplicationLabel yields a CharSequence, which is cast to String here.
            return (String) pm.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
