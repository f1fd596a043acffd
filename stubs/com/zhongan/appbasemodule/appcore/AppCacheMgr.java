// Stand-in for the maker's base module (com.zhongan.appbasemodule), which no registry serves:
// keeps the application context that AppConfig and PackageUtil read.
package com.zhongan.appbasemodule.appcore;

import android.content.Context;

public class AppCacheMgr {
    public static final AppCacheMgr instance = new AppCacheMgr();

    private Context context;

    public void initData(Context c) {
        context = c.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
