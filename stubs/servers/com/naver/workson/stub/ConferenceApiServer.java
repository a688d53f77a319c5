package com.naver.workson.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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
 * It also keeps meetings (v2.1): the product policy (GET v2.1/policy) with its participant limit,
 * prepare (POST v2.1/meetings) opens a meeting with a generated id and password, and join
 * (POST v2.1/meetings/{id}/join) admits a participant with that password while the meeting is under
 * the limit (else INVALID_PASSWORD, FULL or NOT_FOUND).
 */
public final class ConferenceApiServer extends Dispatcher {
    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();
    /** refresh token -> client id */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** session token -> client id */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();

    /** meeting id -> meeting */
    public final Map<String, Meeting> meetings = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final int maxParticipants;

    public static final class Meeting {
        public final String id;
        public final String title;
        public final String password;
        public final String sessionId = UUID.randomUUID().toString();
        public final long createdAt = System.currentTimeMillis();
        /** display names, in join order */
        public final List<String> participants = new CopyOnWriteArrayList<>();

        Meeting(String id, String title, String password) {
            this.id = id;
            this.title = title;
            this.password = password;
        }
    }

    public ConferenceApiServer() {
        this(8);
    }

    /** maxParticipants: the plan's participant limit that the policy reports and join enforces. */
    public ConferenceApiServer(int maxParticipants) {
        this.maxParticipants = maxParticipants;
    }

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
        if ("GET".equals(request.getMethod()) && "/v2.1/policy".equals(path)) {
            return json(200, policy());
        }
        if ("POST".equals(request.getMethod()) && "/v2.1/meetings".equals(path)) {
            String id = String.valueOf(100000000 + random.nextInt(900000000));
            String password = String.format("%06d", random.nextInt(1000000));
            Meeting meeting = new Meeting(id, body.has("title") ? body.get("title").getAsString() : "", password);
            meetings.put(id, meeting);
            return json(200, meetingResult(meeting, ""));
        }
        List<String> segments = url.pathSegments();
        if ("POST".equals(request.getMethod()) && segments.size() == 4 && "v2.1".equals(segments.get(0))
                && "meetings".equals(segments.get(1)) && "join".equals(segments.get(3))) {
            Meeting meeting = meetings.get(segments.get(2));
            if (meeting == null) {
                return json(404, failure("NOT_FOUND"));
            }
            if (!body.has("password") || !meeting.password.equals(body.get("password").getAsString())) {
                return json(403, failure("INVALID_PASSWORD"));
            }
            String name = body.has("displayName") ? body.get("displayName").getAsString() : "";
            synchronized (meeting) {
                if (meeting.participants.size() >= maxParticipants) {
                    return json(403, failure("FULL"));
                }
                meeting.participants.add(name);
            }
            return json(200, meetingResult(meeting, name));
        }
        return json(404, failure("NOT_FOUND"));
    }

    private JsonObject policy() {
        JsonObject specifications = new JsonObject();
        specifications.add("availableFeatures", new JsonObject());
        specifications.addProperty("maxParticipantsCount", maxParticipants);
        specifications.addProperty("maxDurationInSeconds", 3600L);
        JsonObject policy = new JsonObject();
        policy.addProperty("version", "1");
        policy.addProperty("planCode", "FREE");
        policy.add("specifications", specifications);
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.add("result", policy);
        return result;
    }

    private static JsonObject meetingResult(Meeting meeting, String displayName) {
        JsonObject m = new JsonObject();
        m.addProperty("id", meeting.id);
        m.addProperty("title", meeting.title);
        m.addProperty("password", meeting.password);
        m.addProperty("sessionId", meeting.sessionId);
        m.addProperty("createdAt", meeting.createdAt);
        m.addProperty("expireAt", meeting.createdAt + 3600_000L);
        JsonObject participant = new JsonObject();
        participant.addProperty("displayName", displayName);
        JsonObject r = new JsonObject();
        r.add("meeting", m);
        r.add("participant", participant);
        r.addProperty("hasSession", true);
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.add("result", r);
        return result;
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
