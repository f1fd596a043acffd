/*
 * Holds the signed-in user's ids and token, which only Gson sets from the cached JSON; each field
 * starts as an empty string, so a missing profile or missing key yields "" rather than null.
 */
package com.galravel.insurance.module.user.bean;

import com.galravel.insurance.appbase.AppDataCache;

/**
 * 登录用户信息
 */
public class UserProfile {
    private String userId = "";
    private String tenantId = "";
    private String subAgencyId = "";
    private String token = "";

    /**
     * Parses the stored JSON again on each call, so a profile saved later is seen.
     */
    public static UserProfile getUserProfile() {
        return AppDataCache.instance.getUserProfile();
    }

    public String getUserId() {
        return userId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getSubAgencyId() {
        return subAgencyId;
    }

    public String getToken() {
        return token;
    }
}
