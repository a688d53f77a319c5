package com.naver.zentemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.nativesupport.NativeSupport;
import com.naver.zentemex.player.EventListener;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.stub.PlayInfoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The host app's configuration: a player it creates carries the support session, whose analytics
 * (play count, the media's trackings...) report a VOD played to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportPlaybackSessionTest {
    private static final int SERVICE_ID = 2003;

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    private static List<String> tracked(PlayInfoServer server, String videoId) {
        return server.received("tracking").stream().filter(query -> query.endsWith("videoId=" + videoId))
                .collect(Collectors.toList());
    }

    @Test
    public void aSupportPlayerReportsThroughItsSession() throws Exception {
        PlayInfoServer server = PlayInfoServer.shared();
        server.addVideo("V310", "key-310", "Tracked", "tone.wav", "audio/wav", TestMedia.wavTone(1000), 1000);
        NativeSupport.setKey(52, server.baseUrl());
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
        player.load(new VodSource("V310", null, null, null, null, false, SERVICE_ID, MediaApi.Stage.RELEASE, 2,
                null, "USA", false, null, null, null, "key-310"));

        idleUntil(() -> states.contains(ZenteMex.State.FINISHED) && !tracked(server, "V310").isEmpty()
                && server.received("count").stream().anyMatch(count -> count.contains("V310")));
        assertTrue("states: " + states, states.contains(ZenteMex.State.FINISHED));
        // An audio file renders no frame: no impression or start, but its completion.
        assertEquals(Collections.singletonList("event=completed&videoId=V310"),
                tracked(server, "V310"));
        assertTrue(server.received("count").stream().anyMatch(count -> count.contains("\"videoId\":\"V310\"")));
        Players.release(player);
    }
}
