// Stand-in for the maker's base module (com.zhongan.appbasemodule), which no registry serves:
// reads the app's config values from its SharedPreferences.
package com.zhongan.appbasemodule.appcore;

import android.content.Context;

public class AppConfig {
    public static final AppConfig instance = new AppConfig();
    static final String PREFS_NAME = "app_config";

    public String getString(String key, String def) {
        return AppCacheMgr.instance.getContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(key, def);
    }
}
