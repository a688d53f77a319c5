package com.naver.workson.pure.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.naver.workson.pure.WorksOnInitParameter;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.stub.ConferenceApiServer;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conference engine's init: a session token from the API server named by the app's URL settings. */
@RunWith(RobolectricTestRunner.class)
public class ConferenceServiceImplTest {

    @Test
    public void initCreatesASession() throws Exception {
        // strings_conf.xml points the API at 127.0.0.1:8480.
        ConferenceApiServer server = new ConferenceApiServer().start(8480);
        try {
            Context context = RuntimeEnvironment.getApplication();
            WorksOnInitParameter parameter = new WorksOnInitParameter.Builder(context).userId("user-1")
                    .preference(WorksOnInitParameter.Preference.EMPTY).build();
            ConferenceServiceImpl service = new ConferenceServiceImpl(parameter, new WhaleOnApiInterceptor.AuthTokenProvider() {
                @Override public String getAuthToken() { return ""; }
                @Override public boolean isStudyMode() { return false; }
                @Override public int getLoginType() { return 1; }
            });
            AtomicReference<String> outcome = new AtomicReference<>();
            service.init(context, new ConferenceService.OnInitializeListener() {
                @Override public void onSuccess() { outcome.set("success"); }
                @Override public void onFailed(String errorCode, String errorMessage) { outcome.set(errorCode); }
            });
            for (int i = 0; i < 500 && outcome.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals("success", outcome.get());
            assertEquals("user-1", server.sessions.values().iterator().next());
        } finally {
            server.stop();
        }
    }
}
