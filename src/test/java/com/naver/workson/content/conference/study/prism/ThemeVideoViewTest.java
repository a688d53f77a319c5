package com.naver.workson.content.conference.study.prism;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.naver.workson.features.api.model.PrismInKeyResponse;
import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.features.service.WorksOnFeatures;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.zentemex.Players;
import com.naver.zentemex.TestMedia;
import com.naver.zentemex.api.Gpop;
import com.naver.zentemex.nativesupport.NativeSupport;
import com.naver.zentemex.player.ZenteMex;
import com.naver.zentemex.stub.PlayInfoServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The study screen's theme video: its view asks the study for the video's key and plays it through the player SDK. */
@RunWith(RobolectricTestRunner.class)
public class ThemeVideoViewTest {
    @After
    public void leaveTheStudy() throws InterruptedException {
        WorksOnFeatures.get().studyController = null;
        WhaleOnPrismVideo.get().release();
        Players.awaitPlayerThread();
    }

    @Test
    public void aThemeVideoPlaysWithTheStudysKey() throws Exception {
        PlayInfoServer server = PlayInfoServer.shared();
        server.addVideo("T100", "in-key-100", "Theme", "theme.wav", "audio/wav", TestMedia.wavTone(3000), 3000);
        // The conference's server phase is the release one: the release play API.
        NativeSupport.setKey(52, server.baseUrl());
        Gpop.INSTANCE.setLoaded(true);
        // The study server's side: the key it hands for a study video.
        List<String> asked = new CopyOnWriteArrayList<>();
        WorksOnFeatures.get().studyController = (StudyController) Proxy.newProxyInstance(
                StudyController.class.getClassLoader(), new Class<?>[] {StudyController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getVideoInKey")) {
                        asked.add((String) args[0]);
                        PrismInKeyResponse response = new com.google.gson.Gson().fromJson(
                                "{\"success\":true,\"data\":{\"inKey\":\"in-key-100\"}}", PrismInKeyResponse.class);
                        ((CompleteListener<Object>) args[1]).onResult(new TaskImpl<>(response));
                    }
                    return null;
                });

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View screen = activity.getLayoutInflater().inflate(
                gen.base_module.R.layout.works_on_fragment_study_video_layout_in_fragment, null);
        activity.setContentView(screen);
        ThemeVideoView view = screen.findViewById(gen.base_module.R.id.theme_video_view_container);
        view.init(ConferenceService.sEmpty);
        List<String> events = new CopyOnWriteArrayList<>();
        view.playVideo("T100", new WhaleOnPrismVideo.OnPlayedListener() {
            @Override
            public void onPlayed(@NonNull String videoId, int width, int height) {
                events.add("played " + videoId);
            }

            @Override
            public void onError(@NonNull String videoId, @NonNull String msg) {
                events.add("error " + msg);
            }
        });
        for (int i = 0; i < 1000 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }

        assertEquals(java.util.Collections.singletonList("T100"), asked);
        ZenteMex p = WhaleOnPrismVideo.get().getPlayer();
        assertEquals((p == null ? "no player" : p.getState() + " " + p.getException()) + " " + server.fetched(), java.util.Collections.singletonList("played T100"), events);
    }
}
