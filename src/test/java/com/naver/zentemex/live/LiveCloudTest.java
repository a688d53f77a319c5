package com.naver.zentemex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.naver.zentemex.ConfigurationKt;
import com.naver.zentemex.LivePlayInfoSource;
import com.naver.zentemex.MediaApi;
import com.naver.zentemex.Players;
import com.naver.zentemex.TestMedia;
import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.api.live.Live;
import com.naver.zentemex.nativesupport.NativeSupport;
import com.naver.zentemex.player.EventListener;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.stub.LiveCloudServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * A live cloud live: its play info plays, the status poll reports it on air and then its end, and
 * the watching ping tells the live cloud that it is watched.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCloudTest {
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    @Test
    public void aLiveIsPolledAndPingedUntilItEnds() throws Exception {
        LiveCloudServer server = LiveCloudServer.shared();
        server.addLive("L100", 100, "tone.wav", "audio/wav", TestMedia.wavTone(20000));
        NativeSupport.setKey(64, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);

        ZenteMex player = ConfigurationKt.createPlayer(app, null);
        List<ZenteMex.State> states = new CopyOnWriteArrayList<>();
        List<LiveStatus> statuses = new CopyOnWriteArrayList<>();
        player.addEventListener(new EventListener() {
            @Override
            public void onStateChanged(ZenteMex.State state) {
                states.add(state);
            }

            @Override
            public void onLiveStatusChanged(LiveStatus status, LiveStatus newStatus) {
                statuses.add(status);
            }

            @Override
            public void onLoaded() {
                player.play();
            }
        });
        Live.INSTANCE.requestPlayInfo("L100", null, null, true, true, "US", MediaApi.Stage.RELEASE, null, false, false)
                .subscribe(info -> player.load(new LivePlayInfoSource(info, null, null, null, MediaApi.Stage.RELEASE, "USA")));

        idleUntil(() -> states.contains(ZenteMex.State.PLAYING) && !server.pings("L100").isEmpty());
        assertTrue("states: " + states, states.contains(ZenteMex.State.PLAYING));
        assertTrue(player.getMedia().isLive());
        // A live that can't be rewound can't be sought either.
        assertFalse(player.getMedia().isSeekable());
        assertTrue(new JSONObject(server.pings("L100").get(0)).getBoolean("first"));
        // A live plays at its own pace: its speed is not adjustable.
        player.setSpeed(1.5f);
        assertEquals(1.0f, player.getSpeed(), 0f);

        server.setStatus("L100", "ENDED");
        idleUntil(() -> statuses.contains(LiveStatus.ENDED));
        assertEquals(Arrays.asList(LiveStatus.STARTED, LiveStatus.ENDED), statuses);
        Players.release(player);
    }

    @Test
    public void aLiveFollowsItsLiveEdge() throws Exception {
        LiveCloudServer server = LiveCloudServer.shared();
        server.addLive("L200", 200, "tone.wav", "audio/wav", TestMedia.wavTone(20000));
        // On air for a minute already: the stream holds its last 20 s.
        server.setOpenTime("L200", System.currentTimeMillis() - 60000);
        NativeSupport.setKey(64, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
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
        Live.INSTANCE.requestPlayInfo("L200", null, null, true, true, "US", MediaApi.Stage.RELEASE, null, false, false)
                .subscribe(info -> player.load(new LivePlayInfoSource(info, null, null, null, MediaApi.Stage.RELEASE, "USA")));

        idleUntil(() -> states.contains(ZenteMex.State.PLAYING));
        // The live edge is the live's own time, a minute since it opened (less the 20 s its window
        // holds once its length is known), whatever the stream's own position.
        long edge = player.getLiveEdge();
        assertTrue("live edge " + edge, edge >= 40000 && edge < 65000);
        Players.release(player);
    }
}
