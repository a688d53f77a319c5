package com.naver.neoidsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;

import org.robolectric.RuntimeEnvironment;

import com.naver.neoidsdk.network.response.OnResponseListener;
import com.naver.neoidsdk.vo.CheckResponse;
import com.naver.neoidsdk.vo.JoinByIdPrepareResponse;
import com.naver.neoidsdk.vo.LoginResponse;
import com.naver.neoidsdk.vo.LoginStatus;
import com.naver.neoidsdk.vo.LogoutResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.NeoIdServer;
import unnamed.ServiceUrlManager;

@RunWith(RobolectricTestRunner.class)
public class NeoIdManagerTest {
    private NeoIdServer server;
    private NeoIdManager manager;

    @Before
    public void setUp() throws Exception {
        server = new NeoIdServer("neo", "secret-pw", "sns-token");
        Context context = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("com.naver.neoidsdk.NEOIDSDKDomain", server.baseUrl());
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = metaData;
        NeoIdManager.instance = null;
        NeoIdCredential.instance = null;
        NeoIdUserInfo.instance = null;
        ServiceUrlManager.instance = null;
        manager = NeoIdManager.getInstance();
        assertEquals(0, manager.init(context));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Waits for the listener's answer: the response, or the error code as an Integer. */
    static class Result<T> implements OnResponseListener<T> {
        volatile Object value;

        public void onSuccess(T response) {
            value = response;
        }

        public void onError(int code, String message) {
            value = code;
        }

        Object await() throws InterruptedException {
            for (int i = 0; i < 500 && value == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull("no answer", value);
            return value;
        }
    }

    private String cookies() {
        return CookieManager.getInstance().getCookie(ServiceUrlManager.getInstance().hostUrl);
    }

    private void login() throws Exception {
        Result<LoginResponse> result = new Result<>();
        manager.loginById("neo", "secret-pw", result);
        LoginResponse response = (LoginResponse) result.await();
        assertEquals(LoginStatus.SUCCESS, response.getRtn_data().getLogin_status());
    }

    @Test
    public void loginByIdStoresTokenUserAndCookies() throws Exception {
        login();
        assertEquals("neo", manager.getUserInfo().getUserId());
        assertTrue(!TextUtils.isEmpty(manager.getCredential().getAccessToken()));
        assertTrue(cookies().contains("NID_AUT="));
        assertEquals(1, server.sessionCount());
    }

    @Test
    public void wrongPasswordReportsPasswordFailAndStoresNothing() throws Exception {
        Result<LoginResponse> result = new Result<>();
        manager.loginById("neo", "wrong", result);
        LoginResponse response = (LoginResponse) result.await();
        assertEquals(LoginStatus.ERR_PASSWORD_FAIL, response.getRtn_data().getLogin_status());
        assertTrue(TextUtils.isEmpty(manager.getCredential().getAccessToken()));
        assertNull(manager.getUserInfo().getUserId());
    }

    @Test
    public void emptyPasswordIsRejectedBeforeAnyRequest() throws Exception {
        Result<LoginResponse> result = new Result<>();
        manager.loginById("neo", "", result);
        assertEquals(-4, result.await());
        assertEquals(0, server.server.getRequestCount());
    }

    @Test
    public void joinPrivacySendsADecline() throws Exception {
        Result<JoinByIdPrepareResponse> result = new Result<>();
        manager.joinPrivacy("join-session", "N", result);
        result.await();
        assertEquals(1, server.server.getRequestCount());
        assertTrue(server.server.takeRequest().getPath().endsWith("/joinPrivacy"));
    }

    @Test
    public void loginByTokenStoresSession() throws Exception {
        Result<LoginResponse> result = new Result<>();
        manager.loginByToken(new IDPInfo("client", "google", "neo@example.com", "sns-token"), result);
        LoginResponse response = (LoginResponse) result.await();
        assertTrue(response.getRtn_data().isLoginMode());
        assertEquals("neo", manager.getUserInfo().getUserId());
        assertNotNull(manager.getCredential().getExpiresIn());
        assertTrue(manager.getCredential().isTokenValid());
    }

    @Test
    public void checkConfirmsTheStoredToken() throws Exception {
        login();
        NeoIdUserInfo.getInstance().clear();
        Result<CheckResponse> result = new Result<>();
        manager.check(result);
        assertTrue(((CheckResponse) result.await()).isSuccess());
        assertEquals("neo", manager.getUserInfo().getUserId());
        assertTrue(manager.getCredential().isTokenValid());
    }

    @Test
    public void logoutEndsTheSessionAndClearsTheDevice() throws Exception {
        login();
        Result<LogoutResponse> result = new Result<>();
        manager.logout(result);
        assertTrue(((LogoutResponse) result.await()).isSuccess());
        assertEquals(0, server.sessionCount());
        assertNull(manager.getCredential().getAccessToken());
        Result<CheckResponse> check = new Result<>();
        manager.check(check);
        assertTrue(!((CheckResponse) check.await()).isSuccess());
    }

    @Test
    public void callsBeforeInitFailWithNotInitialized() throws Exception {
        manager.cleanup();
        Result<LogoutResponse> result = new Result<>();
        manager.logout(result);
        assertEquals(-5, result.await());
    }
}
