package com.naver.whale.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * The media service shows a page's video in its picture-in-picture window, plays it and closes it, or opens it in the
 * fullscreen player.
 */
@RunWith(RobolectricTestRunner.class)
public class WhaleMediaExtensionServiceTest {
    private final MockWebServer server = new MockWebServer();

    private static byte[] wav(int samples) {
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(samples * 2);
        return wav.array();
    }

    private static List<View> windows() {
        WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    /** The player manager is the process's: a fresh process has no position or listener kept from another page. */
    @Before
    public void freshPlayerManager() {
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        manager.release();
        manager.seekPosition = 0;
        manager.listener = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aPagesFullscreenCommandOpensTheFullscreenPlayerWhichBackCloses() throws Exception {
        // As on a phone, a drawable that is no image file decodes to null.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        server.enqueue(new MockResponse().setBody(new Buffer().write(wav(8000))));
        server.start();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WhaleMediaExtensionService.class)
                .putExtra("command_type", 3)
                .putExtra("url", server.url("/video.wav").toString())
                .putExtra("page_url", "https://example.test/page")
                .putExtra("activity_name", "none");
        ServiceController<WhaleMediaExtensionService> service =
                Robolectric.buildService(WhaleMediaExtensionService.class, open).create().startCommand(0, 1);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WhaleMediaStandaloneFullscreenActivity.class.getName(), started.getComponent().getClassName());

        WhaleMediaStandaloneFullscreenActivity screen =
                Robolectric.buildActivity(WhaleMediaStandaloneFullscreenActivity.class, started).setup().get();
        assertTrue(screen.fragment.mediaView.isAttachedToWindow());
        // The mark a volume swipe down to 0 shows.
        assertNotNull(screen.fragment.mediaView.muteBitmap);
        assertEquals(server.url("/video.wav").toString(), MediaPlayerManager.getInstance().getVideoUrl());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        service.destroy();
    }

    @Test
    public void aPagesVideoPlaysInThePictureInPictureWindowUntilClosed() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // The window's frames move the clock only when the test does: unpaused, each frame that the buffering animation
        // asked for moved it 15 ms while the main looper idled, and the player could step on from READY meanwhile.
        ShadowChoreographer.setPaused(true);
        server.enqueue(new MockResponse().setBody(new Buffer().write(wav(80000))));
        server.start();
        Intent show = new Intent(RuntimeEnvironment.getApplication(), WhaleMediaExtensionService.class)
                .putExtra("command_type", 1)
                .putExtra("url", server.url("/video.wav").toString())
                .putExtra("page_url", "https://example.test/page")
                .putExtra("activity_name", "none")
                .putExtra("pip_mode", 0);
        ServiceController<WhaleMediaExtensionService> service =
                Robolectric.buildService(WhaleMediaExtensionService.class, show).create().startCommand(0, 1);
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        // Robolectric's AudioTrack counts what is written as played: the clip is at its end when the player turns
        // READY, and ENDED follows at the player's next step. The player's thread reports each step on the main looper;
        // the test runs those tasks one at a time and looks after each, moving the clock only when none is due, so
        // READY is seen before ENDED is taken (an idle took both at once when the player's thread was ahead).
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 30000; !manager.isPlaying() && System.currentTimeMillis() < end; ) {
            if (mainLooper.isIdle()) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
                Thread.sleep(5);
            } else {
                mainLooper.runOneTask();
            }
        }

        assertTrue(WhaleMediaExtensionService.isPipActive());
        assertTrue(windows().stream().anyMatch(v -> v instanceof WhaleMediaPipMainView));
        assertTrue(manager.isPlaying());

        service.withIntent(new Intent(show).putExtra("command_type", 9)).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(WhaleMediaExtensionService.isPipActive());
        assertFalse(windows().stream().anyMatch(v -> v instanceof WhaleMediaPipMainView));
        service.destroy();
    }

    @Test
    public void withoutTheOverlayPermissionNoPictureInPictureWindowOpens() throws Exception {
        // The permission was taken back in the system's settings after the page asked for the window.
        ShadowSettings.setCanDrawOverlays(false);
        server.enqueue(new MockResponse().setBody(new Buffer().write(wav(8000))));
        server.start();
        Intent show = new Intent(RuntimeEnvironment.getApplication(), WhaleMediaExtensionService.class)
                .putExtra("command_type", 1)
                .putExtra("url", server.url("/video.wav").toString())
                .putExtra("page_url", "https://example.test/page")
                .putExtra("activity_name", "none")
                .putExtra("pip_mode", 0);
        ServiceController<WhaleMediaExtensionService> service =
                Robolectric.buildService(WhaleMediaExtensionService.class, show).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(WhaleMediaExtensionService.isPipActive());
        assertFalse(windows().stream().anyMatch(v -> v instanceof WhaleMediaPipMainView));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }
}
