package com.naver.zentemex.analytics.qoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.naver.zentemex.ConfigurationKt;
import com.naver.zentemex.MediaApi;
import com.naver.zentemex.Players;
import com.naver.zentemex.TestMedia;
import com.naver.zentemex.VodSource;
import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.nativesupport.NativeSupport;
import com.naver.zentemex.player.EventListener;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.ZenteMexException;
import com.naver.zentemex.stub.PlayInfoServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** QoE: a VOD played through the facade sends its QoE logs to the collector its play info's policy names. */
@RunWith(RobolectricTestRunner.class)
public class QoeAnalyticsTest {
    private static final int SERVICE_ID = 2002;

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    private static ZenteMex newPlayer() throws java.io.IOException {
        NativeSupport.setKey(52, PlayInfoServer.shared().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);
        return ConfigurationKt.createPlayer(app, null);
    }

    private static VodSource vod(String id, String key) {
        return new VodSource(id, null, null, null, null, false, SERVICE_ID, MediaApi.Stage.RELEASE, 2, null,
                "USA", false, null, null, null, key);
    }

    @Test
    public void aPlaySendsItsQoeLogs() throws Exception {
        PlayInfoServer server = PlayInfoServer.shared();
        server.addVideo("V300", "key-300", "Measured", "tone.wav", "audio/wav", TestMedia.wavTone(1000), 1000);
        ZenteMex player = newPlayer();
        player.addAnalyticsListener(new QoeAnalytics(RuntimeEnvironment.getApplication()));
        List<ZenteMex.State> states = new CopyOnWriteArrayList<>();
        player.addEventListener(new EventListener() {
            @Override
            public void onStateChanged(ZenteMex.State state) {
                states.add(state);
            }

            @Override
            public void onLoaded() {
                player.play();
            }
        });
        player.load(vod("V300", "key-300"));

        idleUntil(() -> states.contains(ZenteMex.State.FINISHED) && logsOf(server, "V300").size() >= 2);
        assertTrue("states: " + states, states.contains(ZenteMex.State.FINISHED));

        List<JSONObject> logs = logsOf(server, "V300");
        assertFalse(logs.isEmpty());
        JSONObject first = logs.get(0);
        assertTrue(first.getJSONObject("ti").getString("tid").startsWith("V300-"));
        assertEquals(SERVICE_ID, first.getJSONObject("ti").getInt("sid"));
        assertEquals("MAIN", first.getJSONObject("mi").getString("contentType"));
        assertEquals(0, first.getJSONObject("li").getInt("logOrder"));
        Players.release(player);
    }

    @Test
    public void aPlaybackErrorIsLogged() throws Exception {
        PlayInfoServer server = PlayInfoServer.shared();
        server.addVideo("V301", "key-301", "Gone", "tone.wav", "audio/wav", null, 1000);
        ZenteMex player = newPlayer();
        player.addAnalyticsListener(new QoeAnalytics(RuntimeEnvironment.getApplication()));
        List<ZenteMexException> errors = new CopyOnWriteArrayList<>();
        player.addEventListener(new EventListener() {
            @Override
            public void onError(ZenteMexException exception) {
                errors.add(exception);
            }

            @Override
            public void onLoaded() {
                player.play();
            }
        });
        player.load(vod("V301", "key-301"));

        idleUntil(() -> !errors.isEmpty() && !errorEventsOf(server, "V301").isEmpty());
        assertFalse("no player error", errors.isEmpty());
        List<JSONObject> logged = errorEventsOf(server, "V301");
        assertFalse("no error in the QoE log", logged.isEmpty());
        assertEquals(errors.get(0).getCodeString(), logged.get(0).getString("v"));
        Players.release(player);
    }

    /** The ERROR entries of a video's QoE logs. */
    private static List<JSONObject> errorEventsOf(PlayInfoServer server, String videoId) {
        List<JSONObject> found = new CopyOnWriteArrayList<>();
        for (JSONObject log : logsOf(server, videoId)) {
            JSONArray events = log.optJSONArray("e");
            for (int i = 0; events != null && i < events.length(); i++) {
                JSONObject event = events.optJSONObject(i);
                if (event != null && "ERROR".equals(event.optString("et"))) found.add(event);
            }
        }
        return found;
    }

    /** The logs posted for a video, in order (each post carries its logs under "ld"). */
    private static List<JSONObject> logsOf(PlayInfoServer server, String videoId) {
        List<JSONObject> logs = new CopyOnWriteArrayList<>();
        for (String post : server.received("qoe")) {
            try {
                JSONArray ld = new JSONObject(post).getJSONArray("ld");
                for (int i = 0; i < ld.length(); i++) {
                    JSONObject log = ld.getJSONObject(i);
                    if (videoId.equals(log.getJSONObject("mi").optString("videoId"))) logs.add(log);
                }
            } catch (org.json.JSONException e) {
                throw new AssertionError(post, e);
            }
        }
        return logs;
    }
}
