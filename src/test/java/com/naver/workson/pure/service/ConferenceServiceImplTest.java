package com.naver.workson.pure.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.naver.workson.pure.LaunchedFrom;
import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.PrepareResponse;
import com.naver.workson.stub.ConferenceApiServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conference engine against the API server that the app's URL settings name (127.0.0.1:8480). */
@RunWith(RobolectricTestRunner.class)
public class ConferenceServiceImplTest {
    private ConferenceApiServer server;
    private ConferenceServiceImpl service;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = new ConferenceApiServer().start(8480);
        WorksOnInitParameter parameter = new WorksOnInitParameter.Builder(context).userId("user-1").launchedFrom(LaunchedFrom.WORKS_ON)
                .preference(WorksOnInitParameter.Preference.EMPTY).build();
        service = new ConferenceServiceImpl(parameter, new WhaleOnApiInterceptor.AuthTokenProvider() {
            @Override public String getAuthToken() { return ""; }
            @Override public boolean isStudyMode() { return false; }
            @Override public int getLoginType() { return 1; }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static void await(AtomicReference<?> outcome) throws InterruptedException {
        for (int i = 0; i < 500 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private String init() throws InterruptedException {
        AtomicReference<String> outcome = new AtomicReference<>();
        service.init(context, new ConferenceService.OnInitializeListener() {
            @Override public void onSuccess() { outcome.set("success"); }
            @Override public void onFailed(String errorCode, String errorMessage) { outcome.set(errorCode); }
        });
        await(outcome);
        return outcome.get();
    }

    @Test
    public void initCreatesASession() throws Exception {
        assertEquals("success", init());
        assertEquals("user-1", server.sessions.values().iterator().next());
    }

    /** Joining goes on to the messaging URL, the event channel and WebRTC, which this host can't load. */
    @Test
    public void preparesARoom() throws Throwable {
        init();
        AtomicReference<Task<PrepareResponse>> prepared = new AtomicReference<>();
        service.prepareConference("user-1", "Weekly sync", false, false, false, false, prepared::set);
        await(prepared);
        PrepareResponse room = prepared.get().getResult();
        assertEquals("Weekly sync", room.getResponseRoomName());
        assertEquals(server.meetings.get(room.getResponseRoomId()).password, room.getResponsePassword());
    }
}
