/*
 * Drives BaseApi's Retrofit services against a local MockWebServer: setUp points
 * AppBuildConfig.HOST_URL at the server, signIn saves a profile where AppDataCache reads it, and
 * each test checks the path, headers, user data or timeout of one request.
 */
package com.galravel.insurance.module.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Build;

import com.galravel.insurance.appbase.AppBuildConfig;
import com.galravel.insurance.module.BaoaApi;
import com.galravel.insurance.module.user.UserApi;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {

    /**
     * Minimal Retrofit service with a single GET, whose relative path the tests look for on the
     * server.
     */
    interface PingService {
        @GET("ping/path")
        Call<ResponseBody> ping();
    }

    /** An API class of the app, as callers write them */
    static class PingApi extends BaseApi<PingService> {
    }

    private final MockWebServer server = new MockWebServer();
    private UserApi userApi;

    @Before
    public void setUp() throws IOException {
        // Taken from the shared BaoaApi singleton, so every test gets the same UserApi.
        userApi = BaoaApi.getInstance().getUserApi();
        server.start();
        // Set after start(), because the server's port is only known once it is listening; the
        // value has no /pluto/ suffix.
        AppBuildConfig.HOST_URL = "http://" + server.getHostName() + ":" + server.getPort();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private void signIn() {
        // Uses the same prefs name and key as AppDataCache; commit() returns only after the write
        // finishes.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_data_cache", Context.MODE_PRIVATE).edit()
                .putString("user_profile", "{\"userId\":\"u1\",\"tenantId\":\"t1\",\"subAgencyId\":\"a1\",\"token\":\"tk1\"}")
                .commit();
    }

    @Test
    public void requestGoesToCurrentHostWithHeaders() throws Exception {
        signIn();
        server.enqueue(new MockResponse());
        new PingApi().apiService.ping().execute();

        RecordedRequest request = server.takeRequest();
        // apiService is expected to add the /pluto/ prefix to the bare HOST_URL.
        assertEquals("/pluto/ping/path", request.getPath());
        assertEquals("tk1", request.getHeader("token"));
        assertEquals("android", request.getHeader("t"));
        // Comes from the app's versionName, which is 1.9.40 in this build.
        assertEquals("1.9.40", request.getHeader("v"));
        assertEquals(Build.VERSION.RELEASE, request.getHeader("osVersion"));
        assertEquals(Build.MODEL, request.getHeader("osDevice"));
        assertEquals("application/json", request.getHeader("Content-Type"));
        assertEquals("application/json", request.getHeader("Accept"));
        // Matches the baoku variant that AppBuildConfigTest finds in the committed build.
        assertEquals("app_baoku", request.getHeader("appFlag"));
    }

    @Test
    public void userDataComesFromSignedInProfile() {
        signIn();
        assertEquals("u1", userApi.getUserId());
        assertEquals("t1", userApi.getTenantId());
        assertEquals("a1", userApi.getAgencyId());
    }

    @Test
    public void withoutSignedInUserTokenIsEmpty() throws Exception {
        server.enqueue(new MockResponse());
        new PingApi().apiService.ping().execute();
        // No profile is saved in this test, so UserProfile's empty-string default is sent as the
        // token.
        assertEquals("", server.takeRequest().getHeader("token"));
    }

    @Test
    public void developmentServiceLandsOnCurrentHost() throws Exception {
        server.enqueue(new MockResponse());
        new PingApi().createService().ping().execute();
        // createService() uses HOST_URL as it is, without the /pluto/ prefix that apiService adds.
        assertEquals("/ping/path", server.takeRequest().getPath());
    }

    @Test
    public void serviceWithTimeOutUsesThatReadTimeout() {
        server.enqueue(new MockResponse().setHeadersDelay(2, TimeUnit.SECONDS));
        PingService service = new PingApi().createService(200);
        // The 200 timeout given to createService must run out before the headers arrive after 2
        // seconds, so execute throws SocketTimeoutException.
        assertThrows(SocketTimeoutException.class, () -> service.ping().execute());
    }
}
