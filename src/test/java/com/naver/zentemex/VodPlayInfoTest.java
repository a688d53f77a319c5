package com.naver.zentemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.nativesupport.NativeSupport;
import com.naver.zentemex.player.EventListener;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.player.ZenteMexException;
import com.naver.zentemex.stub.PlayInfoServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** A VOD by id: the support loader asks the play-info API for it and the facade plays what it answers. */
@RunWith(RobolectricTestRunner.class)
public class VodPlayInfoTest {
    private static final int SERVICE_ID = 2002;
    /** The native key store's id of the release play-info API (version 2, outside Japan). */
    private static final int PLAY_API_RELEASE = 52;
    private static PlayInfoServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = PlayInfoServer.shared();
        server.addVideo("V100", "key-100", "A tone", "tone.wav", "audio/wav", TestMedia.wavTone(4000), 4000);
        // Sent as fast as it plays (8 kHz 16-bit mono), so that the play can't run ahead of the network.
        server.throttle("V100", 16000);
        NativeSupport.setKey(PLAY_API_RELEASE, server.baseUrl());
    }

    private static ZenteMex newPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);
        return ConfigurationKt.createPlayer(app, null);
    }

    private static VodSource vod(String id, String key) {
        return new VodSource(id, null, null, null, null, false, SERVICE_ID, MediaApi.Stage.RELEASE, 2, null,
                "USA", false, null, null, null, key);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    @Test
    public void aVideoIdPlays() throws Exception {
        ZenteMex player = newPlayer();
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
        player.load(vod("V100", "key-100"));

        idleUntil(() -> states.contains(ZenteMex.State.PLAYING));
        assertTrue("states: " + states, states.contains(ZenteMex.State.PLAYING));
        // Loading, then ready, then playing.
        assertTrue("states: " + states, states.indexOf(ZenteMex.State.LOADING) < states.indexOf(ZenteMex.State.LOADED)
                && states.indexOf(ZenteMex.State.LOADED) < states.indexOf(ZenteMex.State.PLAYING)
                && states.indexOf(ZenteMex.State.LOADING) >= 0);
        long start = player.getCurrentPosition();
        long[] seen = {start};
        idleUntil(() -> (seen[0] = Math.max(seen[0], player.getCurrentPosition())) > start + 200);
        assertTrue("position " + start + " -> " + seen[0], seen[0] > start + 200);
        assertNotNull(player.getMedia());
        assertEquals("V100", player.getMedia().getMediaMeta().getId());
        assertEquals(SERVICE_ID, player.getMedia().getMediaMeta().getServiceId());
        assertEquals(4000L, player.getDuration(), 50L);
        Players.release(player);
    }

    @Test
    public void aKeyThatIsNotTheVideosIsRefused() throws Exception {
        ZenteMex player = newPlayer();
        AtomicReference<ZenteMexException> error = new AtomicReference<>();
        player.addEventListener(new EventListener() {
            @Override
            public void onError(ZenteMexException exception) {
                error.set(exception);
            }
        });
        player.load(vod("V100", "someone-elses-key"));

        idleUntil(() -> error.get() != null);
        assertNotNull(error.get());
        assertEquals(com.naver.zentemex.player.ErrorCode.Api.Play.CODE_2103, error.get().getCode());
        assertEquals(ZenteMex.State.ERROR, player.getState());
        Players.release(player);
    }

    @Test
    public void anExpiredMediaIsRefusedAsAnExpiredKey() throws Exception {
        server.addVideo("V110", "key-110", "Expired", "tone.wav", "audio/wav", TestMedia.wavTone(1000), 1000);
        server.expire("V110");
        ZenteMex player = newPlayer();
        AtomicReference<ZenteMexException> error = new AtomicReference<>();
        player.addEventListener(new EventListener() {
            @Override
            public void onError(ZenteMexException exception) {
                error.set(exception);
            }

            @Override
            public void onLoaded() {
                player.play();
            }
        });
        player.load(vod("V110", "key-110"));

        idleUntil(() -> error.get() != null);
        assertNotNull(error.get());
        // The refused file is reported as the play key's timeout, not as a network error.
        assertEquals(com.naver.zentemex.player.ErrorCode.Api.Play.CODE_2105, error.get().getCode());
        assertEquals(ZenteMex.State.ERROR, player.getState());
        Players.release(player);
    }

    @Test
    public void aPauseHoldsThePosition() throws Exception {
        server.addVideo("V130", "key-130", "Paused", "tone.wav", "audio/wav", TestMedia.wavTone(6000), 6000);
        server.throttle("V130", 64000);
        ZenteMex player = newPlayer();
        List<ZenteMex.State> states = new CopyOnWriteArrayList<>();
        player.addEventListener(new EventListener() {
            @Override
            public void onStateChanged(ZenteMex.State state) {
                states.add(state);
                if (state == ZenteMex.State.PLAYING && !states.contains(ZenteMex.State.PAUSED)) {
                    player.pause();
                }
            }

            @Override
            public void onLoaded() {
                player.play();
            }
        });
        player.load(vod("V130", "key-130"));

        idleUntil(() -> states.contains(ZenteMex.State.PAUSED));
        assertEquals("states: " + states, ZenteMex.State.PAUSED, states.get(states.indexOf(ZenteMex.State.PLAYING) + 1));
        long position = player.getCurrentPosition();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // Paused, the media does not move on (while the rest of it still arrives).
        assertEquals(position, player.getCurrentPosition());
        assertFalse(states.contains(ZenteMex.State.FINISHED));
        // Played on to its end, so that nothing of it is still loading when the player goes.
        player.play();
        idleUntil(() -> states.contains(ZenteMex.State.FINISHED));
        Players.release(player);
    }

    @Test
    public void aQualityIsChanged() throws Exception {
        server.addVideo("V140", "key-140", "Qualities", "tone.wav", "audio/wav", TestMedia.wavTone(4000), 4000);
        server.addQuality("V140", 480, "tone480.wav", TestMedia.wavTone(4000));
        ZenteMex player = newPlayer();
        List<ZenteMex.State> states = new CopyOnWriteArrayList<>();
        List<com.naver.zentemex.player.quality.VideoQuality> heard = new CopyOnWriteArrayList<>();
        player.addEventListener(new EventListener() {
            @Override
            public void onStateChanged(ZenteMex.State state) {
                states.add(state);
            }

            @Override
            public void onVideoQualityChanged(com.naver.zentemex.player.quality.VideoQuality quality) {
                heard.add(quality);
            }

            @Override
            public void onLoaded() {
                player.play();
            }
        });
        player.load(vod("V140", "key-140"));
        idleUntil(() -> states.contains(ZenteMex.State.PLAYING));
        assertEquals(2, player.getVideoQualities().size());

        // The quality that is not playing: its own file is fetched and played from then on.
        com.naver.zentemex.player.quality.VideoQuality current = player.getVideoQuality();
        com.naver.zentemex.player.quality.VideoQuality target = null;
        for (com.naver.zentemex.player.quality.VideoQuality quality : player.getVideoQualities()) {
            if (current == null || !quality.getId().equals(current.getId())) target = quality;
        }
        String file = "V140/" + (target.getHeight() == 480 ? "tone480.wav" : "tone.wav");
        int fetches = java.util.Collections.frequency(server.fetched(), file);
        player.setVideoQuality(target);

        idleUntil(() -> java.util.Collections.frequency(server.fetched(), file) > fetches);
        assertTrue("current " + (current == null ? null : current.getHeight()) + ", fetched " + server.fetched(),
                java.util.Collections.frequency(server.fetched(), file) > fetches);
        assertEquals(target.getHeight(), heard.get(heard.size() - 1).getHeight());
        assertEquals(target.getHeight(), player.getVideoQuality().getHeight());
        Players.release(player);
    }
}
