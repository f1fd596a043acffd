// Stand-in for the maker's base module (com.zhongan.appbasemodule), which no registry serves:
// the app and device facts that BaseApi sends as request headers.
package com.zhongan.appbasemodule.securety;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zhongan.appbasemodule.appcore.AppCacheMgr;

public class PackageUtil {

    /** versionName of the running app, "" when it can't be read */
    public static String getAppVersion() {
        Context context = AppCacheMgr.instance.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }
}
