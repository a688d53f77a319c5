package com.naver.whale.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the browser's API server (not rebuilt), on 127.0.0.1: the theme store that
 * com.naver.whale.api.ThemeApi reads (GET whale-store/mobile/themes/tab and
 * whale-store/mobile/themes/{themeId}), answering as ThemeListResponse and ThemeDetailResponse read
 * it, from a catalogue kept in memory; the map and weather endpoints of WeatherApi (reverse
 * geocoding to the nearest registered region, and the current weather of a region's address, as
 * GeocodeResponse and WeatherResponse read them). Behind it an API-gateway check: once a consumer is
 * registered, every request must carry that consumer's id, a msgpad and an HMAC-SHA1 signature
 * "v0:base64" over the request URL (at most 255 characters) followed by the msgpad; a request that
 * fails it gets 401 with x-auth-error 011.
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

    public WhaleApiServer() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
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
            image.addProperty("theme", themeId);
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

    public void addConsumer(String consumerId, String hmacKey) {
        consumers.put(consumerId, hmacKey);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!consumers.isEmpty() && !signed(request)) {
            return new MockResponse().setResponseCode(401).setHeader("x-auth-error", "011");
        }
        String path = request.getRequestUrl().encodedPath();
        if ("GET".equals(request.getMethod()) && path.startsWith("/whale-store/mobile/themes/")) {
            String id = path.substring("/whale-store/mobile/themes/".length());
            return "tab".equals(id) ? json(themeList()) : themeDetail(id);
        }
        if ("GET".equals(request.getMethod()) && path.equals("/map/reversegeocoding")) {
            return json(reverseGeocode(request.getRequestUrl().queryParameter("coords")));
        }
        if ("GET".equals(request.getMethod()) && path.equals("/tores/getWeatherInfo")) {
            return json(weatherOf(request.getRequestUrl().queryParameter("answer")));
        }
        return new MockResponse().setResponseCode(404);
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

    private MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }
}
