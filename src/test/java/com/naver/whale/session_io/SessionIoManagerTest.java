package com.naver.whale.session_io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.naver.workson.stub.SessionIoServer;

import io.reactivex.Single;

import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The browser's push channel manager (the session the policy push and sync notifications ride on)
 * against the socket.io channel stand-in: it connects, hands the channel's events to its listener,
 * and when the channel drops it fetches a fresh URL and connects again.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionIoManagerTest {
    private final List<String> states = new CopyOnWriteArrayList<>();
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private SessionIoServer first;
    private SessionIoServer second;
    private SessionIoManager manager;

    @Before
    public void setUp() throws Exception {
        first = new SessionIoServer().start();
        second = new SessionIoServer().start();
        manager = new SessionIoManager(RuntimeEnvironment.getApplication(), Collections.singletonList("reload-policy"));
        manager.addConnectStateListener(new SessionIoManager.OnConnectStateListener() {
            @Override
            public void onConnected(@NonNull String sessionUrl) {
                states.add("connected " + sessionUrl);
            }

            @Override
            public void onStartedReconnecting() {
                states.add("reconnecting");
            }

            @Override
            public void onFinishedReconnecting(String sessionUrl) {
                states.add("reconnected " + sessionUrl);
            }
        });
        manager.setOnEmitEventListener((type, args) -> events.add(args[0]));
    }

    @After
    public void tearDown() throws Exception {
        manager.release();
        first.stop();
        second.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void connectsAndHandsOnTheChannelsEvents() throws Exception {
        manager.connect(first.url());
        await(() -> states.contains("connected " + first.url()));

        first.emit("reload-policy", "{\"policy\":\"device\"}");
        await(() -> events.size() == 1);
        assertEquals("device", ((JSONObject) events.get(0)).getString("policy"));
    }

    @Test
    public void aDroppedChannelIsJoinedAgainAtAFreshUrl() throws Exception {
        manager.configureReconnection(30000, Single.fromCallable(second::url));
        manager.connect(first.url());
        await(() -> states.contains("connected " + first.url()));

        first.stop();
        await(() -> states.contains("reconnected " + second.url()));
        assertTrue(states.contains("reconnecting"));
        assertTrue(manager.isConnected());
        second.emit("reload-policy", "{\"policy\":\"user\"}");
        await(() -> events.size() == 1);
    }

    /** A fresh URL that can't be reached is given up for the next one the getter hands out. */
    @Test
    public void aFreshUrlThatFailsIsFollowedByTheNextOne() throws Exception {
        SessionIoServer gone = new SessionIoServer().start();
        String goneUrl = gone.url();
        gone.stop();
        Deque<String> urls = new ConcurrentLinkedDeque<>(Collections.singletonList(goneUrl));
        manager.configureReconnection(30000,
                Single.fromCallable(() -> urls.isEmpty() ? second.url() : urls.poll()));
        manager.connect(first.url());
        await(() -> states.contains("connected " + first.url()));

        first.stop();
        await(() -> states.contains("reconnected " + second.url()));
        assertTrue(urls.isEmpty());
    }
}
