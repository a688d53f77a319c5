// Stand-in for the player SDK's VOD play-info API (GET <base>/vod/play/v2.0/<videoId>?key=..&sid=..,
// the base URL being the native key store's play-API entry), for the media it hands out and for the
// statistics collectors its answers name. It answers from the videos it is given, in the shape of the
// client's PlayInfo (meta with its API list, videos, the transaction id and QoE tracking policy), with the
// play API's error names for an unknown video (NO_VIDEO) or a key that is not the video's (INVALID_KEY),
// and the expiry time of a video made to expire (whose file it then refuses);
// serves each video's bytes (and those of its further qualities) under /media/<videoId>/<fileName>, noting
// each fetch; and keeps what the players post to
// /stat/<api> (play count, play time, QoE: the form field "p" or the raw body) and the trackings its
// answers name (impression, start, completed: GET /stat/tracking, the query kept). Runs on 127.0.0.1.
package com.naver.zentemex.stub;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayInfoServer {
    private static final String PLAY_PATH = "/vod/play/v2.0/";
    private static final String MEDIA_PATH = "/media/";
    private static final String STAT_PATH = "/stat/";

    private static final class Video {
        final String key, title, fileName, mimeType;
        final byte[] bytes;
        final long durationMs;
        volatile long expiresAt;
        volatile long bytesPerSecond;
        /** Its further qualities: a file name by height, each served from the video's files. */
        final Map<Integer, String> qualities = new java.util.TreeMap<>();

        Video(String key, String title, String fileName, String mimeType, byte[] bytes, long durationMs) {
            this.key = key;
            this.title = title;
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.bytes = bytes;
            this.durationMs = durationMs;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Video> videos = new ConcurrentHashMap<>();
    /** Further files of a video's stream (an HLS playlist's segments), by "<videoId>/<fileName>". */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, List<String>> posts = new ConcurrentHashMap<>();
    private final List<String> fetched = java.util.Collections.synchronizedList(new ArrayList<>());
    private int transactions;

    private static PlayInfoServer shared;

    /**
     * One server for a whole test run: the client reads its play-API base URL once and keeps it,
     * so every test of a run talks to the same server (started here on first use).
     */
    public static synchronized PlayInfoServer shared() throws IOException {
        if (shared == null) {
            shared = new PlayInfoServer();
            shared.start();
        }
        return shared;
    }

    public void start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The play API's base URL (what the native key store hands the client). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * A video the play API knows: it is played with its key, from a file of the given type (null
     * bytes: a file that is gone from its storage, so fetching it answers 404).
     */
    public void addVideo(String videoId, String key, String title, String fileName, String mimeType,
            byte[] bytes, long durationMs) {
        videos.put(videoId, new Video(key, title, fileName, mimeType, bytes, durationMs));
    }

    /** From now on the video's file is sent at this rate (a slow network), its first half at once. */
    public void throttle(String videoId, long bytesPerSecond) {
        videos.get(videoId).bytesPerSecond = bytesPerSecond;
    }

    /** A further file of a video's stream (an HLS playlist's segment), served beside its main file. */
    public void addFile(String videoId, String fileName, byte[] bytes) {
        files.put(videoId + "/" + fileName, bytes);
    }

    /** A further quality of a video (its height, e.g. 480), played from its own file. */
    public void addQuality(String videoId, int height, String fileName, byte[] bytes) {
        Video video = videos.get(videoId);
        synchronized (video.qualities) {
            video.qualities.put(height, fileName);
        }
        addFile(videoId, fileName, bytes);
    }

    /** The media files fetched so far ("<videoId>/<fileName>"), in order. */
    public List<String> fetched() {
        synchronized (fetched) {
            return new ArrayList<>(fetched);
        }
    }

    /**
     * From now on the video's play info says it expired a second ago, and its file's signed address is
     * refused (403), as a CDN refuses an address whose time is up.
     */
    public void expire(String videoId) {
        videos.get(videoId).expiresAt = System.currentTimeMillis() - 1000;
    }

    /** What was posted to a statistics API so far ("count", "playTime", "qoe", "tracking"), in order. */
    public List<String> received(String api) {
        List<String> list = posts.get(api);
        if (list == null) return new ArrayList<>();
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        try {
            if (path.startsWith(PLAY_PATH)) {
                return json(playInfo(path.substring(PLAY_PATH.length()), url));
            }
            if (path.startsWith(STAT_PATH)) {
                // A tracking is a GET: its query is what is kept.
                String body = "POST".equals(request.getMethod()) ? request.getBody().readUtf8() : url.query();
                for (String field : body.split("&")) {
                    if (field.startsWith("p=")) body = URLDecoder.decode(field.substring(2), "UTF-8");
                }
                List<String> list = posts.computeIfAbsent(path.substring(STAT_PATH.length()), k -> new ArrayList<>());
                synchronized (list) {
                    list.add(body);
                }
                return json(new JSONObject().put("result", "OK"));
            }
            if (path.startsWith(MEDIA_PATH)) {
                fetched.add(path.substring(MEDIA_PATH.length()));
                String[] parts = path.substring(MEDIA_PATH.length()).split("/", 2);
                Video video = videos.get(parts[0]);
                byte[] file = files.get(path.substring(MEDIA_PATH.length()));
                if (video != null && file != null) {
                    return new MockResponse().setBody(new Buffer().write(file));
                }
                if (video == null || video.bytes == null || parts.length < 2 || !parts[1].equals(video.fileName)) {
                    return new MockResponse().setResponseCode(404);
                }
                if (video.expiresAt > 0 && video.expiresAt <= System.currentTimeMillis()) {
                    return new MockResponse().setResponseCode(403);
                }
                MockResponse response = new MockResponse().setHeader("Content-Type", video.mimeType)
                        .setBody(new Buffer().write(video.bytes));
                if (video.bytesPerSecond > 0) {
                    response.throttleBody(video.bytesPerSecond / 10, 100, java.util.concurrent.TimeUnit.MILLISECONDS);
                }
                return response;
            }
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        return new MockResponse().setResponseCode(404);
    }

    private JSONObject playInfo(String videoId, HttpUrl url) throws JSONException {
        Video video = videos.get(videoId);
        if (video == null) {
            return error("NO_VIDEO", "no video " + videoId);
        }
        if (!video.key.equals(url.queryParameter("key"))) {
            return error("INVALID_KEY", "the key is not the video's");
        }
        String sid = url.queryParameter("sid");
        JSONObject meta = new JSONObject()
                .put("masterVideoId", videoId)
                .put("contentId", videoId)
                .put("serviceId", sid == null ? 0 : Integer.parseInt(sid))
                .put("subject", video.title)
                .put("apiList", new JSONArray()
                        .put(new JSONObject().put("name", "count").put("source", baseUrl() + "stat/count"))
                        .put(new JSONObject().put("name", "playTime").put("source", baseUrl() + "stat/playTime")));
        JSONObject encoding = new JSONObject().put("id", "AUTO").put("name", "AUTO")
                .put("width", 0).put("height", 0);
        JSONObject file = new JSONObject()
                .put("id", videoId + "_0")
                .put("source", baseUrl() + "media/" + videoId + "/" + video.fileName)
                .put("bitrate", new JSONObject().put("video", 0).put("audio", video.bytes == null ? 0
                        : video.bytes.length * 8.0 / Math.max(1, video.durationMs)))
                .put("encodingOption", encoding)
                .put("duration", video.durationMs / 1000.0);
        JSONArray list = new JSONArray().put(file);
        synchronized (video.qualities) {
            for (Map.Entry<Integer, String> quality : video.qualities.entrySet()) {
                int height = quality.getKey();
                list.put(new JSONObject(file.toString()).put("id", videoId + "_" + height)
                        .put("source", baseUrl() + "media/" + videoId + "/" + quality.getValue())
                        .put("encodingOption", new JSONObject().put("id", height + "P").put("name", height + "p")
                                .put("width", height * 16 / 9).put("height", height)));
            }
        }
        String tid;
        synchronized (this) {
            tid = videoId + "-" + (++transactions);
        }
        JSONArray policy = new JSONArray()
                .put(new JSONObject().put("type", "qoe").put("event", "quality")
                        .put("timeTable", new JSONArray().put(0).put(10)).put("url", baseUrl() + "stat/qoe"))
                .put(new JSONObject().put("type", "qoe").put("event", "error").put("url", baseUrl() + "stat/qoe"));
        JSONArray trackings = new JSONArray();
        for (String event : new String[] {"impression", "start", "completed"}) {
            trackings.put(new JSONObject().put("event", event).put("offset", 0)
                    .put("url", baseUrl() + "stat/tracking?event=" + event + "&videoId=" + videoId));
        }
        JSONObject info = new JSONObject();
        if (video.expiresAt > 0) {
            info.put("expireTime", String.valueOf(video.expiresAt));
        }
        return info
                .put("meta", meta)
                .put("tId", tid)
                .put("transactionCreatedTime", System.currentTimeMillis())
                .put("trackings", new JSONObject().put("stat-policy", policy).put("default", trackings))
                .put("videos", new JSONObject().put("list", list));
    }

    private static JSONObject error(String name, String message) throws JSONException {
        return new JSONObject().put("errorCode", name).put("errorMessage", message);
    }

    private static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
