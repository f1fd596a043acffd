// Stand-in for the maker's base module (com.zhongan.appbasemodule), which no registry serves:
// the log calls this project makes, written to Android's Log.
package com.zhongan.appbasemodule.utils;

import android.util.Log;

public class ZALog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
