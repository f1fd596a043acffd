/*
 * Holds the app's environment selection: a build-type name such as "baoa_uat" picks one of six
 * host bases through flavorMap, and every URL getter builds on the chosen host. setBuildType must
 * run before the H5 getters and getPushEnviroment, since those read the static buildType and throw
 * a NullPointerException while it is still null. Until setBuildType runs, HOST_URL keeps the baoa
 * test host. The separate predicates classify the build by comparing BuildConfig.FLAVOR or
 * BuildConfig.BUILD_TYPE with fixed strings and never consult buildType.
 */
package com.galravel.insurance.appbase;

import com.galravel.insurance.BuildConfig;
import com.zhongan.appbasemodule.utils.ZAConstant;

import java.util.HashMap;
import java.util.Map;

public class AppBuildConfig {
    private static String TAG = AppBuildConfig.class.getSimpleName();
    public static final String BUILD_TYPE_BAOA_UAT = "baoa_uat";
    public static final String BUILD_TYPE_BAOA_PRD = "baoa_prd";
    public static final String BUILD_TYPE_BAOA_TEST = "baoa_tes";

    public static final String BUILD_TYPE_BAOJIA_UAT = "baojia_uat";
    public static final String BUILD_TYPE_BAOJIA_PRD = "baojia_prd";
    public static final String BUILD_TYPE_BAOJIA_TEST = "baojia_tes";

    /**
     * Set only through setBuildType and null until then.
     */
    static String buildType;

    static final String HOST_URL_BAOA_UAT = "https://app-uat.service-one.example";
    static final String HOST_URL_BAOA_PRD = "https://app.service-one.example";
    static final String HOST_URL_BAOA_TEST = "http://test.service-one.example";
    static final String HOST_URL_BAOJIA_UAT = "https://platform-uat.service-two.example";
    static final String HOST_URL_BAOJIA_PRD = "https://platform.service-two.example";
    static final String HOST_URL_BAOJIA_TEST = "https://platform-stg.service-two.example";

    /**
     * API 接口，公共部分，不同业务线公用
     */
    static final String HOST_URL_API_SUFFIX = "/pluto/";
    static final String HOST_URL_H5_SUFFIX_BAOA = "/index.html#";
    static final String HOST_URL_H5_SUFFIX_BAOJIA = "/index.html#";

    static final String WEB_PATH_USERAGREE_URL = "/useragree";
    static final String WEB_PATH_INSURANCE_URL = "/orderdetail?proposalCode=%s";
    static final String WEB_PATH_COMDETAIL_URL = "/comdetail?id=%s";
    /**
     * 举报
     */
    static final String WEB_PATH_REPORT_URL = "/report?id=%s";
    /**
     * 消息中心
     */
    static final String WEB_PATH_MESSAGE_URL = "/messageTransfer?id=%s&businessType=%s";
    // 资讯、热门问答url
    static final String WEB_PATH_INFORMATION_URL = "/information";
    static final String WEB_PATH_COMMONQUESTION_URL = "/commonquestion";
    static final String WEB_PATH_PRODUCTDETAIL_URL = "/advancedetail/";

    /**
     * Keys are the six BUILD_TYPE_* names and values their hosts; filled once by the static block
     * below and read only by setBuildType.
     */
    static Map<String, String> flavorMap = new HashMap<>();

    static {
        flavorMap.put(BUILD_TYPE_BAOA_TEST, HOST_URL_BAOA_TEST);
        flavorMap.put(BUILD_TYPE_BAOA_PRD, HOST_URL_BAOA_PRD);
        flavorMap.put(BUILD_TYPE_BAOA_UAT, HOST_URL_BAOA_UAT);
        flavorMap.put(BUILD_TYPE_BAOJIA_UAT, HOST_URL_BAOJIA_UAT);
        flavorMap.put(BUILD_TYPE_BAOJIA_TEST, HOST_URL_BAOJIA_TEST);
        flavorMap.put(BUILD_TYPE_BAOJIA_PRD, HOST_URL_BAOJIA_PRD);
    }

    public static void setBuildType(String buildTypeIn) {
        buildType = buildTypeIn;
        String hostUrl = flavorMap.get(buildType);
        setHostUrl(hostUrl);
    }

    public static String getBuildType() {
        return buildType;
    }

    /**
     * Compares the compiled flavor, not buildType; with FLAVOR "inner" as in BuildConfig this is
     * false.
     */
    public static boolean isTestBuildType() {
        return BuildConfig.FLAVOR.equals("tes");
    }

    /**
     * True for flavor "tes" or "uat"; AppManager uses a false result to force a production build
     * type.
     */
    public static boolean isFinalReleaseBuildType() {
        return BuildConfig.FLAVOR.equals("tes") ||
                BuildConfig.FLAVOR.equals("uat");
    }

    /**
     * Keyed on BUILD_TYPE rather than flavor: only "debug" and "release" count here, so the
     * "baoku" build type in BuildConfig gives false.
     */
    public static boolean isBaoaApp() {
        return BuildConfig.BUILD_TYPE.equals("debug") ||
                BuildConfig.BUILD_TYPE.equals("release");
    }

    public static boolean isBaoKuApp() {
        return BuildConfig.BUILD_TYPE.equals(ZAConstant.Baoku);
    }

    private static void setHostUrl(String hostUrlIn) {
        HOST_URL = hostUrlIn;
    }

    public static boolean isEasyBao() {
        return BuildConfig.BUILD_TYPE.equals("easybao");
    }


    // app push enviroment
    public static String getPushEnviroment() {
        String enviroment = "";
        String buildType = getBuildType();
        // Takes the last three characters as the environment tag; buildType must be set and at
        // least three characters long, or this throws. Example: "baoa_uat" gives "uat", so the
        // method returns "test_"; "baojia_tes" gives "dev_".
        String pushBuildType = buildType.substring(buildType.length() - 3);

        switch (pushBuildType) {
            case "tes":
                enviroment = "dev_";
                break;
            case "uat":
                enviroment = "test_";
                break;
            // Any other tail, including "prd", falls back to the production prefix.
            default:
                enviroment = "prd_";
                break;
        }

        return enviroment;
    }


    /**
     * Holds the bare host without a suffix; initialized after the static block and replaced on
     * each setBuildType call.
     */
    public static String HOST_URL = HOST_URL_BAOA_TEST;

    public static String getHostUrl() {
        return HOST_URL + HOST_URL_API_SUFFIX;
    }

    public static String getHostUrlH5() {
        if (buildType.contains("baojia")) {
            return HOST_URL + HOST_URL_H5_SUFFIX_BAOJIA;
        } else {
            return HOST_URL + HOST_URL_H5_SUFFIX_BAOA;
        }
    }

    public static String getUserProtocolUrl() {
        return getHostUrlH5() + WEB_PATH_USERAGREE_URL;
    }

    /**
     * The result still contains a %s placeholder for the proposal code, so it is a format pattern
     * rather than a finished URL; the comdetail and report getters work the same way.
     */
    public static String getInsuranceUrl() {
        return getHostUrlH5() + WEB_PATH_INSURANCE_URL;
    }

    public static String getComdetailUrl() {
        return getHostUrlH5() + WEB_PATH_COMDETAIL_URL;
    }

    public static String getReportUrl() {
        return getHostUrlH5() + WEB_PATH_REPORT_URL;
    }

    /**
     * Unlike its neighbours this returns only the relative path, with two %s placeholders for id
     * and business type, and no H5 host.
     */
    public static String getMessageUrl() {
        return WEB_PATH_MESSAGE_URL;
    }

    public static String getInformationUrl() {
        return getHostUrlH5() + WEB_PATH_INFORMATION_URL;
    }

    public static String getCommonQuestionUrl() {
        return getHostUrlH5() + WEB_PATH_COMMONQUESTION_URL;
    }

    /**
     * Ends with "/" so a product identifier can be appended directly.
     */
    public static String getProductDetailUrl() {
        return getHostUrlH5() + WEB_PATH_PRODUCTDETAIL_URL;
    }

}
