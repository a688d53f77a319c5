package com.naver.whale.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Mac;
import javax.imageio.ImageIO;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the browser's API server (not rebuilt), on 127.0.0.1: the theme store that
 * com.naver.whale.api.ThemeApi reads (GET whale-store/mobile/themes/tab and
 * whale-store/mobile/themes/{themeId}), answering as ThemeListResponse and ThemeDetailResponse read
 * it, from a catalogue kept in memory; the map and weather endpoints of WeatherApi (reverse
 * geocoding to the nearest registered region, and the current weather and fine dust of a region,
 * asked by its address or by the request body WeatherRepository sends, as GeocodeResponse,
 * WeatherResponse and DustResponse read them). Behind it an API-gateway check: once a consumer is
 * registered, every request must carry that consumer's id, a msgpad and an HMAC-SHA1 signature
 * "v0:base64" over the request URL (at most 255 characters) followed by the msgpad; a request that
 * fails it gets 401 with x-auth-error 011.
 * Beside them, on the same server, the browser's other services as their clients call them (each
 * request's account is the one its Cookie header names, see addAccount): the new-tab common
 * resources (event and strip JSON, ignored top-level domains), the push registry (devices, per
 * category settings, unread badge counts), handoff (the account's devices, a page sent to one of
 * them, file upload), feedback, the short-contents charts, the remote config, and the space and
 * GSaaS account services (profile, permissions, token renewal, logout). A request that needs an
 * account and names none gets 401. And the session requests of the two push channels: the
 * enterprise policy push (a device's id and DM token give its channel's URL) and the sync
 * notifications (a cache GUID gets the channel's URL as the body). Under the scrapbook's base
 * paths, the scrapbook server (ScrapbookService), per account, and its page script; under the
 * photo infra's, the image upload that a shared image goes through (a session key, the image, its
 * delivery address). And the
 * campus-crew referral code: the one registered, and a code checked against those issued
 * (referralCodes) and registered, or refused with 400.
 */
public class WhaleApiServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> themes = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> images = new HashMap<>();
    private final Map<String, Boolean> featured = new HashMap<>();
    private final Map<String, String> consumers = new HashMap<>();
    private final List<JsonObject> regions = new ArrayList<>();
    private final Map<String, JsonObject> weather = new HashMap<>();
    private final Map<String, JsonObject> dust = new HashMap<>();
    private final Map<String, String> accounts = new HashMap<>();
    private final JsonArray newTabEffects = new JsonArray();
    private final JsonArray newTabBanners = new JsonArray();
    private final JsonArray stripUrls = new JsonArray();
    private final JsonArray topDomains = new JsonArray();
    /** Registered push tokens of each account. */
    public final Map<String, Set<String>> pushTokens = new HashMap<>();
    private final List<JsonObject> pushSettings = new ArrayList<>();
    private final Map<String, Map<String, Integer>> unread = new HashMap<>();
    private final Map<String, List<JsonObject>> devices = new HashMap<>();
    /** Pages sent by handoff, by target device's cache GUID. */
    public final Map<String, List<JsonObject>> handoffs = new HashMap<>();
    /** Uploaded files by name: their bytes. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Feedback received: type and text of each entry. */
    public final List<String[]> feedback = new ArrayList<>();
    private final Map<String, List<JsonObject>> shortents = new LinkedHashMap<>();
    private final JsonObject remoteConfig = new JsonObject();
    private final Map<String, JsonObject> spaceProfiles = new HashMap<>();
    private final Map<String, JsonObject> gsaasProfiles = new HashMap<>();
    /** Access logs posted to the works API: user id and machine id. */
    public final List<String[]> accessLogs = new ArrayList<>();
    private int tokenSerial;
    private final Map<String, String[]> enterpriseDevices = new HashMap<>();
    private String syncSessionUrl;
    /** Cache GUIDs that asked for a sync notification session. */
    public final List<String> syncSessions = new ArrayList<>();
    /** The campus-crew referral codes the server has issued, and the one this user registered. */
    public final Set<String> referralCodes = new HashSet<>();
    public String registeredReferralCode = "";
    /** Codes sent for registration, taken or not. */
    public final List<String> referralCodesChecked = new ArrayList<>();

    /** The scrapbook's endpoints, under the scrapbook base URLs' paths (naver_belli_api*). */
    public final ScrapbookService scrapbook = new ScrapbookService();
    /** Photo infra's session keys, and its uploaded images by their delivery path. */
    private final Set<String> photoSessions = new HashSet<>();
    public final Map<String, byte[]> photos = new HashMap<>();

    public WhaleApiServer() throws IOException {
        this(0);
    }

    /**
     * On a given port: 18080 is where the app's server settings point (res/values/
     * strings_servers.xml), each under a first path segment named after its setting, which
     * dispatch drops.
     */
    public WhaleApiServer(int port) throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** The base URL that ServerUrl's settings or a requestor's serverUrl point at. */
    public String baseUrl() {
        return server.url("/").toString();
    }

    public void addTheme(String themeId, String name, boolean isFeatured, String... imageIds) {
        JsonObject theme = new JsonObject();
        theme.addProperty("themeId", themeId);
        theme.addProperty("productType", "THEME");
        theme.addProperty("name", name);
        theme.addProperty("image", baseUrl() + "images/" + themeId + ".png");
        theme.addProperty("imageCount", imageIds.length);
        themes.put(themeId, theme);
        featured.put(themeId, isFeatured);
        List<JsonObject> list = new ArrayList<>();
        for (String imageId : imageIds) {
            JsonObject image = new JsonObject();
            image.addProperty("imageId", imageId);
            // The client downloads a theme's images from their "theme" field.
            image.addProperty("theme", baseUrl() + "images/" + imageId + ".png");
            image.addProperty("linkUrl", baseUrl() + "images/" + imageId + ".png");
            list.add(image);
        }
        images.put(themeId, list);
    }

    /** A region of the map, found by reverse geocoding from the point nearest its centre. */
    public void addRegion(String mappingId, String large, String middle, String small, double x, double y) {
        JsonObject region = new JsonObject();
        region.add("area1", area(large, x, y));
        region.add("area2", area(middle, x, y));
        region.add("area3", area(small, x, y));
        JsonObject code = new JsonObject();
        code.addProperty("id", mappingId);
        code.addProperty("type", "L");
        code.addProperty("mappingId", mappingId);
        JsonObject result = new JsonObject();
        result.addProperty("name", "legalcode");
        result.add("code", code);
        result.add("region", region);
        regions.add(result);
    }

    /** The current weather reported for an address (the "answer" query). */
    public void setWeather(String address, String code, String text, String temperature) {
        JsonObject now = new JsonObject();
        now.addProperty("wetrCd", code);
        now.addProperty("wetrTxt", text);
        now.addProperty("tmpr", temperature);
        weather.put(address, now);
    }

    /** The fine dust reported for an address: its value and legend. */
    public void setDust(String address, String value, String legend) {
        JsonObject data = new JsonObject();
        data.addProperty("name", "fine dust");
        data.addProperty("value", value);
        data.addProperty("legend", legend);
        dust.put(address, data);
    }

    private static JsonObject area(String name, double x, double y) {
        JsonObject center = new JsonObject();
        center.addProperty("x", x);
        center.addProperty("y", y);
        center.addProperty("crs", "EPSG:4326");
        JsonObject coords = new JsonObject();
        coords.add("center", center);
        JsonObject area = new JsonObject();
        area.addProperty("name", name);
        area.add("coords", coords);
        return area;
    }

    /** A signed-in account: requests whose Cookie header is this value act as userId. */
    public void addAccount(String cookie, String userId) {
        accounts.put(cookie, userId);
    }

    public void addNewTabEffect(String effectId, String begin, String end, String region) {
        JsonObject effect = new JsonObject();
        effect.addProperty("effectId", effectId);
        effect.addProperty("begin", begin);
        effect.addProperty("end", end);
        effect.addProperty("region", region);
        newTabEffects.add(effect);
    }

    public void addNewTabBanner(String bannerId, String themeId, String region, String koreanTitle) {
        JsonObject banner = new JsonObject();
        banner.addProperty("bannerId", bannerId);
        banner.addProperty("bannerType", "THEME");
        banner.addProperty("themeId", themeId);
        banner.addProperty("region", region);
        JsonObject title = new JsonObject();
        title.addProperty("ko", koreanTitle);
        banner.add("bannerTitle", title);
        newTabBanners.add(banner);
    }

    /** A theme's banner as the new-tab page shows it: shown everywhere until 2099, in English. */
    public void addNewTabThemeBanner(String bannerId, String themeId, String title, String desc) {
        JsonObject banner = new JsonObject();
        banner.addProperty("bannerId", bannerId);
        banner.addProperty("bannerType", "THEME");
        banner.addProperty("themeId", themeId);
        banner.addProperty("region", "ALL");
        banner.addProperty("begin", "2020-01-01 00:00:00");
        banner.addProperty("end", "2099-12-31 00:00:00");
        JsonObject titles = new JsonObject();
        titles.addProperty("en", title);
        banner.add("bannerTitle", titles);
        JsonObject descs = new JsonObject();
        descs.addProperty("en", desc);
        banner.add("bannerDesc", descs);
        newTabBanners.add(banner);
    }

    public void addStripUrl(String id, String url, String region, String koreanTitle) {
        JsonObject strip = new JsonObject();
        strip.addProperty("id", id);
        strip.addProperty("url", url);
        strip.addProperty("region", region);
        JsonObject title = new JsonObject();
        title.addProperty("ko", koreanTitle);
        strip.add("title", title);
        stripUrls.add(strip);
    }

    public void addTopDomain(String domain) {
        topDomains.add(domain);
    }

    /** A push category every account has, with its default state. */
    public void addPushSetting(String serviceCode, String category, String eventType, boolean enabled) {
        JsonObject setting = new JsonObject();
        setting.addProperty("serviceCode", serviceCode);
        setting.addProperty("category", category);
        setting.addProperty("eventType", eventType);
        setting.addProperty("enabled", enabled);
        pushSettings.add(setting);
    }

    /** An unread notification of an event ("service.event") for an account. */
    public void addUnread(String userId, String event) {
        unread.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(event, 1, Integer::sum);
    }

    public void addDevice(String userId, String cacheGuid, String clientName, String deviceType) {
        JsonObject device = new JsonObject();
        device.addProperty("cacheGuid", cacheGuid);
        device.addProperty("clientName", clientName);
        device.addProperty("deviceType", deviceType);
        device.addProperty("lastAccessTime", System.currentTimeMillis());
        devices.computeIfAbsent(userId, k -> new ArrayList<>()).add(device);
    }

    /** A short content in a category's chart. */
    public void addShortent(String category, String title, String url, String keyword) {
        JsonObject content = new JsonObject();
        content.addProperty("document_title", title);
        content.addProperty("document_url", url);
        content.addProperty("airscout_keyword", keyword);
        content.addProperty("is_new", "1");
        shortents.computeIfAbsent(category, k -> new ArrayList<>()).add(content);
    }

    public void setInAppReviewTargetScore(int score) {
        JsonObject inAppReview = new JsonObject();
        inAppReview.addProperty("targetScore", score);
        JsonObject android = new JsonObject();
        android.add("inAppReview", inAppReview);
        remoteConfig.add("android", android);
    }

    /** A space member, signed in with the given Cookie token. */
    public void addSpaceUser(String cookie, String idNo, String fullName, String email, String spaceCode) {
        JsonObject name = new JsonObject();
        name.addProperty("fullName", fullName);
        JsonObject space = new JsonObject();
        space.addProperty("code", spaceCode);
        JsonObject profile = new JsonObject();
        profile.addProperty("idNo", idNo);
        profile.add("name", name);
        profile.addProperty("primaryEmail", email);
        profile.add("space", space);
        spaceProfiles.put(cookie, profile);
    }

    /** A GSaaS user with the services the tenant grants, signed in with the given Cookie token. */
    public void addGSaaSUser(String cookie, String idNo, String displayName, String mainService, String subService) {
        JsonObject profile = new JsonObject();
        profile.addProperty("idNo", idNo);
        profile.addProperty("displayName", displayName);
        JsonArray main = new JsonArray();
        main.add(mainService);
        JsonArray sub = new JsonArray();
        sub.add(subService);
        profile.add("mainServices", main);
        profile.add("subServices", sub);
        gsaasProfiles.put(cookie, profile);
    }

    /** An enrolled device of the enterprise: its DM token, and the push channel it is sent to. */
    public void addEnterpriseDevice(String deviceId, String dmToken, String sessionUrl) {
        enterpriseDevices.put(deviceId, new String[] {dmToken, sessionUrl});
    }

    /** The sync notification channel that session requests are sent to. */
    public void setSyncSessionUrl(String url) {
        syncSessionUrl = url;
    }

    public void addConsumer(String consumerId, String hmacKey) {
        consumers.put(consumerId, hmacKey);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!consumers.isEmpty() && !signed(request)) {
            return new MockResponse().setResponseCode(401).setHeader("x-auth-error", "011");
        }
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/naver_belli_api")) {
            int end = path.indexOf('/', 1);
            String cookie = request.getHeader("Cookie");
            return scrapbook.dispatch(request, end < 0 ? "" : path.substring(end + 1),
                    cookie == null ? null : accounts.get(cookie));
        }
        if (path.startsWith("/naver_photoinfra_")) return photoInfra(request, path);
        // A request through a ServerUrl setting starts with the setting's name, the only first
        // segment with an underscore: the endpoint follows it.
        path = path.replaceFirst("^/[^/]*_[^/]*(?=/)", "");
        if ("GET".equals(request.getMethod()) && path.startsWith("/whale-store/mobile/themes/")) {
            String id = path.substring("/whale-store/mobile/themes/".length());
            return "tab".equals(id) ? json(themeList()) : themeDetail(id);
        }
        if ("GET".equals(request.getMethod()) && path.startsWith("/images/")) {
            return image(path.substring("/images/".length()));
        }
        if ("GET".equals(request.getMethod()) && path.equals("/map/reversegeocoding")) {
            return json(reverseGeocode(request.getRequestUrl().queryParameter("coords")));
        }
        if ("GET".equals(request.getMethod()) && path.equals("/tores/getWeatherInfo")) {
            return json(weatherOf(addressOf(request.getRequestUrl().queryParameter("answer"))));
        }
        if ("GET".equals(request.getMethod()) && path.equals("/tores/getFineDustInfo")) {
            return json(dustOf(addressOf(request.getRequestUrl().queryParameter("answer"))));
        }
        MockResponse response = services(request, request.getMethod(), path);
        return response != null ? response : new MockResponse().setResponseCode(404);
    }

    /**
     * The scrapbook's page script (static/content.populator.js), which the browser runs in a page to
     * read what it saves of it: the page's address and title, and its meta description, image and
     * author, as a JSON text.
     */
    public static final String SCRAPBOOK_PAGE_SCRIPT = "(function() {"
            + " function meta(n) { var e = document.querySelector('meta[property=\"og:' + n + '\"],"
            + " meta[name=\"' + n + '\"]'); return e ? e.content : null; }"
            + " return JSON.stringify({url: location.href, title: document.title,"
            + " description: meta('description'), image: meta('image'), author: meta('author')});"
            + " })()";

    private MockResponse services(RecordedRequest request, String method, String path) {
        switch (method + " " + path) {
            case "GET /static/content.populator.js":
                return new MockResponse().setHeader("Content-Type", "application/javascript")
                        .setBody(SCRAPBOOK_PAGE_SCRIPT);
            case "GET /common/newtab-event-v2.json": {
                JsonObject body = new JsonObject();
                body.add("newTabEffects", newTabEffects);
                body.add("newTabBanners", newTabBanners);
                return json(body);
            }
            case "GET /common/newtab-strip.json": {
                JsonObject body = new JsonObject();
                body.add("newTabStripUrls", stripUrls);
                return json(body);
            }
            case "GET /common/ignore-top-level-domain.json": {
                JsonObject body = new JsonObject();
                body.add("urls", topDomains);
                return json(body);
            }
            case "POST /api/v1/session/auth": {
                JsonObject body = body(request);
                String[] device = body.has("deviceId") ? enterpriseDevices.get(body.get("deviceId").getAsString()) : null;
                if (device == null || !("GoogleDMToken token=" + device[0]).equals(request.getHeader("Authorization"))) {
                    return new MockResponse().setResponseCode(401);
                }
                JsonObject result = new JsonObject();
                result.addProperty("app", "policy");
                result.addProperty("url", device[1]);
                return json(result);
            }
            case "POST /notification/session/auth": {
                JsonElement guid = body(request).get("cacheGuid");
                if (syncSessionUrl == null || guid == null || guid.getAsString().isEmpty()) {
                    return new MockResponse().setResponseCode(401);
                }
                syncSessions.add(guid.getAsString());
                return new MockResponse().setBody(syncSessionUrl);
            }
            case "GET /campuscrew/referrer-code":
            case "POST /campuscrew/referrer-code": {
                if (method.equals("POST")) {
                    String form = request.getBody().readUtf8();
                    String code = form.startsWith("code=") ? java.net.URLDecoder.decode(form.substring(5), StandardCharsets.UTF_8) : "";
                    referralCodesChecked.add(code);
                    if (!referralCodes.contains(code)) return new MockResponse().setResponseCode(400);
                    registeredReferralCode = code;
                }
                JsonObject body = new JsonObject();
                body.addProperty("code", registeredReferralCode);
                return json(body);
            }
            case "GET /shortents":
                return json(shortents(request));
            case "GET /config/config.json":
                return json(remoteConfig);
            case "POST /api/v1/feedback/mobile/submit": {
                JsonElement list = body(request).get("feedback");
                if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                    return new MockResponse().setResponseCode(400);
                }
                for (JsonElement e : list.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    feedback.add(new String[] {o.get("type").getAsString(), o.get("feedback").getAsString()});
                }
                return new MockResponse().setBody("{\"result\":\"ok\"}");
            }
            default:
                break;
        }
        String cookie = request.getHeader("Cookie");
        if (path.startsWith("/account/") || path.startsWith("/saas/") || path.startsWith("/v1/browser/")
                || path.startsWith("/v2/users/")) {
            return accountServices(request, method, path, cookie);
        }
        String user = cookie == null ? null : accounts.get(cookie);
        if (path.startsWith("/api/v1/") || path.startsWith("/upload/")) {
            if (user == null) return new MockResponse().setResponseCode(401);
            return userServices(request, method, path, user);
        }
        return null;
    }

    private MockResponse userServices(RecordedRequest request, String method, String path, String user) {
        switch (method + " " + path) {
            case "POST /api/v1/devices":
            case "POST /api/v1/devices/unregister": {
                JsonObject body = body(request);
                if (!body.has("deviceType") || !body.has("deviceToken")) return new MockResponse().setResponseCode(400);
                Set<String> tokens = pushTokens.computeIfAbsent(user, k -> new TreeSet<>());
                if (path.endsWith("/unregister")) {
                    tokens.remove(body.get("deviceToken").getAsString());
                } else {
                    tokens.add(body.get("deviceToken").getAsString());
                }
                return new MockResponse().setResponseCode(204);
            }
            case "GET /api/v1/notifications/settings": {
                JsonArray settings = new JsonArray();
                for (JsonObject s : pushSettings) settings.add(s);
                JsonObject body = new JsonObject();
                body.add("settings", settings);
                return json(body);
            }
            case "GET /api/v1/notifications/badge-count": {
                Map<String, Integer> byEvent = unread.getOrDefault(user, new LinkedHashMap<>());
                int total = 0;
                for (int n : byEvent.values()) total += n;
                JsonObject body = new JsonObject();
                body.addProperty("total", total);
                body.add("byEvent", gson.toJsonTree(byEvent));
                return json(body);
            }
            case "GET /api/v1/user/devices": {
                JsonArray list = new JsonArray();
                for (JsonObject d : devices.getOrDefault(user, new ArrayList<>())) list.add(d);
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(list));
            }
            case "POST /api/v1/user/handoff": {
                JsonObject body = body(request);
                String target = body.has("targetDeviceSyncCacheGuid") ? body.get("targetDeviceSyncCacheGuid").getAsString() : "";
                boolean known = false;
                for (JsonObject d : devices.getOrDefault(user, new ArrayList<>())) {
                    known |= d.get("cacheGuid").getAsString().equals(target);
                }
                if (known) handoffs.computeIfAbsent(target, k -> new ArrayList<>()).add(body);
                JsonObject result = new JsonObject();
                result.addProperty("success", known);
                return json(result);
            }
            case "POST /upload/handsoff/files":
                return upload(request);
            default:
                break;
        }
        if ("PATCH".equals(method) && path.startsWith("/api/v1/notifications/settings/")) {
            String[] parts = path.split("/");
            // /api/v1/notifications/settings/{serviceCode}/category/{category}
            if (parts.length != 8 || !"category".equals(parts[6])) return new MockResponse().setResponseCode(404);
            boolean enabled = body(request).get("enabled").getAsBoolean();
            boolean found = false;
            for (JsonObject s : pushSettings) {
                if (s.get("serviceCode").getAsString().equals(parts[5]) && s.get("category").getAsString().equals(parts[7])) {
                    s.addProperty("enabled", enabled);
                    found = true;
                }
            }
            return new MockResponse().setResponseCode(found ? 204 : 404);
        }
        return null;
    }

    /**
     * Photo infra, where a shared image is uploaded (PhotoInfraApi under naver_photoinfra_api_url: a
     * session key for the "belli" service, then the image under that key) and delivered from
     * (naver_photoinfra_delivery_url + the upload's path). It answers in the XML PhotoInfraXmlParser reads.
     */
    private MockResponse photoInfra(RecordedRequest request, String path) {
        String method = request.getMethod();
        String delivery = "/naver_photoinfra_delivery_url";
        if (path.startsWith(delivery + "/")) {
            byte[] bytes = "GET".equals(method) ? photos.get(path.substring(delivery.length())) : null;
            return bytes == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "application/octet-stream")
                            .setBody(new Buffer().write(bytes));
        }
        String[] seg = path.replaceFirst("^/[^/]*", "").split("/");
        if ("GET".equals(method) && seg.length == 2 && seg[1].equals("key")) {
            // The service's API key comes from the engine's native library (WhaleUtils.getDeviceInfoB),
            // which is not there: the stand-in checks the service only.
            if (!"belli".equals(request.getRequestUrl().queryParameter("serviceName"))) {
                return xml("<result><isSuccess>false</isSuccess></result>");
            }
            String key = "session-" + (photoSessions.size() + 1);
            photoSessions.add(key);
            return xml("<result><isSuccess>true</isSuccess><sessionKey>" + key + "</sessionKey></result>");
        }
        if (!"POST".equals(method) || seg.length != 4 || !seg[2].equals("simpleUpload")) {
            return new MockResponse().setResponseCode(404);
        }
        if (!photoSessions.contains(seg[1])) {
            return xml("<item><isSuccess>false</isSuccess><index>" + seg[3]
                    + "</index><code>401</code><cause>unknown session key</cause></item>");
        }
        String type = request.getHeader("Content-Type");
        String boundary = type == null || !type.contains("boundary=") ? null : type.substring(type.indexOf("boundary=") + 9);
        if (boundary == null) return new MockResponse().setResponseCode(400);
        String name = null;
        byte[] image = null;
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                if (disposition.contains("name=\"imageFileName\"")) name = part.body().readUtf8();
                else if (disposition.contains("name=\"image\"")) image = part.body().readByteArray();
            }
        } catch (IOException e) {
            return new MockResponse().setResponseCode(400);
        }
        if (name == null || image == null || image.length == 0) {
            return xml("<item><isSuccess>false</isSuccess><index>" + seg[3]
                    + "</index><code>400</code><cause>no image</cause></item>");
        }
        String url = "/belli/" + seg[1] + "/" + name;
        photos.put(url, image);
        return xml("<item><isSuccess>true</isSuccess><index>" + seg[3] + "</index><url>" + url + "</url></item>");
    }

    private static MockResponse xml(String body) {
        return new MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(body);
    }

    private MockResponse upload(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        String boundary = type == null || !type.contains("boundary=") ? null : type.substring(type.indexOf("boundary=") + 9);
        if (boundary == null) return new MockResponse().setResponseCode(400);
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            MultipartReader.Part part = reader.nextPart();
            if (part == null) return new MockResponse().setResponseCode(400);
            String disposition = part.headers().get("Content-Disposition");
            String name = disposition != null && disposition.contains("filename=\"")
                    ? disposition.substring(disposition.indexOf("filename=\"") + 10, disposition.lastIndexOf('"')) : "file";
            byte[] bytes = part.body().readByteArray();
            files.put(name, bytes);
            JsonObject body = new JsonObject();
            body.addProperty("fileDownloadUrl", baseUrl() + "files/" + name);
            body.addProperty("fileName", name);
            body.addProperty("mimeType", part.headers().get("Content-Type"));
            body.addProperty("fileSize", bytes.length);
            return json(body);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(400);
        }
    }

    private MockResponse accountServices(RecordedRequest request, String method, String path, String cookie) {
        JsonObject space = cookie == null ? null : spaceProfiles.get(cookie);
        JsonObject gsaas = cookie == null ? null : gsaasProfiles.get(cookie);
        if (path.startsWith("/account/")) {
            if (space == null) return new MockResponse().setResponseCode(401);
            switch (method + " " + path) {
                case "GET /account/profile":
                    return json(space);
                case "POST /account/token":
                    return new MockResponse().setBody(renew(spaceProfiles, cookie, space));
                case "POST /account/logout":
                    spaceProfiles.remove(cookie);
                    return new MockResponse().setBody("");
                default:
                    return null;
            }
        }
        if (gsaas == null) return new MockResponse().setResponseCode(401);
        switch (method + " " + path) {
            case "GET /saas/user/permissions": {
                JsonObject body = new JsonObject();
                body.addProperty("userIdNo", gsaas.get("idNo").getAsString());
                body.add("mainServices", gsaas.get("mainServices"));
                body.add("subServices", gsaas.get("subServices"));
                return json(body);
            }
            case "GET /saas/user/simple": {
                JsonObject body = new JsonObject();
                body.addProperty("idNo", gsaas.get("idNo").getAsString());
                body.addProperty("displayName", gsaas.get("displayName").getAsString());
                return json(body);
            }
            case "POST /v1/browser/token/renew": {
                JsonObject body = new JsonObject();
                body.addProperty("token", renew(gsaasProfiles, cookie, gsaas));
                return json(body);
            }
            case "POST /v1/browser/token/expiretime/refresh":
                return new MockResponse().setBody("");
            case "POST /v1/browser/token/logout":
                gsaasProfiles.remove(cookie);
                return new MockResponse().setBody("");
            default:
                break;
        }
        if ("POST".equals(method) && path.matches("/v2/users/[^/]+/access-log/app")) {
            String userIdNo = path.split("/")[3];
            if (!userIdNo.equals(gsaas.get("idNo").getAsString())) return new MockResponse().setResponseCode(403);
            accessLogs.add(new String[] {userIdNo, body(request).get("machineId").getAsString()});
            return new MockResponse().setBody("");
        }
        return null;
    }

    /** A new token for a signed-in user; the old one stops working. */
    private String renew(Map<String, JsonObject> users, String cookie, JsonObject user) {
        users.remove(cookie);
        String token = "token" + (++tokenSerial);
        users.put(token, user);
        return token;
    }

    private JsonObject shortents(RecordedRequest request) {
        String pageSize = request.getRequestUrl().queryParameter("page_size");
        int max = pageSize == null ? Integer.MAX_VALUE : Integer.parseInt(pageSize);
        JsonArray charts = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : shortents.entrySet()) {
            JsonArray contents = new JsonArray();
            for (JsonObject c : e.getValue()) {
                if (contents.size() < max) contents.add(c);
            }
            JsonObject chart = new JsonObject();
            chart.addProperty("category", e.getKey());
            chart.addProperty("category_display", e.getKey());
            chart.add("contents", contents);
            charts.add(chart);
        }
        JsonObject recommend = new JsonObject();
        recommend.addProperty("chart_count", charts.size());
        recommend.add("charts", charts);
        JsonObject result = new JsonObject();
        result.add("recommend", recommend);
        result.addProperty("cid", request.getRequestUrl().queryParameter("cid"));
        JsonObject body = new JsonObject();
        body.add("result", result);
        return body;
    }

    private static JsonObject body(RecordedRequest request) {
        try {
            JsonElement e = JsonParser.parseString(request.getBody().clone().readUtf8());
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private JsonObject reverseGeocode(String coords) {
        JsonArray results = new JsonArray();
        String[] xy = coords == null ? new String[0] : coords.split(",");
        if (xy.length == 2 && !regions.isEmpty()) {
            double x = Double.parseDouble(xy[0]);
            double y = Double.parseDouble(xy[1]);
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject r : regions) {
                JsonObject c = r.getAsJsonObject("region").getAsJsonObject("area3")
                        .getAsJsonObject("coords").getAsJsonObject("center");
                double dx = c.get("x").getAsDouble() - x;
                double dy = c.get("y").getAsDouble() - y;
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    nearest = r;
                }
            }
            results.add(nearest);
        }
        JsonObject status = new JsonObject();
        status.addProperty("code", results.size() == 0 ? 3 : 0);
        status.addProperty("name", results.size() == 0 ? "no results" : "ok");
        JsonObject body = new JsonObject();
        body.add("status", status);
        body.add("results", results);
        return body;
    }

    /**
     * The address an "answer" names: the address itself, or a request body ({"data": {"dongCode"}})
     * naming a registered region by its code.
     */
    private String addressOf(String answer) {
        JsonElement parsed;
        try {
            parsed = answer == null ? null : JsonParser.parseString(answer);
        } catch (RuntimeException e) {
            return answer;
        }
        if (parsed == null || !parsed.isJsonObject() || !parsed.getAsJsonObject().has("data")) return answer;
        JsonElement code = parsed.getAsJsonObject().getAsJsonObject("data").get("dongCode");
        for (JsonObject r : regions) {
            if (code != null && r.getAsJsonObject("code").get("mappingId").getAsString().equals(code.getAsString())) {
                JsonObject region = r.getAsJsonObject("region");
                String small = region.getAsJsonObject("area3").get("name").getAsString();
                return region.getAsJsonObject("area2").get("name").getAsString() + (small.isEmpty() ? "" : " " + small);
            }
        }
        return null;
    }

    private JsonObject dustOf(String address) {
        JsonArray items = new JsonArray();
        if (dust.containsKey(address)) {
            JsonObject item = new JsonObject();
            item.add("airPollutionData", dust.get(address));
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", String.valueOf(items.size()));
        body.add("itemList", items);
        return body;
    }

    private JsonObject weatherOf(String address) {
        JsonArray items = new JsonArray();
        JsonObject now = weather.get(address);
        if (now != null) {
            JsonArray nowList = new JsonArray();
            nowList.add(now);
            JsonObject weatherNow = new JsonObject();
            weatherNow.add("nowWeatherList", nowList);
            JsonObject item = new JsonObject();
            item.add("weatherNow", weatherNow);
            items.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", String.valueOf(items.size()));
        body.add("itemList", items);
        return body;
    }

    private JsonObject themeList() {
        JsonArray featuredThemes = new JsonArray();
        JsonArray whaleThemes = new JsonArray();
        for (Map.Entry<String, JsonObject> e : themes.entrySet()) {
            (featured.get(e.getKey()) ? featuredThemes : whaleThemes).add(e.getValue());
        }
        JsonObject body = new JsonObject();
        body.add("featuredTheme", featuredThemes);
        body.add("whaleTheme", whaleThemes);
        return body;
    }

    private MockResponse themeDetail(String id) {
        JsonObject theme = themes.get(id);
        if (theme == null) return new MockResponse().setResponseCode(404);
        JsonObject body = new JsonObject();
        body.add("theme", theme);
        body.add("images", gson.toJsonTree(images.get(id)));
        return json(body);
    }

    private boolean signed(RecordedRequest request) {
        String key = consumers.get(request.getHeader("x-consumer-id"));
        String msgpad = request.getHeader("x-hmac-msgpad");
        String md = request.getHeader("x-hmac-md");
        if (key == null || msgpad == null || md == null) return false;
        String url = request.getRequestUrl().toString();
        if (url.length() > 255) url = url.substring(0, 255);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] sig = mac.doFinal((url + msgpad).getBytes(StandardCharsets.UTF_8));
            return md.equals("v0:" + Base64.getEncoder().encodeToString(sig));
        } catch (Exception e) {
            return false;
        }
    }

    /** A theme's image or thumbnail: a small solid PNG, its colour taken from the name. */
    private MockResponse image(String name) {
        BufferedImage png = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) png.setRGB(x, y, name.hashCode() & 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(png, "png", out);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
        return new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(out.toByteArray()));
    }

    private MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }
}
