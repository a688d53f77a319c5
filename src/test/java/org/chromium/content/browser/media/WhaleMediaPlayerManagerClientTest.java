package org.chromium.content.browser.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The engine's callbacks through WhaleMediaPlayerManagerClient to its listener. */
public class WhaleMediaPlayerManagerClientTest {
    /** Records the callbacks it gets. */
    private static class Recorder implements WhaleMediaPlayerListener {
        final List<String> calls = new ArrayList<>();
        WhaleMediaPlayerManagerClient fullscreenClient;

        @Override public void onUpdatePlayState(int s, int d, int t, int b) { calls.add("state " + s + " " + d + " " + t + " " + b); }
        @Override public void onVideoSizeChanged(int w, int h) { calls.add("size " + w + "x" + h); }
        @Override public void onTimeUpdate(int t) { calls.add("time " + t); }
        @Override public void onDurationChanged(int d) { calls.add("duration " + d); }
        @Override public void onBufferingUpdate(int p) { calls.add("buffered " + p); }
        @Override public void onStartComplete() { calls.add("started"); }
        @Override public void onPauseComplete() { calls.add("paused"); }
        @Override public void onSeekComplete(int t) { calls.add("seeked " + t); }
        @Override public void onError(int e) { calls.add("error " + e); }
        @Override public void onInfo(int i, int x) { calls.add("info " + i); }
        @Override public void onEnterFullscreen(WhaleMediaPlayerManagerClient c, boolean immersive) { fullscreenClient = c; }
        @Override public void onExitedFullscreen(WhaleMediaPlayerManagerClient c) { calls.add("exited"); }
        @Override public void onSetPicturePresetComplete(boolean r) {}
        @Override public void onSetZoomComplete(boolean r) { calls.add("zoom " + r); }
        @Override public void onClosedCaptionUpdated(int n) {}
    }

    @Test
    public void engineCallbacksReachTheListenerAndUpdateTheCachedState() {
        WhaleMediaPlayerManagerClient client =
                WhaleMediaPlayerManagerClient.createMediaPlayerManagerClient(42L);
        Recorder listener = new Recorder();
        client.setListener(listener);

        client.onUpdatePlayState(WhaleMediaPlayerManagerClient.STATE_PLAYING, 60000, 1500, 30);
        client.onVideoSizeChanged(1280, 720);
        client.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        client.onEnterFullscreen(true);

        assertEquals(List.of("state 3 60000 1500 30", "size 1280x720",
                "info " + MediaPlayer.MEDIA_INFO_BUFFERING_START), listener.calls);
        assertSame(client, listener.fullscreenClient);
        assertEquals(1500, client.getCurrentTime());
        assertEquals(1280, client.getVideoWidth());
        assertTrue(client.isBuffering());

        client.onError(1);
        assertFalse(client.isBuffering());
    }

    @Test
    public void withoutListenerOnlyTimeDurationAndBufferingAreCached() {
        WhaleMediaPlayerManagerClient client = new WhaleMediaPlayerManagerClient(7L);

        client.onUpdatePlayState(WhaleMediaPlayerManagerClient.STATE_PAUSED, 9000, 100, 10);
        client.onTimeUpdate(2500);
        client.onDurationChanged(8000);
        client.onSeekComplete(4000);

        assertEquals(WhaleMediaPlayerManagerClient.STATE_IDLE, client.getPlayState());
        assertEquals(2500, client.getCurrentTime());
        assertEquals(8000, client.getDuration());
        client.destroyMediaPlayerManagerClient();
        assertEquals(0L, client.nativePointer);
    }
}
