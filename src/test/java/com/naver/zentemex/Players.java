package com.naver.zentemex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.scheduler.Schedulers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

/** How the player tests end with their players. */
public final class Players {
    private Players() {
    }

    /**
     * Releases the player and drives the loopers until the SDK's player thread has released it. That release holds
     * the thread (shared by every player of the process) until ExoPlayer's playback thread has released, waiting by
     * Robolectric's clock: a test that ended meanwhile had every looper's queue emptied and the clock set back, so
     * the thread could wait on, as long as the ended test had run, and the next test's player stayed LOADED.
     */
    public static void release(ZenteMex player) throws InterruptedException {
        player.release();
        awaitPlayerThread();
    }

    /** Drives the loopers until the player thread has run all that was handed to it so far. */
    public static void awaitPlayerThread() throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        Schedulers.getPlayerHandler().post(() -> done.set(true));
        for (int i = 0; i < 1500 && !done.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue("the player thread is still busy", done.get());
    }
}
