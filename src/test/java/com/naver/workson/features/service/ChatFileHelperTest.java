package com.naver.workson.features.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.naver.workson.features.api.RequestorWhaleOnFeature;
import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.pure.api.RequestorSessionApi;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.api.WhaleOnRequestorBase;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.FileChat;
import com.naver.workson.pure.sdk.InitConfiguration;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HmacFactory;
import unnamed.HmacHolder;

/**
 * Chat in a meeting: a file message over the upload limit is refused before anything is sent, and an upload's
 * progress reaches the chat screen on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFileHelperTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private ChatFileHelper helper;

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @Before
    public void setUp() throws Exception {
        synchronized (HmacHolder.lock) {
            if (HmacHolder.instance == null) {
                HmacHolder.instance = HmacFactory.createMac(1, "test-hmac-key");
            }
        }
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        WhaleOnApiInterceptor.AuthTokenProvider tokens = new WhaleOnApiInterceptor.AuthTokenProvider() {
            @Override public String getAuthToken() { return ""; }
            @Override public boolean isStudyMode() { return false; }
            @Override public int getLoginType() { return 1; }
        };
        String baseUrl = server.url("/").toString();
        RequestorWhaleOnFeature requestor = new RequestorWhaleOnFeature(baseUrl, WhaleOnRequestorBase.NetworkLogType.NONE, 0, "",
                tokens, new RequestorSessionApi(baseUrl, WhaleOnRequestorBase.NetworkLogType.NONE, tokens));
        ConferenceInfo info = proxy(ConferenceInfo.class, (p, m, a) -> m.getName().equals("getConferenceId") ? "room-1" : null);
        ConferenceBridge bridge = proxy(ConferenceBridge.class, (p, m, a) -> m.getName().equals("getConferenceInfo") ? info : null);
        InitConfiguration configuration = proxy(InitConfiguration.class, (p, m, a) -> m.getName().equals("getApplicationContext") ? context : null);
        ChatController chat = proxy(ChatController.class, (p, m, a) -> {
            events.add(m.getName());
            return null;
        });
        helper = new ChatFileHelper(context, configuration, bridge, chat, requestor);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private ChatController.FileChatUploadProcessListener listener() {
        return new ChatController.FileChatUploadProcessListener() {
            @Override public void onProgressStarted(FileChat fileChat) { events.add("started"); }
            @Override public void onProgressChanged(FileChat fileChat, float progress) {}
            @Override public void onProcessSucceed(FileChat fileChat) { events.add("succeeded"); }
            @Override public void onProcessFailed(int error) { events.add("failed " + error); }
        };
    }

    @Test
    public void fileOverTheLimitIsRefused() {
        helper.uploadFile("me", Uri.parse("content://test/big.bin"), "big.bin", 104857601L, "application/octet-stream", listener());
        assertEquals("[failed 2]", events.toString());
    }

    @Test
    public void uploadProgressReachesTheListenerOnTheMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"fileDownloadUrl\":\"" + server.url("/files/1") + "\"}"));
        Uri uri = Uri.parse("content://test/notes.txt");
        // The picked file: its one byte, then a pause longer than the 300 ms progress sample.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new InputStream() {
            private int reads;
            @Override public int read() { return -1; }
            @Override public int read(byte[] buffer, int offset, int length) {
                if (reads++ == 0) {
                    buffer[offset] = 'a';
                    return 1;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return -1;
            }
        });
        List<Boolean> onMainThread = new CopyOnWriteArrayList<>();
        helper.uploadFile("me", uri, "notes.txt", 1, "text/plain", new ChatController.FileChatUploadProcessListener() {
            @Override public void onProgressStarted(FileChat fileChat) {}
            @Override public void onProgressChanged(FileChat fileChat, float progress) { onMainThread.add(Looper.myLooper() == Looper.getMainLooper()); }
            @Override public void onProcessSucceed(FileChat fileChat) { events.add("succeeded"); }
            @Override public void onProcessFailed(int error) { events.add("failed " + error); }
        });
        for (int i = 0; i < 500 && !events.contains("succeeded"); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[sendChatFileMsg, succeeded]", events.toString());
        assertEquals("[true]", onMainThread.toString());
    }
}
