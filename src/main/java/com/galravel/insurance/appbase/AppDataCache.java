/*
 * Process-wide cache that reads the signed-in user's profile, which is stored as JSON in private
 * SharedPreferences, and turns it into a UserProfile with Gson.
 */
package com.galravel.insurance.appbase;

import android.content.Context;
import android.content.SharedPreferences;

import com.galravel.insurance.module.user.bean.UserProfile;
import com.google.gson.Gson;

/**
 * App 数据缓存，保存登录用户信息
 */
public class AppDataCache {
    public static final AppDataCache instance = new AppDataCache();
    static final String PREFS_NAME = "app_data_cache";
    static final String KEY_USER_PROFILE = "user_profile";

    private final Gson gson = new Gson();
    SharedPreferences preferences;

    private AppDataCache() {

    }

    /**
     * Must run before getUserProfile, because preferences stays null until this sets it.
     */
    public void init(Context c) {
        preferences = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public UserProfile getUserProfile() {
        String json = preferences.getString(KEY_USER_PROFILE, null);
        if (json == null) {
            // Nothing has been saved yet, so this returns an empty profile whose fields are all
            // empty strings.
            return new UserProfile();
        }
        return gson.fromJson(json, UserProfile.class);
    }
}
