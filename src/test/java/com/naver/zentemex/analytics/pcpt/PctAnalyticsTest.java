package com.naver.zentemex.analytics.pcpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.naver.workson.features.sdk.StudyConstants;
import com.naver.zentemex.ConfigurationKt;
import com.naver.zentemex.MediaApi;
import com.naver.zentemex.Players;
import com.naver.zentemex.TestMedia;
import com.naver.zentemex.VodSource;
import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.nativesupport.NativeSupport;
import com.naver.zentemex.player.EventListener;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.stub.PlayInfoServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * Play count and play time: a VOD played to its end reports both to the APIs its play info names (the app's
 * configuration gives each player a session that counts it).
 */
@RunWith(RobolectricTestRunner.class)
public class PctAnalyticsTest {
    /** The app's player service (its configuration's), which the counts name. */
    private static final int SERVICE_ID = StudyConstants.SERVICE_ID;

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    /** What this test's video posted (the server is shared by the run's tests). */
    private static List<String> ofVideo(PlayInfoServer server, String api) {
        return server.received(api).stream().filter(post -> post.contains("V200")).collect(Collectors.toList());
    }

    @Test
    public void aPlayReportsItsCountAndTime() throws Exception {
        PlayInfoServer server = PlayInfoServer.shared();
        server.addVideo("V200", "key-200", "Counted", "tone.wav", "audio/wav", TestMedia.wavTone(1000), 1000);
        NativeSupport.setKey(52, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);

        ZenteMex player = ConfigurationKt.createPlayer(app, null);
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
        player.load(new VodSource("V200", null, null, null, null, false, SERVICE_ID, MediaApi.Stage.RELEASE, 2,
                null, "USA", false, null, null, null, "key-200"));

        idleUntil(() -> states.contains(ZenteMex.State.FINISHED) && !ofVideo(server, "playTime").isEmpty()
                && !ofVideo(server, "count").isEmpty());
        assertTrue("states: " + states, states.contains(ZenteMex.State.FINISHED));

        List<String> counts = ofVideo(server, "count");
        assertFalse(counts.isEmpty());
        JSONObject count = new JSONObject(counts.get(0));
        assertEquals("V200", count.getString("videoId"));
        assertEquals(SERVICE_ID, count.getInt("sid"));

        List<String> times = ofVideo(server, "playTime");
        assertEquals(1, times.size());
        JSONObject time = new JSONObject(times.get(0)).getJSONArray("infos").getJSONObject(0);
        assertEquals("V200", time.getString("contentsId"));
        assertTrue(time.getString("tid").startsWith("V200-"));
        assertTrue("watched: " + time, time.getJSONArray("ql").getJSONObject(0).getLong("wt") > 0);
        Players.release(player);
    }
}
