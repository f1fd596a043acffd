/*
 * On process start, after the framework's own setup, hands this Application to AppManager's init.
 */
package com.galravel.insurance;

import android.app.Application;

import com.galravel.insurance.appbase.AppManager;

public class BaoaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppManager.instance.init(this);
    }
}
