package com.naver.workson.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the conference REST API (the session endpoints v2/session and v2/session/refresh),
 * served by MockWebServer on 127.0.0.1. Sessions live in memory: a client id gets a session token
 * and a refresh token, and a refresh token is traded for new ones once. Requests must carry the
 * HMAC query parameters (msgpad, md) that the client's signing interceptor adds.
 */
public final class ConferenceApiServer extends Dispatcher {
    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    /** refresh token -> client id */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** session token -> client id */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

    public ConferenceApiServer start() throws IOException {
        server.setDispatcher(this);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** The base URL the client's requestors take, ending with '/'. */
    public String baseUrl() {
        return server.url("/").toString();
    }

    public RecordedRequest takeRequest() throws InterruptedException {
        return server.takeRequest();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (url == null || url.queryParameter("msgpad") == null || url.queryParameter("md") == null) {
            return json(401, failure("INVALID_SIGNATURE"));
        }
        String path = url.encodedPath();
        JsonObject body = request.getBodySize() > 0
                ? gson.fromJson(request.getBody().readUtf8(), JsonObject.class) : new JsonObject();
        if ("POST".equals(request.getMethod()) && "/v2/session".equals(path)) {
            if (!body.has("clientId") || body.get("clientId").getAsString().isEmpty()) {
                return json(400, failure("INVALID_PARAMETER"));
            }
            return json(200, issue(body.get("clientId").getAsString()));
        }
        if ("POST".equals(request.getMethod()) && "/v2/session/refresh".equals(path)) {
            String clientId = body.has("refreshToken") ? refreshTokens.remove(body.get("refreshToken").getAsString()) : null;
            if (clientId == null) {
                return json(401, failure("INVALID_REFRESH_TOKEN"));
            }
            return json(200, issue(clientId));
        }
        return json(404, failure("NOT_FOUND"));
    }

    private JsonObject issue(String clientId) {
        String sessionToken = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        sessions.put(sessionToken, clientId);
        refreshTokens.put(refreshToken, clientId);
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.addProperty("sessionToken", sessionToken);
        result.addProperty("refreshToken", refreshToken);
        return result;
    }

    private static JsonObject failure(String message) {
        JsonObject result = new JsonObject();
        result.addProperty("success", false);
        result.addProperty("message", message);
        return result;
    }

    private MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body));
    }
}
