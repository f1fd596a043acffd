/*
 * Lazily built, synchronized singleton that hands out one shared UserApi, which is created on the
 * first request and reused after that.
 */
package com.galravel.insurance.module;

import com.galravel.insurance.module.user.UserApi;

public class BaoaApi {
    private static BaoaApi instance;

    private UserApi userApi;

    private BaoaApi() {

    }

    public static synchronized BaoaApi getInstance() {
        if (instance == null) {
            instance = new BaoaApi();
        }
        return instance;
    }

    /**
     * Synchronized so that two threads can't each build their own UserApi.
     */
    public synchronized UserApi getUserApi() {
        if (userApi == null) {
            userApi = new UserApi();
        }
        return userApi;
    }
}
