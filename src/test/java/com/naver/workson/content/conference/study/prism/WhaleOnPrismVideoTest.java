package com.naver.workson.content.conference.study.prism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.naver.zentemex.Players;
import com.naver.zentemex.UriSource;
import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.video.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The study screen's theme video loads through the player SDK, shows on its view and plays. */
@RunWith(RobolectricTestRunner.class)
public class WhaleOnPrismVideoTest {

    /** Half a second of silence as 16-bit mono PCM in a WAV file. */
    private static File writeWav(File dir) throws Exception {
        int samples = 4000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(samples * 2);
        File file = new File(dir, "theme.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file;
    }

    @Test
    public void aThemeVideoLoadsShowsAndPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoView videoView = new VideoView(activity);
        activity.setContentView(videoView);
        WhaleOnPrismVideo video = WhaleOnPrismVideo.get();
        List<String> events = new CopyOnWriteArrayList<>();

        video.loadVideo(new UriSource("theme", Uri.fromFile(writeWav(app.getCacheDir())).toString()),
                new WhaleOnPrismVideo.OnLoadedListener() {
                    @Override
                    public void onLoaded(@NonNull String videoId, int width, int height) {
                        events.add("loaded");
                        video.attachView(videoView);
                        video.playAndNotify(new WhaleOnPrismVideo.OnPlayedListener() {
                            @Override
                            public void onPlayed(@NonNull String id, int w, int h) {
                                events.add("played");
                            }

                            @Override
                            public void onError(@NonNull String id, @NonNull String msg) {
                                events.add("error " + msg);
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull String videoId, @NonNull String msg) {
                        events.add("error " + msg);
                    }

                    @Override
                    public void onAttachedInExistentSource(@NonNull String videoId, int width, int height) {
                        events.add("existent");
                    }
                });
        for (int i = 0; i < 500 && !events.contains("played"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }

        assertEquals(java.util.Arrays.asList("loaded", "played"), events);
        assertTrue(video.isPlaying());
        assertEquals(video.getPlayer(), videoView.getPlayer());
        video.release();
        Players.awaitPlayerThread();
    }

    /** The theme video, muted, is muted again; unmuted, its sound comes back at the volume it had. */
    @Test
    public void aSecondMuteKeepsTheVolumeThatUnmuteGivesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Gpop.INSTANCE.setLoaded(true);
        WhaleOnPrismVideo video = WhaleOnPrismVideo.get();
        List<String> events = new CopyOnWriteArrayList<>();
        try {
            video.loadVideo(new UriSource("theme", Uri.fromFile(writeWav(app.getCacheDir())).toString()),
                    new WhaleOnPrismVideo.OnLoadedListener() {
                        @Override
                        public void onLoaded(@NonNull String videoId, int width, int height) {
                            events.add("loaded");
                        }

                        @Override
                        public void onError(@NonNull String videoId, @NonNull String msg) {
                            events.add("error " + msg);
                        }

                        @Override
                        public void onAttachedInExistentSource(@NonNull String videoId, int width, int height) {
                            events.add("existent");
                        }
                    });
            for (int i = 0; i < 500 && events.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(5);
            }
            assertEquals(java.util.Arrays.asList("loaded"), events);
            float volume = video.getPlayer().getVolume();
            assertTrue(volume > 0);

            video.mute();
            video.mute();
            video.unmute();
            assertEquals(volume, video.getPlayer().getVolume(), 0f);
        } finally {
            video.release();
            Players.awaitPlayerThread();
        }
    }
}
