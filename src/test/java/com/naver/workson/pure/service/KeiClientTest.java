package com.naver.workson.pure.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.naver.workson.stub.KeiSignalServer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The signalling client as the engine drives it: join, the answers it reads, leave. WebRTC's native
 * peer connection doesn't load on the build host, so the test stops at what goes over the socket.
 */
@RunWith(RobolectricTestRunner.class)
public class KeiClientTest {
    private KeiSignalServer server;

    @Before
    public void setUp() throws Exception {
        server = new KeiSignalServer().start();
        KeiClient.serverUrl = server.url();
        KeiClient.signalClientFactory = new OkHttpClient();
        ConferenceState.appContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private JSONObject next() throws InterruptedException {
        JSONObject message = server.received.poll(5, TimeUnit.SECONDS);
        assertNotNull("no message from the client", message);
        return message;
    }

    @Test
    public void joinsSubscribesPublishesAudioAndLeaves() throws Exception {
        ConnectionInfo info = new ConnectionInfo();
        info.roomId = "room-1";
        info.myId = "user-1234";
        info.roomToken = "room-token";
        info.clientToken = "user-token";
        info.stid = "app-id";
        KeiClient client = new KeiClient();
        // Camera off, microphone on: only audio is published.
        assertTrue(client.join(info, new JoinRoomParams(false, true, false, true),
                new UiThreadConferenceListener(new ConferenceEventRelay(null))));

        JSONObject join = next();
        assertEquals("JOIN", join.getString("event"));
        assertEquals("room-token", join.getString("roomToken"));
        assertEquals("user-1234", join.getString("userId"));
        assertEquals("user-token", join.getString("userToken"));
        assertEquals("Android-234", new JSONObject(join.getString("label")).getString("name"));
        assertEquals("iris-signal", server.protocols.get(0));

        // After JOINED: the audio subscription, then the audio publish (unmuted); no video publish.
        JSONObject subscribe = next();
        assertEquals("SUBSCRIBE", subscribe.getString("event"));
        assertEquals("audio", subscribe.getString("subscriberType"));
        JSONObject publish = next();
        assertEquals("PUBLISH", publish.getString("event"));
        assertEquals("audio", publish.getString("publisherType"));
        assertFalse(publish.getJSONObject("media").getJSONObject("audio").getBoolean("mute"));
        assertTrue(ConferenceState.localStats.matches("JOINED", "JOINED"));
        assertEquals("NOT_PUBLISHED", ConferenceState.remoteStats.primary);
        assertEquals("room-1", client.getRoomId());

        client.leave();
        JSONObject leave = next();
        assertEquals("LEAVE", leave.getString("event"));
        assertEquals("user-1234", leave.getString("userId"));
        // LEFT closes the socket normally.
        for (int i = 0; i < 100 && !ConferenceState.statsCache.matches("CLOSED", "NORMAL"); i++) {
            Thread.sleep(50);
        }
        assertTrue(ConferenceState.localStats.matches("LEFT", "LEFT"));
        assertTrue(ConferenceState.statsCache.matches("CLOSED", "NORMAL"));
        assertTrue(server.received.isEmpty());
    }
}
