package com.naver.zentemex.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.exoplayer.offline.Download;

import com.naver.zentemex.TestMedia;
import com.naver.zentemex.stub.PlayInfoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Offline: a media is downloaded through the SDK's download service, paused and resumed, then removed. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    /** The download service runs what it was started with since (the request, a restart), as the system would. */
    private static void runStartedService(Application app) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(ZenteMexDownloadService.class.getName(), intent.getComponent().getClassName());
            Robolectric.buildService(ZenteMexDownloadService.class, intent).create().startCommand(0, 1);
        }
    }

    private static int stateOf(String id) {
        Download download = DownloadManager.getDownloads().get(id);
        return download == null ? -1 : download.state;
    }

    @Test
    public void aMediaIsDownloadedPausedResumedAndRemoved() throws Exception {
        PlayInfoServer server = PlayInfoServer.shared();
        server.addVideo("V170", "key-170", "Offline", "tone.wav", "audio/wav", TestMedia.wavTone(12000), 12000);
        server.throttle("V170", 64000);
        Application app = RuntimeEnvironment.getApplication();
        // The device is on a validated network (what the download's network requirement asks).
        android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        DownloadManager.init(app);
        List<DownloadManager.State> states = new CopyOnWriteArrayList<>();
        List<String> removed = new CopyOnWriteArrayList<>();
        DownloadManager.getListeners().add(new DownloadManager.Listener() {
            @Override
            public void onStateChanged(DownloadManager.State previousState, DownloadManager.State newState) {
                states.add(newState);
            }

            @Override
            public void onDownloadRemoved(Download download) {
                removed.add(download.request.id);
            }
        });

        Uri uri = Uri.parse(server.baseUrl() + "media/V170/tone.wav");
        DownloadManager.download("V170", uri, new DownloadMeta(uri, null, null, "Offline", Uri.EMPTY, 0, -1, false,
                null, null, null, DownloadType.PROGRESSIVE, false));
        runStartedService(app);
        idleUntil(() -> stateOf("V170") == Download.STATE_DOWNLOADING);
        assertEquals("not met " + DownloadManager.getMediaDownloadManager().getNotMetRequirements(),
                Download.STATE_DOWNLOADING, stateOf("V170"));

        DownloadManager.pause();
        idleUntil(() -> stateOf("V170") == Download.STATE_QUEUED);
        // Paused: the download waits in the queue, short of its end.
        assertEquals(DownloadManager.State.PAUSED, DownloadManager.getState().get());
        assertEquals(Download.STATE_QUEUED, stateOf("V170"));

        DownloadManager.resume();
        idleUntil(() -> stateOf("V170") == Download.STATE_COMPLETED);
        assertEquals(Download.STATE_COMPLETED, stateOf("V170"));
        assertEquals(TestMedia.wavTone(12000).length, DownloadManager.getDownloads().get("V170").getBytesDownloaded());
        assertTrue(states.contains(DownloadManager.State.PAUSED) && states.contains(DownloadManager.State.ACTIVE));

        DownloadManager.remove("V170");
        runStartedService(app);
        idleUntil(() -> removed.contains("V170"));
        assertTrue("state " + stateOf("V170") + " removed " + removed, removed.contains("V170"));
        assertFalse(DownloadManager.getDownloads().containsKey("V170"));
    }
}
