package com.naver.workson.pure.session_io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.naver.workson.stub.SessionIoServer;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The meeting-event channel: the connector's socket connects and hands on the events it listens for. */
@RunWith(RobolectricTestRunner.class)
public class SessionIoConnectorTest {
    private SessionIoServer server;
    private final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();
    private SessionIoConnector connector;

    @Before
    public void setUp() throws Exception {
        server = new SessionIoServer().start();
        connector = new SessionIoConnector(server.url(),
                Collections.singletonList(SessionIoEvent.DATA_EVENT.SERVER_BREAKOUT_ROOM_PARTICIPANT_JOINED),
                (event, args) -> events.add(new Object[] {event, args}));
    }

    @After
    public void tearDown() throws Exception {
        connector.disconnectSocket();
        server.stop();
    }

    @Test
    public void aParticipantJoinedEventReachesTheListener() throws Exception {
        connector.createSocketSession();
        connector.connectSocket();

        Object[] connected = events.poll(10, TimeUnit.SECONDS);
        assertEquals("connect", connected[0]);
        assertTrue(connector.isConnected());

        server.emit(SessionIoEvent.DATA_EVENT.SERVER_BREAKOUT_ROOM_PARTICIPANT_JOINED, "{\"clientId\":\"guest-2\"}");
        Object[] joined = events.poll(10, TimeUnit.SECONDS);
        assertEquals(SessionIoEvent.DATA_EVENT.SERVER_BREAKOUT_ROOM_PARTICIPANT_JOINED, joined[0]);
        JSONObject participant = (JSONObject) ((Object[]) joined[1])[0];
        assertEquals("guest-2", participant.getString("clientId"));
    }
}
