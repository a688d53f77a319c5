package com.naver.workson.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.naver.chatting.stub.ChatSessionServer;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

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
 * the limit (else INVALID_PASSWORD, FULL or NOT_FOUND). A meeting's creator is its host (ADMIN); the
 * others join by password or by the meeting's invite code (POST v2.1/meetings/{id}/verify checks
 * either first). A participant is the client whose session token comes in X-Auth-Token. It then asks
 * for the messaging URL (POST v2/meetings/{id}/messaging/url, with its RSA public key k): the server
 * makes the meeting's chat key, wraps it with that key (RSA/ECB/PKCS1Padding) and answers with it and
 * the URL of the SessionIoServer set by messaging(). A message a participant sends (POST
 * v2/meetings/{id}/messaging/send, a session-io payload) goes out on that channel as a "whale-message"
 * event with the next serial number. GET v2.1/meetings/{id}, the participant search, the file token,
 * leave (v2/meetings/{id}/leave) and the host's end (v2/meetings/{id}/end) work on the same state.
 * With a ChatSessionServer set by chat(), a meeting names its live chat channel (the meeting's id)
 * and an access token that server issued to the participant. The share lock (PUT v2/meetings/{id}/share_lock,
 * with a lockId) goes to the first participant who asks while nobody holds it, and its holder frees it
 * (lockId "__REMOVE__"); the answer names the holder. A meeting held for a study names it as its
 * partner meeting (WHALEON_STUDY, the study's code). Meetings have the breakout-rooms feature: the host
 * sets the rooms (PUT v2/meetings/{id}/breakouts: names and members; a room without an id gets one), and
 * the participants read them (GET, or POST in v2). The browser's launch speaks the v2 API: the same meetings, read and searched by POST, answered
 * without the "result" wrapper (but the verify) and with dates as text. An abuse report (v1 group_call/report: a JSON
 * "report" part and a "screenshots" file) about a known meeting is kept in reports and answered with a ticket.
 * A signed-in user (the auth token the client sends as its Cookie) has its state at v2/user: the terms consent and
 * name it sets, and the meetings it scheduled (schedule(), as the schedule web page would); until its host joins, a
 * scheduled meeting tells the others it has not started (NOT_STARTED), and peek (v2/meetings/{id}/peek) says when it
 * has (hasSession). The host changes its
 * meeting's settings with PATCH v2/meetings/{id} (v2.1/meetings/{id}); the change reaches the others as the host's
 * "host.*" message on the event channel (messaging/send).
 * The v2 prepare (POST v2/meetings/prepare) opens a signed-in user's meeting with the title and password the client
 * chose (the user's personal meeting id with usePersonalMeetingId). The participant list (POST v2, GET v2.1
 * .../participants) gives each participant's location and join time; the host kicks or denies a participant
 * (PUT .../participants/kick|deny), who is then listed as KICKED or DENIED and answered BANNED on a new join; the
 * creator claims the host back (PUT .../claim_host); check_words finds the prohibitedWords a text holds; the v2 abuse
 * report (.../report/abuse) is kept as the v1 one. A breakout room (id: the meeting's, "_", a number) has its own
 * messaging and share lock (.../breakouts/{id}/messaging/send, .../breakouts/{id}/share_lock), and the breakouts
 * answer names the caller's media room. A meeting made for a message room (X-WorksOn-LinkedResourceId) is joined and
 * verified by that id (v2.1/meetings/join, v2.1/meetings/verify).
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
    private SessionIoServer events;
    private ChatSessionServer chat;
    private final java.util.concurrent.atomic.AtomicLong serial = new java.util.concurrent.atomic.AtomicLong();

    public static final class Meeting {
        public final String id;
        public final String title;
        public final String password;
        public final String sessionId = UUID.randomUUID().toString();
        public final String inviteCode = UUID.randomUUID().toString().substring(0, 8);
        public final String hostClientId;
        public final long createdAt = System.currentTimeMillis();
        /** client id -> display name, of those in the meeting */
        public final Map<String, String> participants = new ConcurrentHashMap<>();
        /** the AES key of the meeting's event channel, made at the first messaging-URL request */
        public byte[] chatKey;
        /** the lock id of the one sharing the screen or the whiteboard, or null */
        public String shareLock;
        /** breakout room id -> the lock id of the one sharing in that room */
        public final Map<String, String> breakoutShareLocks = new ConcurrentHashMap<>();
        /** client id -> when the participant joined */
        public final Map<String, Long> joinedAt = new ConcurrentHashMap<>();
        /** client id -> KICKED or DENIED, of those the host put out: they may not come back */
        public final Map<String, String> banned = new ConcurrentHashMap<>();
        /** the code of the study (StudyApiServer) this meeting is held for, or null */
        public String studyCode;
        /** the host's breakout rooms: id, name and memberClientIds each */
        public volatile JsonArray breakouts = new JsonArray();
        private int breakoutIds;

        Meeting(String id, String title, String password, String hostClientId) {
            this.id = id;
            this.title = title;
            this.password = password;
            this.hostClientId = hostClientId;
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
        return start(0);
    }

    /** port: the one the app's URL settings name (strings_conf.xml), or 0 for any. */
    public ConferenceApiServer start(int port) throws IOException {
        server.setDispatcher(this);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    /** The meetings' event channel: its URL is handed out with the chat key, and sent messages go out on it. */
    public ConferenceApiServer messaging(SessionIoServer events) {
        this.events = events;
        return this;
    }

    /** The chat session server whose live channel (the meeting's id) each meeting names, with a token it issued. */
    public ConferenceApiServer chat(ChatSessionServer chat) {
        this.chat = chat;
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
        if ("POST".equals(request.getMethod()) && ("/api/v1/group_call/report".equals(path) || path.endsWith("/report/abuse"))) {
            return report(request);
        }
        // A list body (the participants' bulk update) is read as its "items".
        com.google.gson.JsonElement parsed = request.getBodySize() > 0
                ? gson.fromJson(request.getBody().readUtf8(), com.google.gson.JsonElement.class) : new JsonObject();
        JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        if (parsed.isJsonArray()) {
            body.add("items", parsed);
        }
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
        String clientId = sessions.get(String.valueOf(request.getHeader("X-Auth-Token")));
        if ("/v2/user".equals(path)) {
            return user(request.getHeader("Cookie"), body);
        }
        // A meeting of a message room (X-WorksOn-LinkedResourceId): made with it, joined and verified by it.
        String linkedResource = request.getHeader("X-WorksOn-LinkedResourceId");
        if ("POST".equals(request.getMethod()) && "/v2.1/meetings".equals(path)) {
            // Ten digits: the join screen takes a room id of ten digits (shown as "123 456 7890").
            String id = String.valueOf(1000000000L + random.nextInt(900000000));
            String password = String.format("%06d", random.nextInt(1000000));
            Meeting meeting = new Meeting(id, body.has("title") ? body.get("title").getAsString() : "", password, clientId);
            meetings.put(id, meeting);
            if (linkedResource != null && !linkedResource.isEmpty()) {
                linked.put(linkedResource, id);
            }
            return json(200, meetingResult(meeting, clientId, "", false));
        }
        if ("POST".equals(request.getMethod()) && "/v2/meetings/prepare".equals(path)) {
            return prepare(clientId, request.getHeader("Cookie"), body);
        }
        List<String> segments = url.pathSegments();
        boolean byLink = segments.size() == 3 && linkedResource != null && linked.containsKey(linkedResource)
                && ("join".equals(segments.get(2)) || "verify".equals(segments.get(2)));
        Meeting meeting = byLink ? meetings.get(linked.get(linkedResource))
                : segments.size() >= 3 && "meetings".equals(segments.get(1)) ? meetings.get(segments.get(2)) : null;
        String action = byLink ? segments.get(2) : segments.size() >= 4 ? String.join("/", segments.subList(3, segments.size())) : "";
        // A breakout room's messaging and share lock: v2/meetings/{id}/breakouts/{breakoutId}/...
        String breakout = segments.size() >= 6 && "breakouts".equals(segments.get(3)) ? segments.get(4) : null;
        if (breakout != null) {
            action = String.join("/", segments.subList(5, segments.size()));
        }
        if (meeting == null || clientId == null) {
            return json(404, failure("NOT_FOUND"));
        }
        String method = request.getMethod();
        // The v2 API (the browser's launch) reads a meeting and searches its participants by POST, and gets
        // its join, the meeting and the search without the "result" wrapper and dates as text.
        boolean v2 = "v2".equals(segments.get(0));
        if ("POST".equals(method) && ("join".equals(action) || "verify".equals(action))) {
            if (meeting.banned.containsKey(clientId)) {
                return json(403, failure("BANNED"));
            }
            MockResponse standBy = standBy(meeting, clientId, action, v2);
            if (standBy != null) {
                return standBy;
            }
            boolean byPassword = body.has("password") && !body.get("password").isJsonNull()
                    && meeting.password.equals(body.get("password").getAsString());
            boolean byInvite = body.has("inviteCode") && !body.get("inviteCode").isJsonNull()
                    && meeting.inviteCode.equals(body.get("inviteCode").getAsString());
            if (!byPassword && !byInvite && !byLink && !clientId.equals(meeting.hostClientId)) {
                // A meeting is found by its id with its invite code: a wrong code finds none.
                return json(403, failure(body.has("inviteCode") && !body.get("inviteCode").isJsonNull()
                        ? "NOT_FOUND" : "INVALID_PASSWORD"));
            }
            String name = body.has("displayName") && !body.get("displayName").isJsonNull()
                    ? body.get("displayName").getAsString() : "";
            if ("verify".equals(action)) {
                return json(200, meetingResult(meeting, clientId, name, v2));
            }
            synchronized (meeting) {
                if (!meeting.participants.containsKey(clientId) && meeting.participants.size() >= maxParticipants) {
                    return json(403, failure("FULL"));
                }
                meeting.participants.put(clientId, name);
                meeting.joinedAt.putIfAbsent(clientId, System.currentTimeMillis());
            }
            return json(200, v2 ? unwrapped(meetingResult(meeting, clientId, name, true), "rtcInfo")
                    : meetingResult(meeting, clientId, name, false));
        }
        if ("POST".equals(method) && "peek".equals(action)) {
            return peek(meeting);
        }
        if (!meeting.participants.containsKey(clientId)) {
            return json(403, failure("NOT_PARTICIPANT"));
        }
        if ("PATCH".equals(method) && "participants".equals(action)) {
            return locations(meeting, clientId, body);
        }
        if ("PATCH".equals(method) && action.isEmpty()) {
            return update(meeting, clientId, body, v2);
        }
        if ("POST".equals(method) && "messaging/url".equals(action)) {
            try {
                synchronized (meeting) {
                    if (meeting.chatKey == null) {
                        meeting.chatKey = new byte[32];
                        random.nextBytes(meeting.chatKey);
                    }
                }
                PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                        new X509EncodedKeySpec(Base64.getDecoder().decode(body.get("k").getAsString())));
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, key);
                JsonObject result = new JsonObject();
                result.addProperty("success", true);
                result.addProperty("messagingUrl", events == null ? "" : events.url());
                result.addProperty("messagingChannel", meeting.id);
                result.addProperty("k", Base64.getEncoder().encodeToString(cipher.doFinal(meeting.chatKey)));
                return json(200, result);
            } catch (Exception | Error e) {
                return json(400, failure("INVALID_KEY"));
            }
        }
        if ("POST".equals(method) && "messaging/send".equals(action)) {
            JsonObject payload = body.has("payload") && body.get("payload").isJsonObject()
                    ? body.getAsJsonObject("payload") : null;
            if (payload == null || !payload.has("type")) {
                return json(400, failure("INVALID_PARAMETER"));
            }
            payload.addProperty("sender", clientId);
            payload.addProperty("serial", serial.incrementAndGet());
            if (events != null) {
                events.emit("whale-message", gson.toJson(payload));
            }
            return json(200, success());
        }
        if ((v2 ? "POST" : "GET").equals(method) && action.isEmpty()) {
            JsonObject result = meetingResult(meeting, clientId, meeting.participants.get(clientId), v2);
            return json(200, v2 ? unwrapped(result, "rtc") : result);
        }
        if ("PUT".equals(method) && "share_lock".equals(action)) {
            String lockId = body.has("lockId") && !body.get("lockId").isJsonNull() ? body.get("lockId").getAsString() : null;
            JsonObject result = new JsonObject();
            synchronized (meeting) {
                String held = breakout == null ? meeting.shareLock : meeting.breakoutShareLocks.get(breakout);
                boolean free = "__REMOVE__".equals(lockId);
                boolean mine = lockId != null && (held == null || held.equals(free ? clientId : lockId));
                if (mine) {
                    held = free ? null : lockId;
                    if (breakout == null) {
                        meeting.shareLock = held;
                    } else if (held == null) {
                        meeting.breakoutShareLocks.remove(breakout);
                    } else {
                        meeting.breakoutShareLocks.put(breakout, held);
                    }
                }
                result.addProperty("success", mine);
                result.addProperty("lockId", held);
            }
            return json(200, result);
        }
        if ("breakouts".equals(action)) {
            if ("PUT".equals(method)) {
                if (!clientId.equals(meeting.hostClientId)) {
                    return json(403, failure("NOT_HOST"));
                }
                JsonArray rooms = body.has("breakouts") && body.get("breakouts").isJsonArray() ? body.getAsJsonArray("breakouts") : new JsonArray();
                synchronized (meeting) {
                    for (com.google.gson.JsonElement room : rooms) {
                        JsonObject r = room.getAsJsonObject();
                        if (!r.has("id") || r.get("id").isJsonNull()) {
                            // A breakout room's id starts with its meeting's and an underscore, which the client strips
                            // to address the meeting.
                            r.addProperty("id", meeting.id + "_" + (++meeting.breakoutIds));
                        }
                    }
                    meeting.breakouts = rooms;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.add("breakouts", meeting.breakouts);
            // The media room of the caller's breakout room (the meeting's, when it has none).
            String mediaRoom = meeting.id;
            for (com.google.gson.JsonElement room : meeting.breakouts) {
                JsonObject r = room.getAsJsonObject();
                if (r.has("memberClientIds") && r.getAsJsonArray("memberClientIds").contains(new com.google.gson.JsonPrimitive(clientId))) {
                    mediaRoom = r.get("id").getAsString();
                }
            }
            JsonObject rtc = new JsonObject();
            rtc.addProperty("meetingToken", "meeting-token-" + mediaRoom);
            rtc.addProperty("userToken", "user-token-" + clientId);
            result.add("rtc", rtc);
            return json(200, result);
        }
        if ("check_words".equals(action)) {
            return checkWords(url.queryParameter("ugcTypeId"), url.queryParameter("content"));
        }
        if ("PUT".equals(method) && "claim_host".equals(action)) {
            // The meeting's creator takes the host back.
            return clientId.equals(meeting.hostClientId) ? json(200, success()) : json(403, failure("NOT_CREATOR"));
        }
        if ("PUT".equals(method) && ("participants/kick".equals(action) || "participants/deny".equals(action))) {
            String target = body.has("targetClientId") ? body.get("targetClientId").getAsString() : "";
            if (!clientId.equals(meeting.hostClientId)) {
                return json(403, failure("NOT_HOST"));
            }
            if (meeting.participants.remove(target) == null) {
                return json(404, failure("NOT_FOUND"));
            }
            waiting.remove(meeting.id + "/" + target);
            meeting.joinedAt.remove(target);
            meeting.banned.put(target, action.endsWith("kick") ? "KICKED" : "DENIED");
            return json(200, success());
        }
        if ((v2 ? "POST" : "GET").equals(method) && "participants".equals(action)) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> participant : meeting.participants.entrySet()) {
                list.add(participant(meeting, participant.getKey(), participant.getValue(), v2));
            }
            JsonObject result = success();
            result.add("participants", list);
            return json(200, result);
        }
        if (("GET".equals(method) || "POST".equals(method)) && "file_token".equals(action)) {
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("tokenHeader", "WorksOn-File " + meeting.sessionId);
            return json(200, result);
        }
        if ((v2 ? "POST" : "GET").equals(method) && "participants/search".equals(action)) {
            JsonObject found = new JsonObject();
            JsonArray notFound = new JsonArray();
            String ids = url.queryParameter("clientIds");
            for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
                if (meeting.participants.containsKey(id) || meeting.banned.containsKey(id)) {
                    found.add(id, participant(meeting, id, meeting.participants.getOrDefault(id, ""), v2));
                } else {
                    notFound.add(id);
                }
            }
            JsonObject r = new JsonObject();
            r.add("foundParticipants", found);
            r.add("notFoundClientIds", notFound);
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.add("result", r);
            return json(200, v2 ? unwrapped(result, "rtc") : result);
        }
        if ("POST".equals(method) && "leave".equals(action)) {
            meeting.participants.remove(clientId);
            meeting.joinedAt.remove(clientId);
            return json(200, success());
        }
        if ("POST".equals(method) && "end".equals(action)) {
            if (!clientId.equals(meeting.hostClientId)) {
                return json(403, failure("NOT_HOST"));
            }
            meetings.remove(meeting.id);
            return json(200, success());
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

    private JsonObject participant(Meeting meeting, String clientId, String displayName, boolean v2) {
        JsonObject participant = new JsonObject();
        participant.addProperty("clientId", clientId);
        participant.addProperty("displayName", displayName);
        participant.addProperty("permission", clientId != null && clientId.equals(meeting.hostClientId) ? "ADMIN"
                : meeting.banned.getOrDefault(String.valueOf(clientId), "PARTICIPANT"));
        participant.addProperty("location", waiting.contains(meeting.id + "/" + clientId) ? "WAITING_ROOM" : "MAIN_ROOM");
        participant.addProperty("isCreator", clientId != null && clientId.equals(meeting.hostClientId));
        // When the participant joined: text in v2, epoch milliseconds in v2.1.
        Long joinedAt = clientId == null ? null : meeting.joinedAt.get(clientId);
        if (joinedAt != null && v2) {
            participant.addProperty("joinedAt", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US).format(new java.util.Date(joinedAt)));
        } else if (joinedAt != null) {
            participant.addProperty("joinedAt", joinedAt);
        }
        return participant;
    }

    private JsonObject meetingResult(Meeting meeting, String clientId, String displayName, boolean v2) {
        JsonObject m = new JsonObject();
        m.addProperty("id", meeting.id);
        m.addProperty("title", meeting.title);
        m.addProperty("password", meeting.password);
        m.addProperty(v2 ? "whaleOnSessionId" : "sessionId", meeting.sessionId);
        if (v2) {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US);
            m.addProperty("createdAt", format.format(new java.util.Date(meeting.createdAt)));
            m.addProperty("expireAt", format.format(new java.util.Date(meeting.createdAt + 3600_000L)));
        } else {
            m.addProperty("createdAt", meeting.createdAt);
            m.addProperty("expireAt", meeting.createdAt + 3600_000L);
            JsonObject breakouts = new JsonObject();
            breakouts.addProperty("enable", true);
            JsonObject features = new JsonObject();
            features.add("breakouts", breakouts);
            JsonObject settings = new JsonObject();
            settings.add("enabledFeatures", features);
            m.add("settings", settings);
        }
        waitingRoomSetting(meeting, m, v2);
        m.addProperty("inviteUrl", server.url("/j").newBuilder().addQueryParameter("roomId", meeting.id)
                .addQueryParameter("inviteCode", meeting.inviteCode).build().toString());
        JsonObject r = new JsonObject();
        r.add("meeting", m);
        r.add("participant", participant(meeting, clientId, displayName, v2));
        r.addProperty("hasSession", true);
        r.addProperty("createdByMe", clientId != null && clientId.equals(meeting.hostClientId));
        if (meeting.studyCode != null) {
            JsonObject partner = new JsonObject();
            partner.addProperty("serviceLabel", "WHALEON_STUDY");
            partner.addProperty("contentId", meeting.studyCode);
            r.add("partnerMeeting", partner);
        }
        JsonObject rtc = new JsonObject();
        rtc.addProperty("meetingToken", "meeting-token-" + meeting.id);
        rtc.addProperty("userToken", "user-token-" + clientId);
        r.add("rtc", rtc);
        if (chat != null && clientId != null) {
            JsonObject chatInfo = new JsonObject();
            chatInfo.addProperty("liveChannelId", meeting.id);
            chatInfo.addProperty("clientAccessToken", chat.issueToken(clientId));
            r.add("chat", chatInfo);
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.add("result", r);
        return result;
    }

    /** A v2 answer: the result's members at the top, its rtc under the given name. */
    private static JsonObject unwrapped(JsonObject wrapped, String rtcName) {
        JsonObject flat = new JsonObject();
        flat.addProperty("success", true);
        for (Map.Entry<String, com.google.gson.JsonElement> entry : wrapped.getAsJsonObject("result").entrySet()) {
            flat.add("rtc".equals(entry.getKey()) ? rtcName : entry.getKey(), entry.getValue());
        }
        return flat;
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

    private static JsonObject success() {
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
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

    /**
     * v2 prepare (v2/meetings/prepare): a signed-in user opens a meeting with the title and password the client chose,
     * its host; with usePersonalMeetingId it takes the id of the user's personal meeting (given one the first time).
     */
    private MockResponse prepare(String clientId, String authToken, JsonObject body) {
        if (authToken == null || authToken.isEmpty() || clientId == null) {
            return json(401, failure("LOGIN_REQUIRED"));
        }
        String id = String.valueOf(1000000000L + random.nextInt(900000000));
        if (body.has("usePersonalMeetingId") && body.get("usePersonalMeetingId").getAsBoolean()) {
            JsonObject state = userState(authToken);
            if (!state.has("personalMeeting") || !state.get("personalMeeting").isJsonObject()) {
                state.add("personalMeeting", new JsonObject());
            }
            JsonObject personal = state.getAsJsonObject("personalMeeting");
            if (!personal.has("id")) {
                personal.addProperty("id", id);
            }
            id = personal.get("id").getAsString();
        }
        String password = body.has("password") && !body.get("password").isJsonNull() ? body.get("password").getAsString()
                : String.format("%06d", random.nextInt(1000000));
        Meeting meeting = new Meeting(id, body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString() : "",
                password, clientId);
        meetings.put(id, meeting);
        JsonObject features = new JsonObject();
        features.add("waitingRoom", body.get("enableWaitingRoom"));
        features.add("lectureMode", body.get("enableLectureMode"));
        JsonObject settings = new JsonObject();
        settings.add("enabledFeatures", features);
        merge(meetingSettings.computeIfAbsent(id, key -> new JsonObject()), settings);
        JsonObject m = meetingResult(meeting, clientId, "", true).getAsJsonObject("result").getAsJsonObject("meeting");
        JsonObject result = success();
        result.addProperty("roomId", id);
        result.addProperty("roomName", meeting.title);
        result.addProperty("password", password);
        result.add("createdAt", m.get("createdAt"));
        result.add("expireAt", m.get("expireAt"));
        result.add("inviteUrl", m.get("inviteUrl"));
        result.add("mediaServer", body.get("mediaServer"));
        return json(200, result);
    }

    /** message room id -> the meeting made for it */
    private final Map<String, String> linked = new ConcurrentHashMap<>();
    /** the words check_words finds in a text (the client asks before it shows a name or a message) */
    public final java.util.Set<String> prohibitedWords = ConcurrentHashMap.newKeySet();

    /** check_words: the prohibited words the content holds, with the count of each. */
    private MockResponse checkWords(String ugcTypeId, String content) {
        JsonArray found = new JsonArray();
        for (String word : prohibitedWords) {
            int count = content == null || word.isEmpty() ? 0 : content.split(java.util.regex.Pattern.quote(word), -1).length - 1;
            if (count > 0) {
                JsonObject pword = new JsonObject();
                pword.addProperty("name", word);
                pword.addProperty("count", count);
                found.add(pword);
            }
        }
        JsonObject result = success();
        result.addProperty("ugcTypeId", ugcTypeId);
        result.addProperty("count", found.size());
        result.add("pwords", found);
        return json(200, result);
    }

    /** signed-in user (the auth token the client sends as its Cookie) -> the v2/user state: user, scheduledMeetings */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** meeting id -> the settings its host changed, as v2.1 writes them: locked, enabledFeatures */
    private final Map<String, JsonObject> meetingSettings = new ConcurrentHashMap<>();

    private JsonObject userState(String authToken) {
        return users.computeIfAbsent(authToken, token -> {
            JsonObject state = new JsonObject();
            state.add("user", new JsonObject());
            state.add("scheduledMeetings", new JsonArray());
            return state;
        });
    }

    /** scheduled meeting id -> its start time as text, until its host starts it (joins) */
    private final Map<String, String> notStarted = new ConcurrentHashMap<>();

    /**
     * A meeting the signed-in user scheduled (on the schedule page, which the app opens as a web page) for the given
     * time, hosted by the given client: it is kept with the user's scheduled meetings, and others who verify or join it
     * before its host joined are told it has not started (NOT_STARTED), and wait.
     */
    public Meeting schedule(String authToken, String hostClientId, String title, long startAt) {
        String id = String.valueOf(1000000000L + random.nextInt(900000000));
        Meeting meeting = new Meeting(id, title, String.format("%06d", random.nextInt(1000000)), hostClientId);
        // The SDK's schedule time format (WhaleOnUtils.SCHEDULE_TIME_FORMAT), to the minute.
        String at = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", java.util.Locale.US).format(new java.util.Date(startAt));
        notStarted.put(id, at);
        meetings.put(id, meeting);
        JsonObject scheduled = new JsonObject();
        scheduled.addProperty("id", id);
        scheduled.addProperty("title", title);
        scheduled.addProperty("password", meeting.password);
        scheduled.addProperty("scheduledAt", at);
        userState(authToken).getAsJsonArray("scheduledMeetings").add(scheduled);
        return meeting;
    }

    /** A scheduled meeting before its host joined: NOT_STARTED to the others (with its start and the polling interval). */
    private MockResponse standBy(Meeting meeting, String clientId, String action, boolean v2) {
        // With the waiting room on, the others who join wait in it until the host lets them in.
        if ("join".equals(action) && !clientId.equals(meeting.hostClientId) && !meeting.participants.containsKey(clientId)
                && isWaitingRoomOn(meeting)) {
            waiting.add(meeting.id + "/" + clientId);
        }
        String at = notStarted.get(meeting.id);
        if (at == null || clientId.equals(meeting.hostClientId)) {
            if (at != null && "join".equals(action)) {
                notStarted.remove(meeting.id);
            }
            return null;
        }
        JsonObject answer = meetingResult(meeting, clientId, "", v2);
        answer.addProperty("success", false);
        answer.addProperty("message", "NOT_STARTED");
        answer.getAsJsonObject("result").addProperty("scheduledAt", at);
        answer.getAsJsonObject("result").addProperty("apiPollingIntervalSeconds", 1);
        answer.getAsJsonObject("result").addProperty("hasSession", false);
        return json(200, answer);
    }

    /** peek (v2 and v2.1): whether the meeting has started (has a session), and when to ask again. */
    private MockResponse peek(Meeting meeting) {
        JsonObject m = new JsonObject();
        m.addProperty("id", meeting.id);
        m.addProperty("title", meeting.title);
        JsonObject result = new JsonObject();
        result.add("meeting", m);
        result.addProperty("hasSession", !notStarted.containsKey(meeting.id));
        result.addProperty("scheduledAt", notStarted.get(meeting.id));
        result.addProperty("apiPollingIntervalSeconds", 1);
        JsonObject answer = result.deepCopy();
        answer.addProperty("success", true);
        answer.add("result", result);
        return json(200, answer);
    }

    /** v2/user (POST in v2, GET in v2.1): the signed-in user's state; a body's user (terms consent, name) is kept first. */
    private MockResponse user(String authToken, JsonObject body) {
        if (authToken == null || authToken.isEmpty()) {
            return json(401, failure("LOGIN_REQUIRED"));
        }
        JsonObject state = userState(authToken);
        if (body.has("user") && body.get("user").isJsonObject()) {
            for (Map.Entry<String, com.google.gson.JsonElement> entry : body.getAsJsonObject("user").entrySet()) {
                state.getAsJsonObject("user").add(entry.getKey(), entry.getValue());
            }
        }
        if (body.has("personalMeeting")) {
            state.add("personalMeeting", body.get("personalMeeting"));
        }
        JsonObject result = state.deepCopy();
        result.addProperty("success", true);
        result.add("ongoingMeetings", new JsonArray());
        return json(200, result);
    }

    /**
     * The host changes the meeting's settings (PATCH v2/meetings/{id} with v2's flat settings, or v2.1/meetings/{id}
     * with its locked and enabledFeatures); the answer carries the meeting and its settings as each version reads them.
     */
    private MockResponse update(Meeting meeting, String clientId, JsonObject body, boolean v2) {
        if (!clientId.equals(meeting.hostClientId)) {
            return json(403, failure("NOT_HOST"));
        }
        JsonObject settings = meetingSettings.computeIfAbsent(meeting.id, id -> new JsonObject());
        JsonObject asked = body.has("settings") && body.get("settings").isJsonObject() ? body.getAsJsonObject("settings") : new JsonObject();
        if (v2) {
            String[][] paths = {{"enableWaitingRoom", "waitingRoom"}, {"enableLectureMode", "lectureMode"},
                    {"enableMic", "publish", "audio"}, {"enableCam", "publish", "video"}, {"enableScreenShare", "publish", "sharing"},
                    {"enablePublicChat", "chat", "publicChat"}, {"enablePrivateChat", "chat", "privateChat"}};
            JsonObject features = new JsonObject();
            for (String[] path : paths) {
                if (asked.has(path[0]) && !asked.get(path[0]).isJsonNull()) {
                    JsonObject at = features;
                    if (path.length == 3) {
                        if (!at.has(path[1])) {
                            at.add(path[1], new JsonObject());
                        }
                        at = at.getAsJsonObject(path[1]);
                    }
                    at.add(path[path.length - 1], asked.get(path[0]));
                }
            }
            JsonObject converted = new JsonObject();
            converted.add("locked", asked.get("locked"));
            converted.add("enabledFeatures", features);
            asked = converted;
        }
        merge(settings, asked);
        JsonObject result = meetingResult(meeting, clientId, meeting.participants.get(clientId), v2);
        if (!v2) {
            JsonObject m = result.getAsJsonObject("result").getAsJsonObject("meeting");
            merge(m.getAsJsonObject("settings"), settings);
            return json(200, result);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("meeting", result.getAsJsonObject("result").get("meeting"));
        JsonObject flat = new JsonObject();
        JsonObject features = settings.has("enabledFeatures") ? settings.getAsJsonObject("enabledFeatures") : new JsonObject();
        flat.add("locked", settings.get("locked"));
        flat.add("enableWaitingRoom", features.get("waitingRoom"));
        flat.add("enableLectureMode", features.get("lectureMode"));
        for (String[] pair : new String[][] {{"publish", "audio", "enableMic"}, {"publish", "video", "enableCam"},
                {"publish", "sharing", "enableScreenShare"}, {"chat", "publicChat", "enablePublicChat"}, {"chat", "privateChat", "enablePrivateChat"}}) {
            if (features.has(pair[0])) {
                flat.add(pair[2], features.getAsJsonObject(pair[0]).get(pair[1]));
            }
        }
        answer.add("settings", flat);
        return json(200, answer);
    }

    /** Copies from's members into into, objects member by member, nulls left out. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, com.google.gson.JsonElement> entry : from.entrySet()) {
            if (entry.getValue().isJsonObject()) {
                if (!into.has(entry.getKey()) || !into.get(entry.getKey()).isJsonObject()) {
                    into.add(entry.getKey(), new JsonObject());
                }
                merge(into.getAsJsonObject(entry.getKey()), entry.getValue().getAsJsonObject());
            } else if (!entry.getValue().isJsonNull()) {
                into.add(entry.getKey(), entry.getValue());
            }
        }
    }

    /** The abuse reports received (POST api/v1/group_call/report), in order. */
    public final List<Report> reports = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static final class Report {
        /** the "report" part: roomId, clientId, reason, description */
        public final JsonObject report;
        public final String screenshotName;
        public final byte[] screenshot;

        Report(JsonObject report, String screenshotName, byte[] screenshot) {
            this.report = report;
            this.screenshotName = screenshotName;
            this.screenshot = screenshot;
        }
    }

    /** A report of a known meeting: its JSON "report" part and one "screenshots" file part (multipart). */
    private MockResponse report(RecordedRequest request) {
        okhttp3.MediaType type = request.getHeader("Content-Type") == null ? null : okhttp3.MediaType.parse(request.getHeader("Content-Type"));
        String boundary = type == null ? null : type.parameter("boundary");
        JsonObject report = null;
        String name = null;
        byte[] screenshot = null;
        try (okhttp3.MultipartReader reader = new okhttp3.MultipartReader(request.getBody(), boundary == null ? "" : boundary)) {
            for (okhttp3.MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                if (disposition.contains("name=\"report\"")) {
                    report = gson.fromJson(part.body().readUtf8(), JsonObject.class);
                } else if (disposition.contains("name=\"screenshots\"")) {
                    name = disposition.replaceAll(".*filename=\"([^\"]*)\".*", "$1");
                    screenshot = part.body().readByteArray();
                }
            }
        } catch (IOException | RuntimeException e) {
            return json(400, failure("INVALID_PARAMETER"));
        }
        if (report == null || screenshot == null || !report.has("reason") || !report.has("roomId")) {
            return json(400, failure("INVALID_PARAMETER"));
        }
        if (!meetings.containsKey(report.get("roomId").getAsString())) {
            return json(404, failure("NOT_FOUND"));
        }
        reports.add(new Report(report, name, screenshot));
        JsonObject ticket = new JsonObject();
        ticket.addProperty("reportedTicketId", UUID.randomUUID().toString());
        JsonObject result = success();
        result.add("reportTicket", ticket);
        return json(200, result);
    }

    /** "meeting id/client id" of those in a meeting's waiting room */
    public final java.util.Set<String> waiting = ConcurrentHashMap.newKeySet();

    private boolean isWaitingRoomOn(Meeting meeting) {
        JsonObject settings = meetingSettings.get(meeting.id);
        JsonObject features = settings == null || !settings.has("enabledFeatures") ? null : settings.getAsJsonObject("enabledFeatures");
        return features != null && features.has("waitingRoom") && features.get("waitingRoom").getAsBoolean();
    }

    /** The meeting's waiting room setting, where each version reads it (v2: settings.enableWaitingRoom, else enabledFeatures). */
    private void waitingRoomSetting(Meeting meeting, JsonObject m, boolean v2) {
        if (v2) {
            JsonObject settings = new JsonObject();
            settings.addProperty("enableWaitingRoom", isWaitingRoomOn(meeting));
            m.add("settings", settings);
        } else if (isWaitingRoomOn(meeting)) {
            m.getAsJsonObject("settings").getAsJsonObject("enabledFeatures").addProperty("waitingRoom", true);
        }
    }

    /**
     * The host moves participants (PATCH v2/meetings/{id}/participants, a list of targetClientId and location): into
     * the meeting (MAIN_ROOM) from its waiting room, or back to it (WAITING_ROOM).
     */
    private MockResponse locations(Meeting meeting, String clientId, JsonObject body) {
        JsonObject failed = new JsonObject();
        for (com.google.gson.JsonElement item : body.has("items") ? body.getAsJsonArray("items") : new JsonArray()) {
            JsonObject update = item.getAsJsonObject();
            String target = update.has("targetClientId") ? update.get("targetClientId").getAsString() : "";
            if (!update.has("location") || update.get("location").isJsonNull()) {
                continue;
            }
            if (!clientId.equals(meeting.hostClientId) || !meeting.participants.containsKey(target)) {
                failed.addProperty(target, clientId.equals(meeting.hostClientId) ? "NOT_FOUND" : "NOT_HOST");
            } else if ("WAITING_ROOM".equals(update.get("location").getAsString())) {
                waiting.add(meeting.id + "/" + target);
            } else {
                waiting.remove(meeting.id + "/" + target);
            }
        }
        JsonObject result = new JsonObject();
        result.add("updateFailed", failed);
        JsonObject answer = success();
        answer.add("result", result);
        return json(200, answer);
    }
}
