/*
 * Base for Retrofit service wrappers: a subclass declares BaseApi<SomeInterface>, and the
 * constructor builds that interface against a shared OkHttp client and Retrofit instance. Client
 * and Retrofit are static and created by the first constructor call, so later instances reuse them
 * together with the interceptors of that first instance. Each request passes through
 * hostUrlInterceptor, which swaps in the scheme, host and port of AppBuildConfig's current host,
 * then headerInterceptor, which adds token, device and app-flag headers. Because the host is
 * re-read per request, a build type set after the client exists still takes effect.
 */
package com.galravel.insurance.module.base;

import com.galravel.insurance.BuildConfig;
import com.galravel.insurance.appbase.AppBuildConfig;
import com.galravel.insurance.module.BaoaApi;
import com.galravel.insurance.module.user.bean.UserProfile;
import com.galravel.insurance.net.https.HttpsUtils;
import com.zhongan.appbasemodule.securety.PackageUtil;
import com.zhongan.appbasemodule.utils.ZALog;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApi<Service> {

    private static final String TAG = BaseApi.class.getSimpleName();
    public static final String HTTP_KEY_TOKEN = "token";
    public static final String HTTP_KEY_TYPE = "t";
    protected Service apiService;
    public static final int TIME_OUT = 7000;
    protected String userId;

    /** 初始化 OKHTTPClient */
    public static OkHttpClient okHttpClient;

    private static Retrofit mRetrofit;

    /**
     * Instance field initializers run before this body, so both interceptors already exist when
     * initRetrofit builds the client around them.
     */
    public BaseApi() {
        initRetrofit();
        apiService = createService(getServiceClass());
    }

    /**
     * Reads the type argument of the direct superclass, so the subclass must extend BaseApi<X>
     * with X a plain class or interface; otherwise the cast to ParameterizedType or Class throws
     * ClassCastException.
     */
    private Class<Service> getServiceClass() {
        Type type = getClass().getGenericSuperclass();
        Type[] trueType = ((ParameterizedType) type).getActualTypeArguments();
        return (Class<Service>) trueType[0];
    }

    /**
     * Looked up through BaoaApi's user profile on every call, not cached.
     */
    protected String getUserId() {
        return BaoaApi.getInstance().getUserApi().getUserProfile().getUserId();
    }

    protected String getTenantId() {
        return BaoaApi.getInstance().getUserApi().getUserProfile().getTenantId();
    }

    protected String getAgencyId() {
        return BaoaApi.getInstance().getUserApi().getUserProfile().getSubAgencyId();
    }

    protected OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }


    /**
     * 初始化框架
     */
    private void initRetrofit() {
        // The early return keeps a single client and Retrofit shared across all instances.
        if (mRetrofit != null) {
            return;
        }

        initOkHttpClient();

        mRetrofit = initRetrofit(okHttpClient);
    }

    /**
     * 创建一个新类型的Service，用于设置一些不同的参数
     * @param timeOut 读取超时，毫秒
     */
    protected Service createService(int timeOut) {
        // Copies the shared client's interceptors, SSL setup and connect timeout and changes only
        // the read timeout; e.g. createService(30000) reads for 30 s but still connects within
        // 7000 ms. Each call builds a fresh Retrofit.
        OkHttpClient okHttpClient = this.okHttpClient.newBuilder().readTimeout(timeOut, TimeUnit.MILLISECONDS).build();

        Retrofit mRetrofit = initRetrofit(okHttpClient);

        return mRetrofit.create(getServiceClass());
    }

    /**
     * 主要用于测试，调试开发环境接口，使用固定 URL
     */
    protected Service createService() {
        Retrofit mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://10.253.115.151:8080/")
                .build();

        return mRetrofit.create(getServiceClass());
    }


    Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Example: with BUILD_TYPE "baoku" as in BuildConfig the flag is "app_baoku"; any
            // unlisted type, such as "debug", gets "app_baoa".
            String appFlag = "";
            if (BuildConfig.BUILD_TYPE.equals("baojia")) {
                appFlag = "app_baojia";
            } else if (BuildConfig.BUILD_TYPE.equals("yongshen")) {
                appFlag = "app_yongshen";
            } else if (BuildConfig.BUILD_TYPE.equals("tanxian")) {
                appFlag = "app_tanxian";
            } else if (BuildConfig.BUILD_TYPE.equals("baoku")) {
                appFlag = "app_baoku";
            } else if (BuildConfig.BUILD_TYPE.equals("easybao")) {
                appFlag = "app_easybao";
            } else {
                appFlag = "app_baoa";
            }

            // The token is read from the current UserProfile on every request; addHeader appends
            // rather than replaces any same-named header already on the request.
            Request request = chain.request()
                    .newBuilder()
                    .addHeader(HTTP_KEY_TOKEN, UserProfile.getUserProfile().getToken())
                    .addHeader(HTTP_KEY_TYPE, "android")
                    .addHeader("v",  PackageUtil.getAppVersion())
                    .addHeader("osVersion", PackageUtil.getOsVersion())
                    .addHeader("osDevice", PackageUtil.getDeviceName())
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .addHeader("appFlag", appFlag)
                    .build();
            return chain.proceed(request);
        }
    };

    Interceptor hostUrlInterceptor = new Interceptor() {
        @Override public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();

            // Parsed again on each request so that a later setBuildType changes the target.
            HttpUrl baseHttpUrl = HttpUrl.parse(AppBuildConfig.getHostUrl());

            HttpUrl oldHttpUrl = request.url();

            HttpUrl newHttpUrl = oldHttpUrl.newBuilder()
                    .scheme(baseHttpUrl.scheme())
                    .host(baseHttpUrl.host())
                    .port(baseHttpUrl.port())
                    .build();

            ZALog.d(TAG, "intercept: " + newHttpUrl);

            return chain.proceed(builder.url(newHttpUrl).build());
        }
    };

    /**
     * Host rewriting is added before the header interceptor, so it runs first; read and connect
     * timeouts are both TIME_OUT, 7000 ms.
     */
    private void initOkHttpClient() {
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .addInterceptor(hostUrlInterceptor)
                .addInterceptor(headerInterceptor)
                .build();
    }

    /**
     * The base URL is read from getHostUrl once, at build time; Retrofit requires it to end in
     * "/", which the "/pluto/" suffix provides.
     */
    private Retrofit initRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppBuildConfig.getHostUrl())
                .build();
    }

    /**
     * Uses the shared static Retrofit, so it accepts any interface type, not only Service, and
     * relies on a prior constructor call having built that instance.
     */
    protected  <T> T createService(Class<T> service) {
        return mRetrofit.create(service);
    }


}
