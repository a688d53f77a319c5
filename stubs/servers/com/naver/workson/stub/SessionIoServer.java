package com.naver.workson.stub;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the meeting-event channel: a Socket.IO (protocol 4, Engine.IO 3) server on
 * MockWebServer that speaks the long-polling transport only (it offers no upgrade). Each client
 * session joins the one in-memory room on connect; emit() sends an event to every session, and the
 * events that clients emit are kept in received.
 */
public final class SessionIoServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, BlockingQueue<String>> sessions = new ConcurrentHashMap<>();
    /** Event packets ("42[...]") that clients sent. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** Event packets that emit() sent out. */
    public final List<String> sent = new CopyOnWriteArrayList<>();

    public SessionIoServer start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public String url() {
        return server.url("/").toString();
    }

    public int connectedCount() {
        return sessions.size();
    }

    /** Sends an event with one JSON argument to every connected session. */
    public void emit(String event, String jsonArgument) {
        String packet = "42[\"" + event + "\"," + jsonArgument + "]";
        sent.add(packet);
        for (BlockingQueue<String> queue : sessions.values()) {
            queue.add(packet);
        }
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        HttpUrl url = request.getRequestUrl();
        if (url == null || !"polling".equals(url.queryParameter("transport"))) {
            return new MockResponse().setResponseCode(400);
        }
        String sid = url.queryParameter("sid");
        if (sid == null) {
            // Handshake: the open packet, then the connect packet of the default namespace.
            sid = UUID.randomUUID().toString();
            BlockingQueue<String> queue = new LinkedBlockingQueue<>();
            queue.add("40");
            sessions.put(sid, queue);
            return payload("0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
        }
        BlockingQueue<String> queue = sessions.get(sid);
        if (queue == null) {
            return new MockResponse().setResponseCode(400);
        }
        if ("POST".equals(request.getMethod())) {
            for (String packet : decode(request.getBody().readUtf8())) {
                if (packet.equals("2")) {
                    queue.add("3");
                } else if (packet.equals("1") || packet.equals("41")) {
                    sessions.remove(sid);
                } else if (packet.startsWith("42")) {
                    received.add(packet);
                }
            }
            return new MockResponse().setBody("ok");
        }
        // Long poll: wait briefly for a packet, else answer with a noop.
        String first = queue.poll(500, TimeUnit.MILLISECONDS);
        StringBuilder packets = new StringBuilder();
        for (String packet = first == null ? "6" : first; packet != null; packet = queue.poll()) {
            packets.append(packet.length()).append(':').append(packet);
        }
        return text(packets.toString());
    }

    private static MockResponse payload(String packet) {
        return text(packet.length() + ":" + packet);
    }

    private static MockResponse text(String body) {
        return new MockResponse().setHeader("Content-Type", "text/plain; charset=UTF-8").setBody(body);
    }

    /** Splits a polling payload ("len:packet" repeated). */
    private static List<String> decode(String body) {
        List<String> packets = new CopyOnWriteArrayList<>();
        int i = 0;
        while (i < body.length()) {
            int colon = body.indexOf(':', i);
            if (colon < 0) {
                break;
            }
            int length = Integer.parseInt(body.substring(i, colon));
            packets.add(body.substring(colon + 1, colon + 1 + length));
            i = colon + 1 + length;
        }
        return packets;
    }
}
