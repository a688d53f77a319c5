package com.naver.zentemex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.naver.zentemex.MediaApi;
import com.naver.zentemex.Players;
import com.naver.zentemex.VodSource;
import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.nativesupport.NativeSupport;
import com.naver.zentemex.stub.PlayInfoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

/** Preloading: a VOD by id is fetched into the player's cache ahead of its play. */
@RunWith(RobolectricTestRunner.class)
public class ZenteMexCacheTest {
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    private static Set<String> cachedPaths() {
        Set<String> paths = new TreeSet<>();
        if (ZenteMexCache.INSTANCE.getCache() != null) {
            for (String key : ZenteMexCache.INSTANCE.getCache().getKeys()) {
                paths.add(key.substring(0, key.indexOf('?')));
            }
        }
        return paths;
    }

    @Test
    public void aVodIsPreloadedIntoTheCache() throws Exception {
        PlayInfoServer server = PlayInfoServer.shared();
        String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXTINF:2.0,\nseg0.ts\n#EXTINF:2.0,\nseg1.ts\n#EXT-X-ENDLIST\n";
        server.addVideo("V120", "key-120", "Preloaded", "index.m3u8", "application/vnd.apple.mpegurl",
                playlist.getBytes(), 4000);
        server.addFile("V120", "seg0.ts", new byte[1880]);
        server.addFile("V120", "seg1.ts", new byte[1880]);
        NativeSupport.setKey(52, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);

        ZenteMexCache.load(app, new VodSource("V120", null, null, null, null, false, 2006, MediaApi.Stage.RELEASE,
                2, null, "USA", false, null, null, null, "key-120"));

        idleUntil(() -> cachedPaths().size() == 3);
        // The play info's HLS playlist and both of its segments, under the content id.
        assertEquals(new TreeSet<>(java.util.Arrays.asList("/media/V120/index.m3u8", "/media/V120/seg0.ts",
                "/media/V120/seg1.ts")), cachedPaths());
        assertTrue(ZenteMexCache.isCached("V120"));
    }

    @Test
    public void aPreloadToTheStreamsEndFromALaterStartKeepsItsInitSegment() throws Exception {
        PlayInfoServer server = PlayInfoServer.shared();
        String playlist = "#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXT-X-MAP:URI=\"init.mp4\"\n#EXTINF:2.0,\nseg0.m4s\n#EXTINF:2.0,\nseg1.m4s\n#EXTINF:2.0,\nseg2.m4s\n"
                + "#EXT-X-ENDLIST\n";
        server.addVideo("V160", "key-160", "Preloaded to its end", "index.m3u8", "application/vnd.apple.mpegurl",
                playlist.getBytes(), 6000);
        for (String name : new String[] {"init.mp4", "seg0.m4s", "seg1.m4s", "seg2.m4s"}) {
            server.addFile("V160", name, new byte[1000]);
        }
        NativeSupport.setKey(52, server.baseUrl());
        Gpop.INSTANCE.setLoaded(true);

        // From 2 s to the end of the stream (C.TIME_END_OF_SOURCE as the length).
        ZenteMexCache.load(RuntimeEnvironment.getApplication(), new VodSource("V160", null, null, null, null, false,
                2006, MediaApi.Stage.RELEASE, 2, null, "USA", false, null, null, null, "key-160"),
                2000L, 0, 3000L, Long.MIN_VALUE);

        Set<String> expected = new TreeSet<>(java.util.Arrays.asList("/media/V160/index.m3u8",
                "/media/V160/init.mp4", "/media/V160/seg1.m4s", "/media/V160/seg2.m4s"));
        try {
            idleUntil(() -> cachedPaths().containsAll(expected));
            assertTrue(cachedPaths().toString(), cachedPaths().containsAll(expected));
        } finally {
            ZenteMexCache.cancel("V160");
            // A segment still being written when the preload is cancelled lands after a first remove: removed until
            // none has come back for a while.
            int[] quiet = {0};
            idleUntil(() -> {
                ZenteMexCache.remove("V160");
                quiet[0] = cachedPaths().stream().anyMatch(path -> path.startsWith("/media/V160/")) ? 0 : quiet[0] + 1;
                return quiet[0] >= 40;
            });
        }
    }

    @Test
    public void aPreloadedVodPlaysFromTheCache() throws Exception {
        PlayInfoServer server = PlayInfoServer.shared();
        String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXTINF:1.0,\nseg0.wav\n#EXTINF:1.0,\nseg1.wav\n#EXT-X-ENDLIST\n";
        server.addVideo("V150", "key-150", "Preloaded tone", "index.m3u8", "application/vnd.apple.mpegurl",
                playlist.getBytes(), 2000);
        server.addFile("V150", "seg0.wav", com.naver.zentemex.TestMedia.wavTone(1000));
        server.addFile("V150", "seg1.wav", com.naver.zentemex.TestMedia.wavTone(1000));
        NativeSupport.setKey(52, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Gpop.INSTANCE.setLoaded(true);
        VodSource source = new VodSource("V150", null, null, null, null, false, 2006, MediaApi.Stage.RELEASE,
                2, null, "USA", false, null, null, null, "key-150");
        ZenteMexCache.load(app, source);
        // The segments may finish in either order: both are waited for.
        idleUntil(() -> cachedPaths().contains("/media/V150/seg0.wav") && cachedPaths().contains("/media/V150/seg1.wav"));
        assertTrue(cachedPaths().toString(), cachedPaths().contains("/media/V150/seg0.wav")
                && cachedPaths().contains("/media/V150/seg1.wav"));

        ZenteMex player = com.naver.zentemex.ConfigurationKt.createPlayer(app, null);
        java.util.List<ZenteMex.State> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        player.addEventListener(new EventListener() {
            @Override
            public void onStateChanged(ZenteMex.State state) {
                states.add(state);
            }

            @Override
            public void onLoaded() {
                // The app plays this media through the cache.
                player.getPlaybackParams().setCacheStrategy(CacheStrategy.DEFAULT);
                player.play();
            }
        });
        player.load(source);
        idleUntil(() -> states.contains(ZenteMex.State.FINISHED));

        // Played to its end from the cache: each segment was fetched once, by the preload.
        assertTrue("states: " + states, states.contains(ZenteMex.State.FINISHED));
        for (String segment : new String[] {"V150/seg0.wav", "V150/seg1.wav"}) {
            assertEquals(server.fetched().toString(), 1, java.util.Collections.frequency(server.fetched(), segment));
        }
        Players.release(player);
    }
}
