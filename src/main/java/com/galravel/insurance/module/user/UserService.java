package com.galravel.insurance.module.user;

/** UserApi 的 Retrofit 接口 */
public interface UserService {
}
