// Stand-in for the player SDK's audio platform (the base URL being the native key store's audio entry):
// the play-token API (GET <base>/audiocplayogwapp/play/audio/<audioId>/audio/token, answered as the
// client's PlayTokenResponse: a URL-safe Base64 audio manifest with the audio's info, its stream and its
// infra log), the audio it is given (served under /media/<audioId>/<fileName>), and the audio log
// collectors the manifest's media names (POST /audioplogapiapp/{pc,quality.html,playlog}: the form
// field "p" or the raw body is kept). An unknown audio gets the platform's failure message. Runs on
// 127.0.0.1.
package com.naver.zentemex.stub;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public final class AudioPlatformServer {
    private static final String TOKEN_PATH = "/audiocplayogwapp/play/audio/";
    private static final String MEDIA_PATH = "/media/";
    private static final String LOG_PATH = "/audioplogapiapp/";

    private static final class Audio {
        final int serviceId;
        final String fileName, mimeType;
        final byte[] bytes;
        final long durationMs;

        Audio(int serviceId, String fileName, String mimeType, byte[] bytes, long durationMs) {
            this.serviceId = serviceId;
            this.fileName = fileName;
            this.mimeType = mimeType;
            this.bytes = bytes;
            this.durationMs = durationMs;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Audio> audios = new ConcurrentHashMap<>();
    private final Map<String, List<String>> logs = new ConcurrentHashMap<>();

    private static AudioPlatformServer shared;

    /** One server for a whole test run: the client reads its audio base URL once and keeps it. */
    public static synchronized AudioPlatformServer shared() throws IOException {
        if (shared == null) {
            shared = new AudioPlatformServer();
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

    /** The audio platform's base URL (what the native key store hands the client). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** An audio the platform plays, from a file of the given type, for the given service. */
    public void addAudio(String audioId, int serviceId, String fileName, String mimeType, byte[] bytes,
            long durationMs) {
        audios.put(audioId, new Audio(serviceId, fileName, mimeType, bytes, durationMs));
    }

    /** What was posted to an audio log ("pc", "quality.html", "playlog") so far, in order. */
    public List<String> received(String log) {
        List<String> list = logs.get(log);
        if (list == null) return new ArrayList<>();
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private MockResponse handle(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        try {
            if (path.startsWith(TOKEN_PATH) && path.endsWith("/audio/token")) {
                String audioId = path.substring(TOKEN_PATH.length(), path.length() - "/audio/token".length());
                Audio audio = audios.get(audioId);
                if (audio == null) {
                    return json(new JSONObject().put("message", "no audio " + audioId));
                }
                String token = Base64.getUrlEncoder().encodeToString(manifest(audioId, audio).toString()
                        .getBytes(StandardCharsets.UTF_8));
                return json(new JSONObject().put("result", new JSONObject().put("playToken", token)));
            }
            if (path.startsWith(LOG_PATH) && "POST".equals(request.getMethod())) {
                String body = request.getBody().readUtf8();
                for (String field : body.split("&")) {
                    if (field.startsWith("p=")) body = URLDecoder.decode(field.substring(2), "UTF-8");
                }
                List<String> list = logs.computeIfAbsent(path.substring(LOG_PATH.length()), k -> new ArrayList<>());
                synchronized (list) {
                    list.add(body);
                }
                return json(new JSONObject().put("result", "OK"));
            }
            if (path.startsWith(MEDIA_PATH)) {
                String[] parts = path.substring(MEDIA_PATH.length()).split("/", 2);
                Audio audio = audios.get(parts[0]);
                if (audio == null || parts.length < 2 || !parts[1].equals(audio.fileName)) {
                    return new MockResponse().setResponseCode(404);
                }
                return new MockResponse().setHeader("Content-Type", audio.mimeType)
                        .setBody(new Buffer().write(audio.bytes));
            }
        } catch (JSONException | java.io.UnsupportedEncodingException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        return new MockResponse().setResponseCode(404);
    }

    private JSONObject manifest(String audioId, Audio audio) throws JSONException {
        JSONObject info = new JSONObject()
                .put("audioId", audioId)
                .put("type", "audio")
                .put("url", baseUrl() + "media/" + audioId + "/" + audio.fileName)
                .put("duration", audio.durationMs / 1000f)
                .put("kbps", audio.bytes.length * 8 / Math.max(1, audio.durationMs));
        JSONObject ail = new JSONObject().put("aid", audioId).put("sid", audio.serviceId)
                .put("du", audio.durationMs);
        return new JSONObject().put("audioInfo", info).put("ail", ail);
    }

    private static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
