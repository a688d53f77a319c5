package com.naver.workson.pure.session_io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.naver.workson.stub.SessionIoServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Single;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The meeting-event channel as the conference joins it: manager, receiver and typed listeners. */
@RunWith(RobolectricTestRunner.class)
public class SessionIoManagerTest {
    private SessionIoServer server;
    private SessionIoManager manager;
    private final List<SessionIoData> received = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new SessionIoServer().start();
        SessionIoReceiver receiver = new SessionIoReceiver();
        receiver.registerEvent(SessionIoEvent.DATA_EVENT.CHAT_MSG, (event, data) -> received.add(data));
        receiver.registerEvent(SessionIoEvent.DATA_EVENT.SERVER_BREAKOUT_ROOM_PARTICIPANT_JOINED, (event, data) -> received.add(data));
        manager = new SessionIoManager(RuntimeEnvironment.getApplication(), receiver.getEventToDetect());
        manager.setOnEmitEvent(receiver);
    }

    @After
    public void tearDown() throws Exception {
        manager.disconnect();
        server.stop();
    }

    private void awaitReceived(int count) throws InterruptedException {
        for (int i = 0; i < 200 && received.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aParticipantJoinedAndAChatMessageReachTheirListeners() throws Exception {
        manager.connect(server.url());
        for (int i = 0; i < 200 && !manager.isConnected(); i++) {
            Thread.sleep(50);
        }

        server.emit("whale-message", "{\"type\":\"server.breakout_room_participant_joined\",\"data\":\"guest-2\",\"sender\":\"server\"}");
        awaitReceived(1);
        server.emit("whale-message", "{\"type\":\"chat.msg\",\"data\":{\"text\":\"hello\"},\"sender\":\"guest-2\",\"serial\":7}");
        awaitReceived(2);

        assertEquals(2, received.size());
        assertEquals("server.breakout_room_participant_joined", received.get(0).getType());
        assertEquals("guest-2", received.get(0).getData());
        SessionIoData chat = received.get(1);
        assertEquals("chat.msg", chat.getType());
        assertEquals("guest-2", chat.getSender());
        assertEquals("hello", ((JSONObject) chat.getData()).getString("text"));
    }

    @Test
    public void aReconnectWhoseFirstTryFailsTriesAgain() throws Exception {
        SessionIoServer next = new SessionIoServer().start();
        try {
            String dropped = server.url();
            manager.connect(dropped);
            for (int i = 0; i < 200 && !manager.isConnected(); i++) {
                Thread.sleep(50);
            }
            // As the join does once connected: the messaging URL is fetched again for each try.
            // The first fetch still names the server that dropped, the later ones the new server.
            AtomicInteger fetches = new AtomicInteger();
            manager.reconnectPolicy(60000L,
                    Single.fromCallable(() -> fetches.getAndIncrement() == 0 ? dropped : next.url()));

            server.stop();
            for (int i = 0; i < 200 && !(manager.isConnected() && next.connectedCount() == 1); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }

            assertTrue(manager.isConnected());
            assertEquals(1, next.connectedCount());
        } finally {
            manager.disconnect();
            next.stop();
        }
    }
}
