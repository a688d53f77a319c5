// Stand-in for the player SDK's live cloud API (the base URL being the native key store's live
// playback entry): a live's play info (GET <base>/livecloud/lives/v2/<liveId>/playback, in the shape
// of the client's Live.PlayInfo: meta, live status and open time, one audio media with its track, the `watching`
// API), its status poll (GET .../<liveId>/polling-status: status, publishing, playable status,
// traffic limit, call period) and its watching ping (POST .../<liveId>/watching, answered with the
// status, viewer counts and the next call period in seconds; what is posted is kept). The live's
// stream is the file it is given, served under /media/<liveId>/<fileName>. Runs on 127.0.0.1.
package com.naver.zentemex.stub;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveCloudServer {
    private static final String LIVES_PATH = "/livecloud/lives/v2/";
    private static final String MEDIA_PATH = "/media/";

    private static final class LiveInfo {
        final long streamSeq;
        final String fileName, mimeType;
        final byte[] bytes;
        volatile String status = "STARTED";
        volatile long openTime;
        final List<String> pings = new ArrayList<>();

        LiveInfo(long streamSeq, String fileName, String mimeType, byte[] bytes) {
            this.streamSeq = streamSeq;
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.bytes = bytes;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, LiveInfo> lives = new ConcurrentHashMap<>();

    private static LiveCloudServer shared;

    /** One server for a whole test run: the client reads its live base URL once and keeps it. */
    public static synchronized LiveCloudServer shared() throws IOException {
        if (shared == null) {
            shared = new LiveCloudServer();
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

    /** The live API's base URL (what the native key store hands the client). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** A live that is on air (STARTED), streaming the given file. */
    public void addLive(String liveId, long streamSeq, String fileName, String mimeType, byte[] bytes) {
        lives.put(liveId, new LiveInfo(streamSeq, fileName, mimeType, bytes));
    }

    /** When the live opened (epoch ms): its play info names it. */
    public void setOpenTime(String liveId, long openTime) {
        lives.get(liveId).openTime = openTime;
    }

    /** The live's status from now on (BOOKED, STARTED, STOPPED, ENDED). */
    public void setStatus(String liveId, String status) {
        lives.get(liveId).status = status;
    }

    /** The watching pings posted for a live so far, in order. */
    public List<String> pings(String liveId) {
        LiveInfo live = lives.get(liveId);
        synchronized (live.pings) {
            return new ArrayList<>(live.pings);
        }
    }

    private MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        try {
            if (path.startsWith(LIVES_PATH)) {
                String[] parts = path.substring(LIVES_PATH.length()).split("/", 2);
                LiveInfo live = lives.get(parts[0]);
                if (live == null || parts.length < 2) {
                    return new MockResponse().setResponseCode(404);
                }
                switch (parts[1]) {
                    case "playback":
                        return json(playInfo(parts[0], live));
                    case "polling-status":
                        return json(new JSONObject().put("status", live.status)
                                .put("isPublishing", "STARTED".equals(live.status))
                                .put("playableStatus", "NORMAL").put("trafficThrottling", -1)
                                .put("callPeriodMilliSecond", 1000));
                    case "watching":
                        synchronized (live.pings) {
                            live.pings.add(request.getBody().readUtf8());
                        }
                        return json(new JSONObject().put("videoId", parts[0]).put("status", live.status)
                                .put("cv", 1).put("pv", 1).put("callPeriod", 1));
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
            if (path.startsWith(MEDIA_PATH)) {
                String[] parts = path.substring(MEDIA_PATH.length()).split("/", 2);
                LiveInfo live = lives.get(parts[0]);
                if (live == null || parts.length < 2 || !parts[1].equals(live.fileName)) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", live.mimeType)
                        .setBody(new Buffer().write(live.bytes));
            }
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        return new MockResponse().setResponseCode(404);
    }

    private JSONObject playInfo(String liveId, LiveInfo live) throws JSONException {
        String stream = baseUrl() + "media/" + liveId + "/" + live.fileName;
        JSONObject track = new JSONObject().put("encodingTrackId", "audio").put("audioOnly", true)
                .put("audioBitRate", 128000).put("audioChannel", 1).put("path", stream);
        return new JSONObject()
                .put("meta", new JSONObject().put("streamSeq", live.streamSeq).put("liveId", liveId)
                        .put("videoId", liveId))
                .put("live", new JSONObject().put("status", live.status)
                        .putOpt("open", live.openTime > 0 ? String.valueOf(live.openTime) : null))
                .put("media", new JSONArray().put(new JSONObject().put("mediaId", liveId + "-audio").put("path", stream)
                        .put("encodingTrack", new JSONArray().put(track))))
                .put("api", new JSONArray().put(new JSONObject().put("name", "watching")
                        .put("path", baseUrl() + "livecloud/lives/v2/" + liveId + "/watching")));
    }

    private static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
