package com.naver.workson.stub;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the "iris-signal" signalling server: a WebSocket of JSON events on MockWebServer.
 * Rooms are kept in memory by room token. JOIN answers JOINED with the room's other clients and
 * tells them CLIENT_JOINED (joinedUserId, joinedUserRole); LEAVE answers LEFT and tells the others
 * CLIENT_LEFT (leftUserId), the names the client reads. Media negotiation
 * (PUBLISH, SUBSCRIBE, ICE) needs a WebRTC media server and is only recorded: every event a client
 * sends lands in received.
 */
public final class KeiSignalServer extends WebSocketListener {
    private final MockWebServer server = new MockWebServer();
    /** room token -> (user id -> socket) */
    private final Map<String, Map<String, WebSocket>> rooms = new ConcurrentHashMap<>();
    /** Every event clients sent, in order. */
    public final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();
    public final List<String> protocols = new CopyOnWriteArrayList<>();

    public KeiSignalServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** The ws:// URL of the next connection; each client takes one. */
    public String url() {
        server.enqueue(new MockResponse().withWebSocketUpgrade(this));
        return server.url("/signal").toString().replaceFirst("^http", "ws");
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public void onOpen(WebSocket ws, Response response) {
        protocols.add(String.valueOf(response.request().header("Sec-WebSocket-Protocol")));
    }

    /** Answers a client's close, which completes the closing handshake. */
    @Override
    public void onClosing(WebSocket ws, int code, String reason) {
        ws.close(code, null);
    }

    @Override
    public void onMessage(WebSocket ws, String text) {
        try {
            JSONObject message = new JSONObject(text);
            received.add(message);
            String token = message.optString("roomToken");
            String userId = message.optString("userId");
            switch (message.getString("event")) {
                case "JOIN": {
                    Map<String, WebSocket> room = rooms.computeIfAbsent(token, t -> new ConcurrentHashMap<>());
                    JSONArray clients = new JSONArray();
                    for (String other : room.keySet()) {
                        clients.put(new JSONObject().put("userId", other).put("role", "PUBLISHER"));
                        room.get(other).send(new JSONObject().put("event", "CLIENT_JOINED").put("joinedUserId", userId)
                                .put("joinedUserRole", "PUBLISHER").toString());
                    }
                    room.put(userId, ws);
                    ws.send(new JSONObject().put("event", "JOINED").put("clients", clients)
                            .put("rule", new JSONObject().put("videoCodecs", new JSONArray().put("VP8"))).toString());
                    break;
                }
                case "LEAVE": {
                    Map<String, WebSocket> room = rooms.get(token);
                    if (room == null || room.remove(userId) == null) {
                        ws.send(new JSONObject().put("event", "ERROR").put("code", 404).put("message", "not in room").toString());
                        break;
                    }
                    for (WebSocket other : room.values()) {
                        other.send(new JSONObject().put("event", "CLIENT_LEFT").put("leftUserId", userId).toString());
                    }
                    ws.send(new JSONObject().put("event", "LEFT").toString());
                    break;
                }
                default:
                    break;
            }
        } catch (JSONException e) {
            ws.close(1003, "not JSON");
        }
    }
}
