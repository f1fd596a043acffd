/*
 * Checks how AppBuildConfig's static build type drives its host and page URLs, the push
 * environment prefix and the app-variant flags.
 */
package com.galravel.insurance.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppBuildConfigTest {

    @Test
    public void buildTypeChoosesHostAndPageUrls() {
        // Switching to the UAT build moves every URL to the UAT host over https; the insurance URL
        // keeps a %s slot for the proposal code.
        AppBuildConfig.setBuildType(AppBuildConfig.BUILD_TYPE_BAOJIA_UAT);
        assertEquals("https://platform-uat.service-two.example/pluto/", AppBuildConfig.getHostUrl());
        assertEquals("https://platform-uat.service-two.example/index.html#", AppBuildConfig.getHostUrlH5());
        assertEquals("https://platform-uat.service-two.example/index.html#/orderdetail?proposalCode=%s",
                AppBuildConfig.getInsuranceUrl());

        // The test build uses plain http on its own host.
        AppBuildConfig.setBuildType(AppBuildConfig.BUILD_TYPE_BAOA_TEST);
        assertEquals("http://test.service-one.example/pluto/", AppBuildConfig.getHostUrl());
        assertEquals("http://test.service-one.example/index.html#/useragree", AppBuildConfig.getUserProtocolUrl());
    }

    @Test
    public void pushEnviromentFollowsBuildTypeEnding() {
        // The test build maps to dev_, UAT maps to test_ and production maps to prd_.
        AppBuildConfig.setBuildType(AppBuildConfig.BUILD_TYPE_BAOA_TEST);
        assertEquals("dev_", AppBuildConfig.getPushEnviroment());
        AppBuildConfig.setBuildType(AppBuildConfig.BUILD_TYPE_BAOJIA_UAT);
        assertEquals("test_", AppBuildConfig.getPushEnviroment());
        AppBuildConfig.setBuildType(AppBuildConfig.BUILD_TYPE_BAOA_PRD);
        assertEquals("prd_", AppBuildConfig.getPushEnviroment());
    }

    @Test
    public void committedBuildIsBaokuApp() {
        // This test calls no setBuildType, so these flags show that the committed build is the
        // baoku variant and not a test build.
        assertTrue(AppBuildConfig.isBaoKuApp());
        assertFalse(AppBuildConfig.isBaoaApp());
        assertFalse(AppBuildConfig.isEasyBao());
        assertFalse(AppBuildConfig.isTestBuildType());
    }
}
