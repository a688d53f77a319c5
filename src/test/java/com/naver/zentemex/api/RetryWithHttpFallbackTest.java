package com.naver.zentemex.api;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import io.reactivex.Single;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GPOP's retry: a request whose secure connection fails is made once more over http. */
@RunWith(RobolectricTestRunner.class)
public class RetryWithHttpFallbackTest {
    @Test
    public void aFailedSecureRequestIsMadeAgainOverHttp() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        try {
            // The server speaks plain http only, so https to it fails.
            Uri secure = Uri.parse(server.url("/gpop").toString().replaceFirst("^http:", "https:"));
            AtomicReference<Object> answer = new AtomicReference<>();
            Single.wrap(new RetryWithHttpFallback(secure).apply(new IOException("handshake failed")))
                    .subscribe(answer::set, answer::set);
            for (int i = 0; i < 500 && answer.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(String.valueOf(answer.get()), answer.get() instanceof HttpResponse);
        } finally {
            server.shutdown();
        }
    }
}
