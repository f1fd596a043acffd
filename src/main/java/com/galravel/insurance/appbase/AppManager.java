/*
 * Process-wide singleton that initializes the base-module caches with a Context and then decides
 * which environment AppBuildConfig points at. init must run before anything reads AppBuildConfig's
 * buildType, because initAppConfigData is the only call here that sets it. The application context
 * is kept for later callers of getApplicationContext.
 */
package com.galravel.insurance.appbase;

import android.content.Context;

import com.galravel.insurance.BuildConfig;
import com.zhongan.appbasemodule.appcore.AppCacheMgr;
import com.zhongan.appbasemodule.appcore.AppConfig;
import com.zhongan.appbasemodule.datadictionary.DataDicManager;
import com.zhongan.appbasemodule.utils.ZALog;

public class AppManager {
    private static final String TAG = AppManager.class.getSimpleName();
    public static final AppManager instance = new AppManager();

    Context applicationContext;

    private AppManager() {

    }

    /**
     * The three manager inits receive the caller's context as given; only the stored field is
     * reduced to the application context, so keeping it does not hold on to an Activity.
     */
    public void init(Context c) {
        DataDicManager.instance.init(c);
        AppDataCache.instance.init(c);
        AppCacheMgr.instance.initData(c);
        applicationContext = c.getApplicationContext();
        ZALog.e(TAG, "init: ");
        initAppConfigData();

    }

    /**
     * Example with BuildConfig as shown (BUILD_TYPE "baoku", FLAVOR "inner"): the name starts as
     * "baoa_inner", then, as the flavor is neither "tes" nor "uat", becomes "baoa_prd", which
     * selects the baoa production host.
     */
    private void initAppConfigData() {
        String buildtype;

        if (BuildConfig.BUILD_TYPE.equals("baojia")) {
            buildtype = "baojia_" + BuildConfig.FLAVOR;
        } else {
            buildtype = "baoa_" + BuildConfig.FLAVOR;
        }

        if (!AppBuildConfig.isFinalReleaseBuildType()) {
            if (BuildConfig.BUILD_TYPE.equals("baojia")) {
                buildtype = "baojia_prd";
            } else {
                buildtype = "baoa_prd";
            }
        }

        // Only "tes" builds read a stored "default_build_type", passing the computed name as the
        // fallback argument.
        if (AppBuildConfig.isTestBuildType()) {
            buildtype = AppConfig.instance.getString("default_build_type", buildtype);
        }
        ZALog.e(TAG, "onCreate: " + buildtype);
        AppBuildConfig.setBuildType(buildtype);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
