package com.naver.zentemex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import com.naver.zentemex.ConfigurationKt;
import com.naver.zentemex.Players;
import com.naver.zentemex.UriSource;
import com.naver.zentemex.api.Gpop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The player SDK's facade plays a local file through its Media3 engine and reports it. */
@RunWith(RobolectricTestRunner.class)
public class ZenteMexPlaybackTest {
    private static final int SAMPLE_RATE = 8000;

    /** One second of a 440 Hz tone as 16-bit mono PCM in a WAV file. */
    private static File writeTone(File dir) throws IOException {
        int samples = SAMPLE_RATE;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / SAMPLE_RATE)));
        }
        File file = new File(dir, "tone.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file;
    }

    @Test
    public void loadsAndPlaysALocalFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);
        File tone = writeTone(app.getCacheDir());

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
        player.load(new UriSource("tone", Uri.fromFile(tone).toString()));

        for (int i = 0; i < 1500 && !states.contains(ZenteMex.State.PLAYING); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue("states: " + states, states.contains(ZenteMex.State.PLAYING));
        assertEquals(ZenteMex.State.LOADING, states.get(0));
        assertEquals(1000L, player.getDuration(), 50L);
        Players.release(player);
    }

    @Test
    public void theSpeedIsChangedAndHeard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);
        File tone = writeTone(app.getCacheDir());

        ZenteMex player = ConfigurationKt.createPlayer(app, null);
        List<Integer> speeds = new CopyOnWriteArrayList<>();
        player.addEventListener(new EventListener() {
            @Override
            public void onPlaybackSpeedChanged(int speed) {
                speeds.add(speed);
            }

            @Override
            public void onLoaded() {
                player.setSpeed(1.5f);
            }
        });
        player.load(new UriSource("tone", Uri.fromFile(tone).toString()));

        for (int i = 0; i < 1500 && speeds.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // Listeners hear the speed in percent.
        assertEquals(java.util.Collections.singletonList(150), speeds);
        assertEquals(1.5f, player.getSpeed(), 0f);
        Players.release(player);
    }

    @Test
    public void aSeekMovesThePosition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);
        File tone = writeTone(app.getCacheDir());

        ZenteMex player = ConfigurationKt.createPlayer(app, null);
        List<Long> seeks = new CopyOnWriteArrayList<>();
        player.addEventListener(new EventListener() {
            @Override
            public void onSeekFinished(long position, boolean byUser) {
                seeks.add(position);
            }

            @Override
            public void onStateChanged(ZenteMex.State state) {
                // Played to its end (Robolectric's audio output takes the samples at once), then
                // sought back into it.
                if (state == ZenteMex.State.FINISHED && seeks.isEmpty()) {
                    player.seekTo(600);
                }
            }

            @Override
            public void onLoaded() {
                player.play();
            }
        });
        player.load(new UriSource("tone", Uri.fromFile(tone).toString()));

        for (int i = 0; i < 1500 && seeks.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertEquals(java.util.Collections.singletonList(600L), seeks);
        assertEquals(600L, player.getCurrentPosition(), 50L);
        Players.release(player);
    }
}
