package com.naver.zentemex.api.audioplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.naver.workson.features.sdk.StudyConstants;
import com.naver.zentemex.AudioTokenSource;
import com.naver.zentemex.ConfigurationKt;
import com.naver.zentemex.MediaApi;
import com.naver.zentemex.Players;
import com.naver.zentemex.TestMedia;
import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.nativesupport.NativeSupport;
import com.naver.zentemex.player.EventListener;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.stub.AudioPlatformServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The audio platform: a play token for an audio becomes a media that plays, and the session's audio
 * analytics count the play on the platform's log.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTokenTest {
    /** The app's player service (its configuration's), which the counts name. */
    private static final int SERVICE_ID = StudyConstants.SERVICE_ID;

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    @Test
    public void aPlayTokenPlaysAndIsCounted() throws Exception {
        AudioPlatformServer server = AudioPlatformServer.shared();
        server.addAudio("A100", SERVICE_ID, "tone.wav", "audio/wav", TestMedia.wavTone(1000), 1000);
        NativeSupport.setKey(61, server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // GPOP's host is a placeholder in the code; its configuration is not this test's job.
        Gpop.INSTANCE.setLoaded(true);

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
        AudioCloud2.INSTANCE.requestToken("A100", new PdAudioPlayParams(), MediaApi.Stage.RELEASE)
                .subscribe(token -> player.load(new AudioTokenSource("A100", "access-100", token, null, "Tone", null, null,
                        null, null, MediaApi.Stage.RELEASE, null, null, SERVICE_ID)));

        idleUntil(() -> states.contains(ZenteMex.State.FINISHED) && !server.received("pc").isEmpty());
        assertTrue("states: " + states, states.contains(ZenteMex.State.FINISHED));
        assertEquals(1000, player.getMedia().getDurationInMsec());
        JSONObject count = new JSONObject(server.received("pc").get(0));
        assertEquals("A100", count.getString("aid"));
        assertEquals(String.valueOf(SERVICE_ID), count.getString("sid"));
        Players.release(player);
    }
}
