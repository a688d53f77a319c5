package com.naver.workson.pure.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.naver.workson.pure.api.model.v2.response.SessionApiResponse;
import com.naver.workson.stub.ConferenceApiServer;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import unnamed.HmacFactory;
import unnamed.HmacHolder;

/** The session token that ConferenceService.init asks for, over the signed request pipeline. */
@RunWith(RobolectricTestRunner.class)
public class RequestorSessionApiTest {
    private ConferenceApiServer server;
    private RequestorSessionApi api;

    @Before
    public void setUp() throws Exception {
        // As ConferenceServiceImpl.init does with the works_on_hmac_key resource.
        synchronized (HmacHolder.lock) {
            if (HmacHolder.instance == null) {
                HmacHolder.instance = HmacFactory.createMac(1, "test-hmac-key");
            }
        }
        server = new ConferenceApiServer().start();
        api = new RequestorSessionApi(server.baseUrl(), WhaleOnRequestorBase.NetworkLogType.NONE,
                new WhaleOnApiInterceptor.AuthTokenProvider() {
                    @Override public String getAuthToken() { return ""; }
                    @Override public boolean isStudyMode() { return false; }
                    @Override public int getLoginType() { return 1; }
                });
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    private static Callback<SessionApiResponse> into(AtomicReference<Object> result) {
        return new Callback<SessionApiResponse>() {
            @Override public void onResponse(Response<SessionApiResponse> response) { result.set(response); }
            @Override public void onFailure(Throwable t) { result.set(t); }
        };
    }

    @Test
    public void createSessionTokenSignsTheRequestAndStoresTheTokens() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        api.createSessionToken("client-1", into(result));

        Object outcome = await(result);
        assertTrue(String.valueOf(outcome), outcome instanceof Response);
        SessionApiResponse body = ((Response<SessionApiResponse>) outcome).body();
        assertTrue(body.getSuccess());
        assertEquals("client-1", server.sessions.get(body.getSessionToken()));
        assertEquals(body.getSessionToken(), api.sessionToken);
        assertEquals(body.getRefreshToken(), api.refreshToken);

        RecordedRequest request = server.takeRequest();
        assertNotNull(request.getRequestUrl().queryParameter("md"));
        assertEquals("MOBILE_APP", request.getHeader("X-WON-ClientType"));
        assertEquals("WHALE_ON", request.getHeader("X-WON-SdkHostService"));
    }

    @Test
    public void aRefusedSessionFailsAndKeepsTheStoredTokens() throws Exception {
        api.sessionToken = "old";
        AtomicReference<Object> result = new AtomicReference<>();
        // An empty client id is refused with 400, so no body reaches the caller.
        api.createSessionToken("", into(result));

        Object outcome = await(result);
        assertTrue(String.valueOf(outcome), outcome instanceof Throwable);
        assertEquals("Body isn't valid", ((Throwable) outcome).getMessage());
        assertEquals("old", api.sessionToken);
        assertNull(api.refreshToken);
    }
}
