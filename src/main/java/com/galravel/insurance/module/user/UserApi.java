/*
 * User API over UserService; each call re-reads its profile from the app data cache.
 */
package com.galravel.insurance.module.user;

import com.galravel.insurance.module.base.BaseApi;
import com.galravel.insurance.module.user.bean.UserProfile;

public class UserApi extends BaseApi<UserService> {

    public UserProfile getUserProfile() {
        return UserProfile.getUserProfile();
    }
}
