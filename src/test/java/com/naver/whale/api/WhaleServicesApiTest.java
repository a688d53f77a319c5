package com.naver.whale.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.naver.whale.api.model.FeedbackRequest;
import com.naver.whale.api.model.GSaaSAccessLogRequest;
import com.naver.whale.api.model.GSaaSPermissionResponse;
import com.naver.whale.api.model.HandoffFileUploadResponse;
import com.naver.whale.api.model.HandoffPostRequest;
import com.naver.whale.api.model.HandoffUserDeviceResponse;
import com.naver.whale.api.model.NewTabEventResponse;
import com.naver.whale.api.model.NewTabStripResponse;
import com.naver.whale.api.model.PushBadgeCountResponse;
import com.naver.whale.api.model.PushNotificationSettingRequest;
import com.naver.whale.api.model.PushNotificationSettingsResponse;
import com.naver.whale.api.model.PushRegistryRequest;
import com.naver.whale.api.model.ShortentsResponse;
import com.naver.whale.api.model.WhaleSpaceProfile;
import com.naver.whale.stubserver.WhaleApiServer;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One test per API family of the browser's services, through their Retrofit interfaces and the
 * client chain RequestorBase builds (header and user-agent interceptors, the JSON converter; the
 * Cookie a signed-in requestor adds), against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleServicesApiTest {
    private static final String COOKIE = "NID_AUT=a1; NID_SES=s1";
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer();
        server.addAccount(COOKIE, "user1");
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
    }

    private <T> T api(Class<T> type, String cookie) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new WhaleHeaderInterceptor(() -> cookie == null
                        ? Collections.emptyMap() : Collections.singletonMap("Cookie", cookie)))
                .addInterceptor(new WhaleUserAgentInterceptor())
                .build();
        return new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(new XmlOrJsonConverterFactory(false))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client).build().create(type);
    }

    @Test
    public void newTabCommonResources() throws Exception {
        server.addNewTabEffect("snow", "2026-12-01 00:00:00", "2026-12-31 00:00:00", "KR");
        server.addNewTabBanner("b1", "christmas", "2026-12-01 00:00:00", "2026-12-31 00:00:00", "KR",
                Map.of("ko", "겨울 테마"), Map.of("ko", "눈"));
        server.addStripUrl("s1", "https://example.org/strip", "KR", "2026-12-01 00:00:00",
                "2026-12-31 00:00:00", Map.of("ko", "소식"));
        server.addTopDomain("co.kr");
        NewTabCommonResourceApi newTab = api(NewTabCommonResourceApi.class, null);

        NewTabEventResponse events = newTab.getEventData().blockingGet();
        assertEquals("snow", events.getNewTabEffects().get(0).getEffectId());
        assertEquals("겨울 테마", events.getNewTabBanners().get(0).getBannerTitle().get("ko"));
        NewTabStripResponse strip = newTab.getStripData().blockingGet();
        assertEquals("https://example.org/strip", strip.getNewTabStripUrls().get(0).getUrl());
        assertTrue(api(MobileCommonResourceApi.class, null).getTopDomains().execute().body()
                .getUrls().contains("co.kr"));
    }

    @Test
    public void pushRegistrySettingsAndBadges() throws Exception {
        PushNotificationApi push = api(PushNotificationApi.class, COOKIE);
        push.registerDevice(new PushRegistryRequest("fcmv1", "tok-1")).blockingAwait();
        assertEquals(Collections.singleton("tok-1"), server.pushTokens.get("user1"));
        push.unregisterDevice(new PushRegistryRequest("fcmv1", "tok-1")).blockingAwait();
        assertTrue(server.pushTokens.get("user1").isEmpty());

        server.addPushSetting("cafe", "comment", "cafe.comment", true);
        push.updateCategorySetting("cafe", "comment", new PushNotificationSettingRequest(false)).blockingAwait();
        PushNotificationSettingsResponse settings = push.getSettings().blockingGet();
        assertFalse(settings.getSettings().get(0).getEnabled());

        server.addUnread("user1", "cafe.comment");
        server.addUnread("user1", "cafe.like");
        server.addUnread("user1", "mail.new");
        PushBadgeCountResponse badges = push.getBadgeCount().blockingGet();
        assertEquals(3, badges.getTotal());
        assertEquals(Integer.valueOf(2), badges.getServiceEvents().get("cafe"));

        // Without the sign-in cookie the registry refuses.
        try {
            api(PushNotificationApi.class, null).registerDevice(new PushRegistryRequest("fcmv1", "t")).blockingAwait();
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void handoffToAnotherDeviceOfTheAccount() throws Exception {
        server.addDevice("user1", "guid-pc", "Desk", "1");
        HandoffApi handoff = api(HandoffApi.class, COOKIE);
        List<HandoffUserDeviceResponse> devices = handoff.getUserDevices().blockingGet();
        assertEquals("Desk", devices.get(0).getClientName());

        RequestBody file = RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/png"));
        HandoffFileUploadResponse upload = handoff.uploadFileRx(
                MultipartBody.Part.createFormData("file", "shot.png", file)).blockingGet();
        assertEquals(Long.valueOf(3), upload.getFileSize());
        assertEquals("image/png", upload.getMimeType());

        HandoffPostRequest post = new HandoffPostRequest.Builder("shot.png", upload.getFileDownloadUrl(),
                devices.get(0).getCacheGuid()).setContentType("PHOTO").setThumbnailUrl("").build();
        assertTrue(handoff.postHandoff(post).blockingGet().getSuccess());
        assertEquals(upload.getFileDownloadUrl(), server.handoffs.get("guid-pc").get(0)
                .getAsJsonObject("extraInfo").get("fileURLs").getAsString());
        // A device the account doesn't have gets nothing.
        assertFalse(handoff.postHandoff(new HandoffPostRequest.Builder("x", "https://example.org", "guid-other")
                .build()).blockingGet().getSuccess());
    }

    @Test
    public void feedbackIsSubmittedAndAnEmptyOneRefused() throws Exception {
        FeedbackRequest request = new FeedbackRequest();
        request.addFeedback("The page went blank", "bug");
        FeedbackApi feedback = api(FeedbackApi.class, null);
        assertTrue(feedback.submitFeedback(request).execute().isSuccessful());
        assertEquals("The page went blank", server.feedback.get(0)[1]);
        assertEquals(400, feedback.submitFeedback(new FeedbackRequest()).execute().code());
    }

    @Test
    public void shortentsChartsByCategory() {
        for (int i = 0; i < 3; i++) server.addShortent("news", "title" + i, "https://example.org/" + i, "kw" + i);
        server.addShortent("sports", "goal", "https://example.org/goal", "goal");
        // RequestorShortents asks with its defaults: display 10, min 10, page size 50.
        ShortentsResponse response = api(ShortentsApi.class, null)
                .searchByKeyword("whale_browser", 10, 10, 2).blockingGet();
        assertEquals("whale_browser", response.result.cid);
        assertEquals(2, response.result.recommend.chart_count);
        assertEquals(2, response.result.recommend.charts.get(0).contents.size());
        assertEquals(ShortentsResponse.IS_NEW, response.result.recommend.charts.get(1).contents.get(0).is_new);
    }

    @Test
    public void remoteConfigInAppReviewScore() {
        WhaleRemoteConfigApi config = api(WhaleRemoteConfigApi.class, null);
        assertNull(config.fetchConfig().blockingGet().android);
        server.setInAppReviewTargetScore(7);
        assertEquals(Integer.valueOf(7), config.fetchConfig().blockingGet().android.inAppReview.targetScore);
    }

    @Test
    public void spaceAndGSaaSAccounts() throws Exception {
        server.addSpaceUser("space-token", "id7", "Kim Whale", "kim@school.example", "SCH01");
        WhaleSpaceApi space = api(WhaleSpaceApi.class, "space-token");
        WhaleSpaceProfile profile = space.getProfile().execute().body();
        assertEquals("Kim Whale", profile.getName().getFullName());
        assertEquals("SCH01", profile.getSpace().getCode());
        String renewed = space.refreshToken().execute().body().string();
        // The old token stops working once it is renewed; the new one signs out.
        assertEquals(401, space.getProfile().execute().code());
        assertTrue(api(WhaleSpaceApi.class, renewed).logout().execute().isSuccessful());
        assertEquals(401, api(WhaleSpaceApi.class, renewed).getProfile().execute().code());

        server.addGSaaSUser("works-token", "u9", "Lee", "whale", "whale_mobile");
        GSaaSPermissionResponse permissions = api(GSaaSWhaleProxyApi.class, "works-token")
                .getPermissions().execute().body();
        assertTrue(permissions.hasWhalePermission() && permissions.hasWhaleMobilePermission());
        assertEquals("Lee", api(GSaaSWhaleProxyApi.class, "works-token").getProfile().execute().body().getDisplayName());
        GSaaSWorksApi works = api(GSaaSWorksApi.class, "works-token");
        assertTrue(works.postAccessLog("u9", new GSaaSAccessLogRequest("machine-1")).execute().isSuccessful());
        assertEquals("machine-1", server.accessLogs.get(0)[1]);
        String token = works.renewToken().execute().body().token;
        Response<?> stale = works.logout().execute();
        assertEquals(401, stale.code());
        assertTrue(api(GSaaSWorksApi.class, token).logout().execute().isSuccessful());
    }
}
