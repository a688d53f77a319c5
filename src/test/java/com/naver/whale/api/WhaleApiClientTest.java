package com.naver.whale.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.naver.whale.api.model.ThemeDetailResponse;
import com.naver.whale.api.model.ThemeListResponse;
import com.naver.whale.stubserver.WhaleApiServer;

import io.reactivex.Single;

import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;

/**
 * The API layer's client chain (the interceptors and converter that RequestorBase joins) against
 * the API server stand-in: the gateway signature of a registered consumer, and the converter's
 * rule. The requestors themselves are tested through their callers (weather, themes, push...).
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleApiClientTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer();
        server.addTheme("t1", "Ocean", true, "i1", "i2");
        server.addTheme("t2", "Forest", false);
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    private <T> T api(Class<T> type, String consumerId, String hmacKey) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new WhaleHmacInterceptor())
                .addInterceptor(new N3rIngressHmacInterceptor(consumerId, hmacKey))
                .addInterceptor(new WhaleHeaderInterceptor(() -> Collections.singletonMap("Accept-Language", "ko")))
                .addInterceptor(new WhaleUserAgentInterceptor())
                .build();
        return new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(new XmlOrJsonConverterFactory(false))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client).build().create(type);
    }

    @Test
    public void themeStoreListsAndDetailsParse() throws Exception {
        ThemeApi themeApi = api(ThemeApi.class, "", "");
        ThemeListResponse list = themeApi.getThemeList().blockingGet();
        assertEquals("t1", list.getFeaturedTheme().get(0).getThemeId());
        assertEquals("Forest", list.getWhaleTheme().get(0).getName());

        ThemeDetailResponse detail = themeApi.getThemeDetail("t1").blockingGet();
        assertEquals("Ocean", detail.getTheme().getName());
        assertEquals(2, detail.getImages().size());

        server.server.takeRequest();
        String userAgent = server.server.takeRequest().getHeader("User-Agent");
        assertTrue(userAgent, userAgent.startsWith("Linux; Android") && userAgent.contains("Mobile"));
    }

    @Test
    public void gatewaySignatureAndSingleRetryOnAuthError() {
        server.addConsumer("whale", "secret");
        assertEquals(1, api(ThemeApi.class, "whale", "secret").getThemeList().blockingGet()
                .getFeaturedTheme().size());

        int before = server.server.getRequestCount();
        try {
            api(ThemeApi.class, "whale", "wrong").getThemeList().blockingGet();
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // A 401 with x-auth-error 011 is signed again and retried once, then handed back.
        assertEquals(before + 2, server.server.getRequestCount());
    }

    interface UnmarkedApi {
        @GET("whale-store/mobile/themes/tab")
        Single<ThemeListResponse> getThemeList();
    }

    @Test
    public void onlyResponseJsonMethodsGetTheJsonConverter() {
        try {
            api(UnmarkedApi.class, "", "").getThemeList();
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("converter"));
        }
    }
}
