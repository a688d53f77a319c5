package com.naver.workson.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the study API that a study meeting's controller calls (RequestorWhaleOnStudy), served
 * by MockWebServer on 127.0.0.1 at the port the app's study URL settings name (strings_conf.xml).
 * Studies live in memory: GET studies/{code} answers a study's info, PATCH studies/{code} changes its
 * study mode (and title, when given; a theme, configurations.themeId, from the site's themes), GET
 * studies/{code}/study-time and studies/{code}/sessions answer today's study time and the status message
 * of the members asked for (clientId, comma-joined), GET studies/{code}/videos/{videoId}/in-key the key a
 * theme's video plays with (the site's videos and their play keys); an unknown code, theme or video
 * answers the NOT_FOUND error.
 */
public final class StudyApiServer extends Dispatcher {
    private final Gson gson = new Gson();
    private final MockWebServer server = new MockWebServer();

    /** study code -> study */
    public final Map<String, Study> studies = new ConcurrentHashMap<>();
    /** the site's themes: theme id -> its video, the videos that follow it and its sync policy */
    public final Map<String, Theme> themes = new ConcurrentHashMap<>();
    /** the site's videos: video id -> the key the player's play-info API takes for it */
    public final Map<String, String> videoKeys = new ConcurrentHashMap<>();

    public static final class Theme {
        public final String videoId;
        public final List<String> relatedVideoIds;
        public final String videoSyncPolicy;

        public Theme(String videoId, List<String> relatedVideoIds, String videoSyncPolicy) {
            this.videoId = videoId;
            this.relatedVideoIds = relatedVideoIds;
            this.videoSyncPolicy = videoSyncPolicy;
        }
    }

    public static final class Study {
        public final String code;
        public final String meetingId;
        public volatile String title;
        public volatile String studyMode;
        /** a theme study's theme (themes) */
        public volatile String themeId;
        public final String createdAt = java.time.Instant.now().toString();
        /** client id -> today's study time, in minutes (as the client reads it) */
        public final Map<String, Long> studyTimes = new ConcurrentHashMap<>();
        /** client id -> status message */
        public final Map<String, String> statusMessages = new ConcurrentHashMap<>();

        Study(String code, String meetingId, String title, String studyMode) {
            this.code = code;
            this.meetingId = meetingId;
            this.title = title;
            this.studyMode = studyMode;
        }
    }

    public StudyApiServer start(int port) throws IOException {
        server.setDispatcher(this);
        server.start(java.net.InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Opens a study held in the given meeting, as its owner does on the study site. */
    public Study open(String code, String meetingId, String title, String studyMode) {
        Study study = new Study(code, meetingId, title, studyMode);
        studies.put(code, study);
        return study;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> segments = url == null ? java.util.Collections.emptyList() : url.pathSegments();
        Study study = segments.size() >= 2 && "studies".equals(segments.get(0)) ? studies.get(segments.get(1)) : null;
        if (study == null) {
            return json(404, error("NOT_FOUND", "no such study"));
        }
        String method = request.getMethod();
        if (segments.size() == 2 && "GET".equals(method)) {
            return json(200, info(study));
        }
        if (segments.size() == 2 && "PATCH".equals(method)) {
            JsonObject body = gson.fromJson(request.getBody().readUtf8(), JsonObject.class);
            if (body != null && body.has("studyMode") && !body.get("studyMode").isJsonNull()) {
                study.studyMode = body.get("studyMode").getAsString();
            }
            if (body != null && body.has("title") && !body.get("title").isJsonNull()) {
                study.title = body.get("title").getAsString();
            }
            if (body != null && body.has("configurations") && !body.get("configurations").isJsonNull()) {
                String themeId = body.getAsJsonObject("configurations").get("themeId").getAsString();
                if (!themes.containsKey(themeId)) {
                    return json(404, error("NOT_FOUND", "no such theme"));
                }
                study.themeId = themeId;
            }
            return json(200, info(study));
        }
        if (segments.size() == 5 && "GET".equals(method) && "videos".equals(segments.get(2)) && "in-key".equals(segments.get(4))) {
            String inKey = videoKeys.get(segments.get(3));
            if (inKey == null) {
                return json(404, error("NOT_FOUND", "no such video"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("inKey", inKey);
            return json(200, success(data));
        }
        String ids = url.queryParameter("clientId");
        if (segments.size() == 3 && "GET".equals(method) && "study-time".equals(segments.get(2))) {
            JsonObject times = new JsonObject();
            for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
                JsonObject time = new JsonObject();
                time.addProperty("totalStudyTime", study.studyTimes.getOrDefault(id, 0L));
                time.addProperty("totalBreakTime", 0L);
                times.add(id, time);
            }
            JsonObject data = new JsonObject();
            data.add("studyTime", times);
            return json(200, success(data));
        }
        if (segments.size() == 3 && "GET".equals(method) && "sessions".equals(segments.get(2))) {
            JsonObject sessions = new JsonObject();
            for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
                JsonObject session = new JsonObject();
                session.addProperty("uid", id);
                session.addProperty("statusMessage", study.statusMessages.getOrDefault(id, ""));
                sessions.add(id, session);
            }
            JsonObject data = new JsonObject();
            data.add("sessions", sessions);
            return json(200, success(data));
        }
        return json(404, error("NOT_FOUND", "no such endpoint"));
    }

    private static JsonObject success(JsonObject data) {
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.add("data", data);
        return result;
    }

    private JsonObject info(Study study) {
        JsonObject configurations = new JsonObject();
        configurations.addProperty("maxMemberCount", 8);
        Theme theme = study.themeId == null ? null : themes.get(study.themeId);
        if (theme != null) {
            JsonObject resources = new JsonObject();
            resources.addProperty("videoId", theme.videoId);
            resources.add("relatedVideoIds", gson.toJsonTree(theme.relatedVideoIds));
            resources.addProperty("videoSyncPolicy", theme.videoSyncPolicy);
            JsonObject themeJson = new JsonObject();
            themeJson.addProperty("themeId", study.themeId);
            themeJson.add("resources", resources);
            configurations.add("theme", themeJson);
        }
        JsonObject data = new JsonObject();
        data.addProperty("studyCode", study.code);
        data.addProperty("meetingId", study.meetingId);
        data.addProperty("title", study.title);
        data.addProperty("studyMode", study.studyMode);
        data.addProperty("shareURL", server.url("/studies/" + study.code).toString());
        data.addProperty("createdAt", study.createdAt);
        data.add("configurations", configurations);
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        result.add("data", data);
        return result;
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject result = new JsonObject();
        result.addProperty("success", false);
        result.add("error", error);
        return result;
    }

    private MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(gson.toJson(body));
    }
}
