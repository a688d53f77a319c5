package com.naver.zentemex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.naver.zentemex.ConfigurationKt;
import com.naver.zentemex.Players;
import com.naver.zentemex.UriSource;
import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.player.EventListener;
import com.naver.zentemex.player.ZenteMex;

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

/** A video view bound to a player shows the media's surface and hands it to the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoViewTest {

    /** Half a second of silence as 16-bit mono PCM in a WAV file. */
    private static File writeWav(File dir) throws Exception {
        int samples = 4000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(samples * 2);
        File file = new File(dir, "video-view.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file;
    }

    @Test
    public void aBoundPlayerGetsTheViewsSurface() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoView videoView = new VideoView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(videoView, new FrameLayout.LayoutParams(640, 360));
        activity.setContentView(root);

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
        videoView.attachPlayer(player);
        assertEquals(player, videoView.getPlayer());
        player.load(new UriSource("video", Uri.fromFile(writeWav(app.getCacheDir())).toString()));
        for (int i = 0; i < 1500 && !states.contains(ZenteMex.State.PLAYING); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue("states: " + states, states.contains(ZenteMex.State.PLAYING));

        // The media's plain dimension put a texture view under the video view; once the window
        // gives it its texture, the player renders into it.
        TextureView content = (TextureView) com.naver.zentemex.utils.Extensions.findView(
                videoView, v -> v instanceof TextureView);
        assertNotNull(content);
        content.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(player.getSurface());

        // Unbound, the player lets the surface go.
        videoView.detachPlayer();
        assertNull(player.getSurface());
        Players.release(player);
    }
}
