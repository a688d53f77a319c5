package com.naver.whale.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.media3.exoplayer.ExoPlaybackException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** The picture-in-picture player (MediaPlayerManager) plays a page's HLS video, reports a refused one, and refuses a stream type it does not play. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerManagerTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new CopyOnWriteArrayList<>();

    /** A quarter second of silence as 16-bit mono PCM in a WAV file. */
    private static byte[] wav() {
        int samples = 2000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(samples * 2);
        return wav.array();
    }

    private MediaPlayerManager start(String path) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/video/index.m3u8":
                        return new MockResponse().setBody("#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n"
                                + "#EXTINF:0.25,\nseg0.wav\n#EXTINF:0.25,\nseg1.wav\n#EXT-X-ENDLIST\n");
                    case "/video/seg0.wav":
                    case "/video/seg1.wav":
                        return new MockResponse().setBody(new Buffer().write(wav()));
                    default:
                        return new MockResponse().setResponseCode(403);
                }
            }
        });
        server.start();
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        manager.initPlayer();
        manager.listener = new MediaPlayerManager.ExoPlayerStateListener() {
            @Override public void onBufferUpdate(int percent) {}
            @Override public void onLoadStarted() {
                events.add("started");
                manager.play();
            }
            @Override public void onSeekFinished() {}
            @Override public void onPlaybackEnded() {
                events.add("ended");
            }
            @Override public void onError(int what, int extra) {
                events.add("error " + what + " " + extra);
            }
        };
        manager.load(server.url(path).toString(), null);
        manager.prepare();
        for (int i = 0; i < 600 && !events.contains("ended") && events.stream().noneMatch(e -> e.startsWith("error")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        return manager;
    }

    @After
    public void tearDown() throws Exception {
        MediaPlayerManager.getInstance().release();
        server.shutdown();
    }

    @Test
    public void anHlsVideoPlaysItsSegmentsToTheEnd() throws Exception {
        start("/video/index.m3u8");
        assertEquals(java.util.Arrays.asList("started", "ended"), events);
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void aRefusedStreamIsReportedAsForbidden() throws Exception {
        MediaPlayerManager manager = start("/private/index.m3u8");
        // Loading starts, then the 403 of the playlist comes back as a source error, forbidden.
        assertEquals("error " + ExoPlaybackException.TYPE_SOURCE + " " + MediaPlayerManager.MEDIA_ERROR.ERROR_FORBIDDEN,
                events.get(events.size() - 1));
        assertTrue(manager.player == null);
    }

    @Test
    public void aStreamOfAnUnhandledTypeWithItsOwnAudioIsRefusedAtPrepare() {
        // A SmoothStreaming manifest is not among the types played; its callers close the player
        // on this exception.
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        manager.initPlayer();
        manager.load("https://example.com/video/stream.ism/Manifest", "https://example.com/video/audio.mp4");
        assertThrows(IllegalStateException.class, manager::prepare);
    }
}
