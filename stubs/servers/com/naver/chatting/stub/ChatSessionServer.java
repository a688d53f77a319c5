// Stand-in for the chat library's hosts, which can't be had: the routing API
// (GET <apiUrl>/routing/getRouting) and a session server. A session is an event stream
// (GET /v1/events?c=<Base64 of the login request>): its first event ("login") answers the login
// with a session id; pushes of the channel follow (a new message as cmd 93001). Requests of a
// session are POSTs to /v1/events?seq=N and are answered in the body with their response frames
// (a JSON array); failures carry the library's SCErrorCode numbers. Channels, messages and access
// tokens live in memory; refuseLogins() turns logins away for a while. It listens on 127.0.0.1
// over TLS with a certificate of its own; trustIt() makes this JVM's default trust accept it.
package com.naver.chatting.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatSessionServer {
    /** One channel: its messages by number (1, 2, ...) and the sessions in it. */
    private static final class Channel {
        final List<JSONObject> messages = new ArrayList<>();
        final List<Session> sessions = new ArrayList<>();
    }

    private static final class Session {
        final String sid;
        final String cid;
        final String uid;
        OutputStream stream;
        final CountDownLatch closed = new CountDownLatch(1);

        Session(String sid, String cid, String uid) {
            this.sid = sid;
            this.cid = cid;
            this.uid = uid;
        }
    }

    private final Map<String, Channel> channels = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private HttpsServer server;
    private HeldCertificate certificate;
    private volatile boolean refusing;
    /** The commands of the requests received, in order. */
    public final List<Integer> commands = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void start() throws IOException {
        certificate = new HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder().heldCertificate(certificate).build();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverCertificates.sslContext()));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/routing/getRouting", exchange -> {
            try {
                routing(exchange);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.createContext("/v1/events", exchange -> {
            try {
                if ("GET".equals(exchange.getRequestMethod())) {
                    openSession(exchange);
                } else {
                    request(exchange);
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.start();
    }

    public void shutdown() {
        for (Session session : sessions.values()) {
            session.closed.countDown();
        }
        server.stop(0);
    }

    /** host:port, the value of the session hosts and (with https://) of the API URL. */
    public String host() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** Makes the JVM's default trust store (what a plain OkHttpClient uses) this server's certificate. */
    public void trustIt() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("chat-stub", certificate.certificate());
        File file = File.createTempFile("chat-stub", ".p12");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** The access token the chat API hands to a user; a login must bring it. */
    public String issueToken(String uid) {
        return tokens.computeIfAbsent(uid, u -> UUID.randomUUID().toString());
    }

    /** Drops every session's stream, as a server that goes away; sessions may log in again. */
    public void dropSessions() {
        for (Session session : sessions.values()) {
            session.closed.countDown();
        }
    }

    /** While set, session logins are refused (HTTP 503), as a server that is down. */
    public void refuseLogins(boolean refuse) {
        refusing = refuse;
    }

    /** Stores a message sent by uid in channel cid, as if sent through another client. */
    public synchronized JSONObject addMessage(String cid, String uid, int type, String text, long msgTid) throws JSONException {
        Channel channel = channels.computeIfAbsent(cid, c -> new Channel());
        JSONObject message = new JSONObject()
                .put("cid", cid).put("msgSn", channel.messages.size() + 1).put("msgTid", msgTid)
                .put("msgTypeCode", type).put("msg", text).put("uid", uid)
                .put("ctime", System.currentTimeMillis()).put("utime", System.currentTimeMillis())
                .put("readCount", 0).put("mbrCnt", channel.sessions.size());
        channel.messages.add(message);
        return message;
    }

    public synchronized List<JSONObject> messages(String cid) {
        Channel channel = channels.get(cid);
        return channel == null ? new ArrayList<>() : new ArrayList<>(channel.messages);
    }

    /** The users with a session in channel cid, as the chat API lists a channel's members. */
    public synchronized List<String> members(String cid) {
        List<String> uids = new ArrayList<>();
        Channel channel = channels.get(cid);
        for (Session session : channel == null ? new ArrayList<Session>() : channel.sessions) {
            if (!uids.contains(session.uid)) {
                uids.add(session.uid);
            }
        }
        return uids;
    }

    private void routing(HttpExchange exchange) throws IOException, JSONException {
        JSONObject result = new JSONObject().put("sessionServerList", new JSONArray().put(host())).put("expireTime", 86400);
        answer(exchange, 200, new JSONObject().put("code", 200).put("result", result).toString());
    }

    private void openSession(HttpExchange exchange) throws IOException, JSONException {
        if (refusing) {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
            return;
        }
        String c = query(exchange, "c");
        JSONObject login = new JSONObject(new String(Base64.getMimeDecoder().decode(c), StandardCharsets.UTF_8));
        JSONObject body = login.getJSONObject("bdy");
        String uid = String.valueOf(body.get("uid"));
        String cid = String.valueOf(login.get("cid"));
        JSONObject frame = new JSONObject().put("cmd", 10000).put("tid", String.valueOf(login.opt("tid")));
        Session session = null;
        if (login.getInt("cmd") != 100 || !body.optString("accTkn").equals(tokens.get(uid))) {
            frame.put("retCode", 106).put("retMsg", "Authentication failure").put("bdy", new JSONObject());
        } else {
            String sid = login.optString("sid");
            Session old = sid.isEmpty() ? null : sessions.get(sid);
            if (old == null || !old.uid.equals(uid) || !old.cid.equals(cid)) {
                sid = UUID.randomUUID().toString();
            }
            session = new Session(sid, cid, uid);
            String uuid = body.optString("uuid");
            frame.put("retCode", 0).put("retMsg", "success").put("bdy", new JSONObject()
                    .put("sid", sid).put("mbrKey", "mbr-" + uid).put("auth", body.optString("auth"))
                    .put("uuid", uuid.isEmpty() ? UUID.randomUUID().toString() : uuid));
        }
        exchange.getResponseHeaders().add("Content-Type", "text/event-stream");
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        if (session == null) {
            writeEvent(out, "login", frame);
            out.close();
            return;
        }
        synchronized (this) {
            Session old = sessions.put(session.sid, session);
            if (old != null) {
                old.closed.countDown();
            }
            session.stream = out;
            channels.computeIfAbsent(cid, k -> new Channel()).sessions.add(session);
            writeEvent(out, "login", frame);
        }
        try {
            session.closed.await();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            channels.get(cid).sessions.remove(session);
            sessions.remove(session.sid, session);
        }
        try {
            out.close();
        } catch (IOException ignored) {
            // the client went first
        }
    }

    private void request(HttpExchange exchange) throws IOException, JSONException {
        JSONObject request = new JSONObject(read(exchange.getRequestBody()));
        JSONArray frames = new JSONArray();
        synchronized (this) {
            Session session = sessions.get(request.optString("sid"));
            int cmd = request.getInt("cmd");
            commands.add(cmd);
            if (cmd == 0) {
                frames.put(response(request, 0, new JSONObject()));
            } else if (session == null) {
                frames.put(response(request, 302, new JSONObject()));
            } else {
                handle(session, cmd, request, frames);
            }
        }
        answer(exchange, 200, frames.toString());
    }

    // Runs under the server's lock.
    private void handle(Session session, int cmd, JSONObject request, JSONArray frames) throws JSONException {
        JSONObject body = request.optJSONObject("bdy");
        Channel channel = channels.computeIfAbsent(session.cid, c -> new Channel());
        switch (cmd) {
            case 3001: { // send: an async request is answered twice, enqueued then sent
                if (request.optBoolean("async")) {
                    frames.put(response(request, 0, new JSONObject()).put("async", true));
                }
                JSONObject message = addMessage(session.cid, session.uid, body.getInt("msgTypeCode"), body.optString("msg"), body.getLong("msgTid"));
                if (body.has("extras")) {
                    message.put("extras", new JSONObject(body.getString("extras")));
                }
                frames.put(response(request, 0, new JSONObject().put("msgSn", message.getInt("msgSn")).put("ctime", message.getLong("ctime"))));
                push(channel, new JSONObject().put("cmd", 93001).put("svcid", request.optString("svcid"))
                        .put("cid", session.cid).put("transactionId", String.valueOf(message.get("msgTid"))).put("bdy", message));
                break;
            }
            case 3101: { // live send: answered once, then pushed to the channel as a list (93101)
                long now = System.currentTimeMillis();
                JSONObject message = new JSONObject()
                        .put("cid", session.cid).put("msgTypeCode", body.getInt("msgTypeCode")).put("msg", body.optString("msg"))
                        .put("uid", session.uid).put("ctime", now).put("utime", now).put("msgTime", now)
                        .put("extras", body.optString("extras", "{}"));
                synchronized (this) {
                    channel.messages.add(message);
                }
                frames.put(response(request, 0, new JSONObject().put("msgTime", now).put("ctime", now).put("extras", message.getString("extras"))));
                push(channel, new JSONObject().put("cmd", 93101).put("cid", session.cid).put("bdy", new JSONArray().put(message)));
                break;
            }
            case 3201: { // lounge send: numbered, answered once, then pushed as a list (93201)
                JSONObject message = addMessage(session.cid, session.uid, body.getInt("msgTypeCode"), body.optString("msg"), body.getLong("msgTid"));
                message.put("extras", body.optString("extras", "{}"));
                frames.put(response(request, 0, new JSONObject().put("msgSn", message.getInt("msgSn"))
                        .put("msgTid", message.getLong("msgTid")).put("ctime", message.getLong("ctime")).put("extras", message.getString("extras"))));
                push(channel, new JSONObject().put("cmd", 93201).put("cid", session.cid).put("bdy", new JSONArray().put(message)));
                break;
            }
            case 3004: // read up to a message
                frames.put(response(request, 0, new JSONObject()));
                break;
            case 5001: { // messages fromMessageNo up to, not including, toMessageNo (the library's batches of 200 meet end to start)
                long from = body.getLong("fromMessageNo");
                long to = body.getLong("toMessageNo");
                JSONArray list = new JSONArray();
                for (JSONObject message : channel.messages) {
                    int no = message.getInt("msgSn");
                    if (no >= from && no < to) {
                        list.put(message);
                    }
                }
                frames.put(response(request, 0, new JSONObject().put("messageList", list)));
                break;
            }
            case 5003: { // the newest messages and the channel's numbers
                int count = body.optInt("recentMessageCount", 20);
                int size = channel.messages.size();
                JSONArray list = new JSONArray();
                for (JSONObject message : channel.messages.subList(Math.max(0, size - count), size)) {
                    list.put(message);
                }
                frames.put(response(request, 0, new JSONObject().put("messageList", list)
                        .put("firstMessageNo", size == 0 ? 0 : 1).put("lastMessageNo", size)
                        .put("userFirstMessageNo", size == 0 ? 0 : 1).put("userLastMessageNo", size)
                        .put("userUnreadCount", 0).put("pageMemberId", session.uid)));
                break;
            }
            case 5008: // channel info: this user's reactions (none are kept)
                frames.put(response(request, 0, new JSONObject().put("userEmotionMap", new JSONObject())));
                break;
            default:
                frames.put(response(request, 104, new JSONObject()).put("retMsg", "command " + cmd + " not served"));
        }
    }

    private static JSONObject response(JSONObject request, int code, JSONObject body) throws JSONException {
        return new JSONObject().put("cmd", 10000).put("retCode", code).put("retMsg", code == 0 ? "success" : "fail")
                .put("tid", String.valueOf(request.opt("tid"))).put("async", false).put("bdy", body);
    }

    private void push(Channel channel, JSONObject frame) {
        for (Session session : channel.sessions) {
            try {
                writeEvent(session.stream, "push", frame);
            } catch (IOException e) {
                session.closed.countDown();
            }
        }
    }

    private static void writeEvent(OutputStream out, String type, JSONObject frame) throws IOException {
        out.write(("event: " + type + "\ndata: " + frame + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
