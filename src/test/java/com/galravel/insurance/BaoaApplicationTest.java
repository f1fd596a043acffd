/*
 * Checks that starting the app under Robolectric wires the application into AppManager, and that
 * the committed build settings select the production host.
 */
package com.galravel.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.galravel.insurance.appbase.AppBuildConfig;
import com.galravel.insurance.appbase.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start: Robolectric creates the manifest's Application, which initialises the app. */
@RunWith(RobolectricTestRunner.class)
public class BaoaApplicationTest {

    @Test
    public void startInitialisesAppForCommittedBuild() {
        assertSame(RuntimeEnvironment.getApplication(), AppManager.instance.getApplicationContext());
        // These values depend on the committed build configuration, so changing that configuration
        // means updating this test.
        assertEquals("baoa_prd", AppBuildConfig.getBuildType());
        assertEquals("https://app.service-one.example/pluto/", AppBuildConfig.getHostUrl());
    }
}
