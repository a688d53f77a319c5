/*
 * Drives one signaling WebSocket session for a WebRTC conference, keeping all shared session data
 * in static ConferenceState fields. When the socket opens it sends JOIN or, for a reconnect
 * instance, RECOVER; every text frame is parsed and routed through handleEvent by its "event"
 * name. JOINED starts the audio subscription and audio/video publishing and registers clients,
 * PUBLISH_ACK creates the send-side peer connections that PUBLISH_ANSWER later completes, and
 * subscribeAll2 registers remote publishers in peerStreams so SUBSCRIBE_OFFER can build feeds from
 * them. Socket failures mark the state closed and start a retry timer that RECOVERED cancels after
 * reconciling clients and sessions.
 */
package com.naver.workson.pure.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;
import android.util.Pair;

import com.naver.workson.pure.sdk.DisconnectReason;
import com.naver.workson.pure.service.edp.EdpSdkStatsCollector;
import com.naver.workson.pure.service.edp.EdpStatsHooks;
import com.naver.workson.pure.service.edp.EdpStatsRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;

import unnamed.EventTypeResolver;
import okhttp3.Response;
import okio.ByteString;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import unnamed.StringConcat;
import unnamed.LogHelper;

/**
 * WebSocket listener for the signaling session.
 *
 * <p>The task handles first join, recover join, and recovered-session
 * orchestration after socket reconnects.</p>
 */
public final class KeiWsConnectTask extends WebSocketListener {
    /**
     * Log tag for every Log call here; it is also passed to KeiUtils.sendMessage,
     * KeiUtils.sendVideoPublish and LogHelper.logParts so their lines share it.
     */
    private static final String TAG = "KeiWs";

    /**
     * Set only by the constructors: true from the factory-only constructor, false from the one
     * taking a marker. onOpen reads it to send JOIN when true and RECOVER when false, and it
     * cannot change afterwards, so a reconnect needs a new listener built with the two-argument
     * constructor.
     */
    public final boolean isFirstJoin;
    /**
     * Every peer connection this listener creates, publish or subscribe side, comes from this
     * factory through createPublisherPeerConnection2 or createSubscriberPeerConnection.
     */
    public final PeerConnectionFactory factory;

    /**
     * Creates connector bound to shared {@link PeerConnectionFactory}; sends JOIN when the socket opens.
     *
     * @param factory peer-connection factory
     */
    public KeiWsConnectTask(PeerConnectionFactory factory) {
        super();
        // Only this constructor marks the listener as a first join, so its socket sends JOIN with
        // device details rather than RECOVER.
        isFirstJoin = true;
        this.factory = factory;
    }

    /**
     * Initializes EDP stats collector for subscriber peer connection.
     *
     * @param task owning connector
     * @param pc peer connection
     * @param telemetryRole subscriber telemetry role
     * @param subStreamId subscriber stream identifier
     * @param feed linked feed preference
     */
    public static void setupSubscriberStats(KeiWsConnectTask task, PeerConnection pc, String telemetryRole, String subStreamId, FeedPreference feed) {
        // A null connection returns before any context is built, so no collector is attached. The
        // rest runs inside a catch of Throwable: any failure while filling the context or
        // installing the collector is logged as a warning and never reaches the signaling handler
        // that called it.
        if (pc == null) return;
        try {
            // The context carries room-wide identity from ConferenceState (room id as app id,
            // client id as user id, access token as channel token) plus this subscription's stream
            // id; the publisher fields are filled only when a feed is given and otherwise stay
            // unset.
            EdpSdkStatsCollector.Context ctx = new EdpSdkStatsCollector.Context();
            ctx.appId = ConferenceState.roomId;
            ctx.userId = ConferenceState.clientId;
            ctx.channelToken = ConferenceState.accessToken;
            ctx.subscriberId = subStreamId;
            if (feed != null) {
                // On feeds built in SUBSCRIBE_OFFER, feedKey is the publisher's media session id,
                // tag is its user id and feedName its publisher type, so these three fields
                // describe the remote sender.
                ctx.publisherSessionId = feed.feedKey;
                ctx.publisherUserId = feed.tag;
                ctx.publisherType = feed.feedName;
            }
            EdpStatsHooks.setupSubscriberStatsCollector(pc, telemetryRole, ctx);
        } catch (Throwable ignored) {
            Log.w(TAG, "edpSetupSubscriber failed (ignored)", ignored);
        }
    }

    /**
     * Initializes EDP stats collector for publisher-path peer connection.
     *
     * @param pc peer connection
     * @param telemetryRole publisher telemetry role
     * @param pubKind publisher kind label
     * @param pubSessionId publisher session id
     */
    public static void setupPublisherStats(PeerConnection pc, String telemetryRole, String pubKind, String pubSessionId) {
        // Send-side counterpart of setupSubscriberStats: null returns at once and any Throwable is
        // only logged. PUBLISH_ACK calls it with role and kind pairs normal/video, audio/audio and
        // screen/screenShare, each time only when EdpStatsRegistry does not yet hold the
        // connection.
        if (pc == null) return;
        try {
            EdpSdkStatsCollector.Context ctx = new EdpSdkStatsCollector.Context();
            ctx.appId = ConferenceState.roomId;
            ctx.userId = ConferenceState.clientId;
            ctx.channelToken = ConferenceState.accessToken;
            // Only the publisher id is set beyond the room-wide identity; in PUBLISH_ACK it is the
            // session id the server returned for that kind of stream.
            ctx.publisherId = pubSessionId;
            EdpStatsHooks.setupPublisherStatsCollector(pc, telemetryRole, pubKind, ctx);
        } catch (Throwable ignored) {
            Log.w(TAG, "edpSetupPublisher failed (ignored)", ignored);
        }
    }

    /**
     * Translates server error payload and dispatches terminal callbacks when needed.
     *
     * @param errorMsg server error payload
     */
    public static void handleError(JSONObject errorMsg) {
        // optInt falls back to 0 when the code is missing or not numeric, which routes the message
        // to the invalid case; optString yields an empty string for a missing txid, so the
        // startsWith test below cannot fail on absent fields.
        int errorCode = errorMsg.optInt("code", 0);
        String reason = errorMsg.optString("reason");
        String txid = errorMsg.optString("txid");

        // Case order matters: 4000 has no break of its own and falls into default unless its txid
        // starts with "LEAVE", so a 4000 answering a LEAVE is dropped silently while any other
        // 4000 is logged as unhandled. For example code 4000 with txid "LEAVE-1" logs nothing,
        // with "JOIN-1" it logs. Codes 4009 and 4011 report onLeft with LOCAL_USER_ERROR and
        // REASON_ROOM_NOT_FOUND; the socket itself is left open here.
        switch (errorCode) {
            case 0:
                Log.w(TAG, String.format("Invalid Error Message: %s", errorMsg));
                break;
            case 4000:
                if (txid.startsWith("LEAVE")) break;
            default:
                Log.w(TAG, String.format("Not handled error code(%d): %s - %s", errorCode, reason, txid));
                break;
            case 4009:
                ConferenceState.sessionListener.onLeft(ConferenceState.userId, DisconnectReason.LOCAL_USER_ERROR);
                break;
            case 4011:
                ConferenceState.sessionListener.onLeft(ConferenceState.userId, DisconnectReason.REASON_ROOM_NOT_FOUND);
        }
    }

    /**
     * Registers publishers and sends SUBSCRIBE requests for them.
     * Audio-only publishers update audio state; video publishers register pending subscribe state.
     *
     * @param keiWebSocket active signaling socket
     * @param initalPublishers publisher list from JOIN/RECOVER payload
     */
    public static void subscribeAll2(WebSocket keiWebSocket, ArrayList<JSONObject> initalPublishers) {
        // Works in two passes. The first loop reports audio mute state, filters video publishers
        // and registers a ConnectionState per new sessionId in peerStreams; the second sends one
        // SUBSCRIBE per collected publisher, inline for small batches and on a background task for
        // large ones. handleEvent calls it for JOINED, PUBLISHER_JOINED and RECOVERED.
        ArrayList<JSONObject> subList = new ArrayList<>();
        for (JSONObject pub : initalPublishers) {
            JSONObject jsonObject;
            String sessionId, userId = pub.optString("userId");
            String publisherType = pub.optString("publisherType");
            // Audio publishers are never subscribed one by one, since the single audio
            // subscription sent on JOINED covers them; they only produce a mute or unmute
            // callback, and only for user ids already in publisherClients whose media has an audio
            // object. A missing mute field counts as muted, so {"audio":{}} gives
            // onPeersAudioMute.
            if (publisherType.equals("audio")) {
                if (!ConferenceState.publisherClients.containsKey(userId)) continue;
                JSONObject media = pub.optJSONObject("media");
                JSONObject jsonObj;
                if (media == null || (jsonObj = media.optJSONObject("audio")) == null) continue;
                boolean muted = jsonObj.optBoolean("mute", true);
                ArrayList<String> list = new ArrayList<>();
                list.add(userId);
                if (muted) {
                    ConferenceState.sessionListener.onPeersAudioMute(list);
                    continue;
                }
                ConferenceState.sessionListener.onPeersAudioUnmute(list);
                continue;
            }
            // dataChannelQueue holds ids of clients registered without the PUBLISHER role, so
            // their entries are skipped, as are entries with an empty userId or sessionId.
            if (userId.isEmpty() || ConferenceState.dataChannelQueue.indexOf(userId) >= 0) continue;
            sessionId = pub.optString("sessionId");
            if (sessionId.isEmpty()) continue;
            // The publisher joins the send list before the duplicate check: a sessionId already in
            // peerStreams is still subscribed again, but its existing record is kept rather than
            // replaced.
            subList.add(pub);
            if (ConferenceState.peerStreams.containsKey(sessionId)) {
                LogHelper.logParts("subscribeAll(): publisher(sessionId: ", sessionId, ") already exists", TAG);
                continue;
            }
            // ConnectionState fields carry local meanings here: connected holds whether simulcast
            // or SVC is on, token the publisher's userId and url its publisherType.
            // SUBSCRIBE_OFFER reads them back, comparing token and connected with the offer and
            // copying url into the feed's feedName.
            ConnectionState rec = new ConnectionState();
            rec.connected = false;
            rec.token = userId;
            rec.url = publisherType;
            pub.optString("label");
            JSONObject options = pub.optJSONObject("media");
            // primary holds the audio-muted flag and secondary the video-muted flag. Defaults are
            // audio muted and video live, each overwritten only when media carries that kind with
            // a mute value; {"video":{"mute":true}} gives audio true, video true. SUBSCRIBE_OFFER
            // hands this same holder to the feed, so PUBLISHER_MEDIA_STATE later updates the flags
            // stored here.
            StatusPair statsHolder = new StatusPair(false);
            FlagHolder audioMuted = new FlagHolder();
            statsHolder.primary = audioMuted;          // AUDIO media status
            FlagHolder videoMuted = new FlagHolder();
            statsHolder.secondary = videoMuted;        // VIDEO media status
            audioMuted.flag = true;
            videoMuted.flag = false;
            if (options != null) {
                if ((jsonObject = options.optJSONObject("video")) != null) {
                    videoMuted.flag = jsonObject.optBoolean("mute", videoMuted.flag);
                }
                if ((jsonObject = options.optJSONObject("audio")) != null) {
                    audioMuted.flag = jsonObject.optBoolean("mute", audioMuted.flag);
                }
            }
            rec.statsHolder = statsHolder;
            // screenSharing is set by JOINED when the server's rule lists VP9. In that mode the
            // record's flag follows options.svc.enable, otherwise options.simulcast.enable.
            if (ConferenceState.screenSharing) {
                JSONObject svcOptions = pub;
                boolean enabled = false;
                // Walks the dotted path one object at a time: any missing or non-object step ends
                // the walk with false, and only the last name is read as a boolean with false as
                // default. For {"options":{"svc":{"enable":true}}} the result is true; for
                // {"options":{}} the walk stops at svc and gives false.
                var nodes = "options.svc.enable".split("[.]");
                for (int i = 0; i < nodes.length; i++) {
                    var path = nodes[i];
                    if (i >= nodes.length - 1) {
                        if (svcOptions != null && svcOptions.has(path)) {
                            enabled = svcOptions.optBoolean(path, false);
                        }
                        break;
                    } else if (svcOptions == null || !svcOptions.has(path)) {
                        break;
                    } else {
                        svcOptions = svcOptions.optJSONObject(path);
                    }
                }
                rec.connected = enabled;
            } else {
                JSONObject simulcastOptions = pub;
                boolean simulcastEnabled_Final = false;
                // Same dotted-path walk as the SVC branch, applied to options.simulcast.enable.
                var nodes = "options.simulcast.enable".split("[.]");
                for (int i = 0; i < nodes.length; i++) {
                    var path = nodes[i];
                    if (i >= nodes.length - 1) {
                        if (simulcastOptions != null && simulcastOptions.has(path)) {
                            simulcastEnabled_Final = simulcastOptions.optBoolean(path, false);
                        }
                        break;
                    } else if (simulcastOptions == null || !simulcastOptions.has(path)) {
                        break;
                    } else {
                        simulcastOptions = simulcastOptions.optJSONObject(path);
                    }
                }
                rec.connected = simulcastEnabled_Final;
            }

            // Reached only for sessionIds not yet present, so this put never replaces an existing
            // record.
            ConferenceState.peerStreams.put(sessionId, rec);
        }
        // Batches under 10 are sent on the calling thread, one message each; 10 or more go to
        // SubscribeAllTask on its own executor. So 9 publishers are sent here and 10 are handed
        // off.
        if (subList.size() < 10) {
            for (JSONObject subItem : subList) {
                JSONObject payload = new JSONObject();
                // Each message is built fresh and names exactly one publisher, with the event,
                // room token and own client id written in the same key: 'value' line form the
                // other handlers use.
                KeiUtils.putDottedValue(payload, "event: 'SUBSCRIBE'");
                JsonBuilder.putQuoted("roomToken: '", ConferenceState.accessToken, "'", payload);
                JsonBuilder.putQuoted("userId: '", ConferenceState.clientId, "'", payload);

                String type = subItem.optString("publisherType");
                if (type.equals("audio")) {
                    Log.w(TAG, "SUBSCRIBE for audio not supported");
                } else {
                    JSONArray publishers = new JSONArray();

                    JSONObject pubInfo = new JSONObject();
                    JsonBuilder.putQuoted("sessionId: '", subItem.optString("sessionId"), "'", pubInfo);
                    JsonBuilder.putQuoted("userId: '", subItem.optString("userId"), "'", pubInfo);

                    //  choose qualityLevel
                    String labelString = KeiUtils.optStringOrEmpty(subItem, "label");
                    // Quality options depend on the publisher's own flags, checked in order:
                    // simulcast gives a named profile, otherwise SVC gives a spatial layer, and
                    // with neither no option is added. Unlike the first pass, screenSharing is not
                    // consulted here. Both branches read numSubstream from the label, a JSON
                    // string, defaulting to 1 when it is empty or unparseable.
                    boolean simulcastEnabled_Final = false;
                    JSONObject simulcastOptions = subItem;
                    var nodes = "options.simulcast.enable".split("[.]");
                    for (int i = 0; i < nodes.length; i++) {
                        var path = nodes[i];
                        if (i >= nodes.length - 1) {
                            if (simulcastOptions != null && simulcastOptions.has(path)) {
                                simulcastEnabled_Final = simulcastOptions.optBoolean(path, false);
                            }
                            break;
                        } else if (simulcastOptions == null || !simulcastOptions.has(path)) {
                            break;
                        } else {
                            simulcastOptions = simulcastOptions.optJSONObject(path);
                        }
                    }
                    if (simulcastEnabled_Final) {
                        int qualityLevel = 1;
                        if (labelString != null && !labelString.isEmpty()) {
                            try {
                                JSONObject label = new JSONObject(labelString);
                                var name = label.optString("name");
                                var clientId = label.optString("clientId");
                                if (clientId.isEmpty()) {
                                    var whaleId = label.optString("whaleId");
                                }
                                // A missing numSubstream gives 1; a label that is not JSON is
                                // logged and also leaves the level at 1. KeiUtils.qualityLevelName
                                // turns the number into the profile string sent as
                                // options.simulcast.profile.
                                qualityLevel = label.optInt("numSubstream", 1);
                                var role = label.optString("role");
                            } catch (JSONException je) {
                                Log.w("Kei", "'label' not JSON: ".concat(labelString));
                            }
                        }
                        JsonBuilder.putQuoted("options.simulcast.profile: '", KeiUtils.qualityLevelName(qualityLevel), "'", pubInfo);
                    } else {
                        JSONObject svcOptions = subItem;
                        boolean svcEnabled = false;
                        var svcNodes = "options.svc.enable".split("[.]");
                        for (int i = 0; i < svcNodes.length; i++) {
                            var path = svcNodes[i];
                            if (i >= svcNodes.length - 1) {
                                if (svcOptions != null && svcOptions.has(path)) {
                                    svcEnabled = svcOptions.optBoolean(path, false);
                                }
                                break;
                            } else if (svcOptions == null || !svcOptions.has(path)) {
                                break;
                            } else {
                                svcOptions = svcOptions.optJSONObject(path);
                            }
                        }
                        if (svcEnabled) {
                            int nSubstream = 1;
                            if (labelString != null && !labelString.isEmpty()) {
                                try {
                                    JSONObject label = new JSONObject(labelString);
                                    var name = label.optString("name");
                                    var clientId = label.optString("clientId");
                                    if (clientId.isEmpty()) {
                                        var whaleId = label.optString("whaleId");
                                    }
                                    nSubstream = label.optInt("numSubstream", 1);
                                    var role = label.optString("role");
                                } catch (JSONException je) {
                                    Log.w("Kei", "'label' not JSON: ".concat(labelString));
                                }
                            }
                            // Maps the substream count to the highest spatial layer index, capped
                            // at 2: fewer than 2 gives 0, exactly 2 gives 1, and 3 or more gives
                            // count minus 1 clipped to 2. For example 1 gives 0, 3 gives 2 and 5
                            // gives 2 as well.
                            int layerSpatial;
                            if (nSubstream < 2) {
                                layerSpatial = 0;
                            } else if (nSubstream == 2) {
                                layerSpatial = 1;
                            } else {
                                layerSpatial = Math.max(1, nSubstream - 1);
                                if (layerSpatial >= 3) {
                                    layerSpatial = 2;
                                }
                            }
                            KeiUtils.putDottedValue(pubInfo, String.format("options.svc.spatialLayer: %d", layerSpatial));
                        }
                    }
                    publishers.put(pubInfo);

                    // A JSONException here is swallowed and the message is still sent, only
                    // without the publishers array.
                    try {
                        payload.put("publishers", publishers);
                    } catch (JSONException jsonException) {
                    }
                }

                KeiUtils.sendMessage(TAG, keiWebSocket, payload);
            }
        } else {
            // Any earlier batch executor is stopped with shutdownNow, which interrupts its running
            // task and drops queued ones, so only the newest large batch keeps running. shutdown
            // right after submit lets the submitted task finish and then the thread end without
            // accepting further work.
            var executor = KeiUtils.sharedExecutor;
            if (executor != null) {
                executor.shutdownNow();
                KeiUtils.sharedExecutor = null;
            }
            executor =
                    Executors.newSingleThreadExecutor();
            KeiUtils.sharedExecutor = executor;
            executor.submit(new SubscribeAllTask(keiWebSocket, subList));
            executor.shutdown();
        }
    }

    /**
     * Records the close state of the socket.
     *
     * @param ws socket instance
     * @param code close code
     * @param reason close reason
     */
    @Override
    public final void onClosed(WebSocket ws, int code, String reason) {
        // 1000 is the normal-closure code of the WebSocket protocol and maps to CLOSED/NORMAL; any
        // other code is logged and maps to CLOSED/ERROR. Unlike onFailure, no reconnect is
        // scheduled here.
        if (code == 1000) {
            StatusPair status = ConferenceState.statsCache;
            status.primary = "CLOSED";
            status.secondary = "NORMAL";
        } else {
            var message = "onClosed(): " + code + " - " + reason;
            Log.w(TAG, message);
            StatusPair status = ConferenceState.statsCache;
            status.primary = "CLOSED";
            status.secondary = "ERROR";
        }

    }

    /**
     * Ignores normal closing transition.
     *
     * @param ws socket instance
     * @param code close code
     * @param reason close reason
     */
    @Override
    public final void onClosing(WebSocket ws, int code, String reason) {
        // Only abnormal closing codes are logged; statsCache is left for onClosed to update once
        // the close completes.
        if (code == 1000) return;
        var message = "onClosing(): " + code + " - " + reason;
        Log.w(TAG, message);
    }

    /**
     * Handles websocket failure and schedules retry when reconnect is allowed.
     *
     * @param ws socket instance
     * @param t transport failure
     * @param response HTTP response metadata
     */
    @Override
    public final void onFailure(WebSocket ws, Throwable t, Response response) {
        // Retry is scheduled unless the failure text mentions NullPointerException or statsCache
        // already reads CONNECT/RECOVERING, the state onOpen sets after sending RECOVER; a failure
        // during recovery therefore changes neither the state nor the timer.
        var message = "onFailure(): " + response + " - " + t;
        Log.w(TAG, message);
        if (!t.toString().contains("NullPointerException") && !ConferenceState.statsCache.matches("CONNECT", "RECOVERING")) {
            StatusPair status = ConferenceState.statsCache;
            status.primary = "CLOSED";
            status.secondary = "FAILED";
            // The null check keeps a single retry timer: while one exists, further failures only
            // update state. A new timer resets retryCount and runs KeiTimeoutTask(1) every 2000 ms
            // after a first 2000 ms delay on a daemon thread; RECOVERED cancels it, clears the
            // field and zeroes retryCount.
            if (ConferenceState.heartbeatTimer == null) {
                ConferenceState.retryCount = 0;
                try {
                    ConferenceState.heartbeatTimer = new Timer("RetryTimeout", true);
                    ConferenceState.heartbeatTimer.scheduleAtFixedRate(new KeiTimeoutTask(1), 2000, 2000);
                } catch (IllegalStateException ise) {
                    Log.w(TAG, "tryToReconnect(IllegalState): " + ise.getMessage(), ise);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public final void onMessage(WebSocket ws, ByteString bytes) {
        // The signaling protocol uses text frames; a binary frame is only logged and never reaches
        // handleEvent.
        Log.w(TAG, "onMessage(ByteString)");
    }

    @Override
    public final void onMessage(WebSocket ws, String text) {
        // getString throws when the event field is missing, so such a frame is printed and dropped
        // without dispatch, as is any frame that is not valid JSON. Logging is limited per event
        // by KeiUtils.consumeEventBudget, and the logged copy is a second parse with event, room
        // and client tokens, user id and session id removed, leaving json intact for handleEvent.
        try {
            var json = new JSONObject(text);
            var event = json.getString("event");
            if (KeiUtils.consumeEventBudget(event)) {
                var metaJSON = new JSONObject(text);
                metaJSON.remove("event");
                metaJSON.remove("roomToken");
                metaJSON.remove("userId");
                metaJSON.remove("clientToken");
                metaJSON.remove("sessionId");
                // ERROR frames log at warning level, all others at info.
                if (event.equals("ERROR")) {
                    Log.w(TAG, String.format("◁◁◁ %s: %s", event, metaJSON));
                } else {
                    Log.i(TAG, String.format("◁◁◁ %s: %s", event, metaJSON));
                }
            }
            handleEvent(ws, json);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * Handles websocket open event by sending JOIN or RECOVER payload.
     *
     * @param ws socket instance
     * @param response handshake response
     */
    @Override
    public final void onOpen(WebSocket ws, Response response) {
        var appContext = ConferenceState.appContext;
        // A recovering listener sends RECOVER with room token, client id and nickname as
        // userToken, then marks statsCache CONNECT/RECOVERING; onFailure checks that state to skip
        // scheduling another retry. The early return keeps the JOIN path below from running.
        if (!isFirstJoin) {
            var payload = new JSONObject();
            KeiUtils.putDottedValue(payload, "event: 'RECOVER'");
            JsonBuilder.putQuoted("roomToken: '", ConferenceState.accessToken, "'", payload);
            JsonBuilder.putQuoted("userId: '", ConferenceState.clientId, "'", payload);
            JsonBuilder.putQuoted("userToken: '", ConferenceState.nickname, "'", payload);
            KeiUtils.sendMessage(TAG, ws, payload);
            StatusPair status = ConferenceState.statsCache;
            status.primary = "CONNECT";
            status.secondary = "RECOVERING";
            return;
        }
        // JOIN adds two things RECOVER lacks: the ICE configuration's string form as label, and a
        // deviceInfo object describing platform, OS, device and network.
        var json = new JSONObject();
        try {
            json.put("event", "JOIN");
            json.put("roomToken", ConferenceState.accessToken);
            json.put("userId", ConferenceState.clientId);
            json.put("userToken", ConferenceState.nickname);

            var iceConfig = ConferenceState.iceConfig;
            json.put("label", iceConfig.toString());

            var deviceInfo = new JSONObject();
            deviceInfo.put("appId", ConferenceState.roomId);
            deviceInfo.put("platform", "ANDROID");
            deviceInfo.put("sdkVersion", "1.2.14");
            deviceInfo.put("osVersion", "Android " + Build.VERSION.RELEASE);

            String manufacturer = Build.MANUFACTURER;
            if (manufacturer == null) manufacturer = "";
            manufacturer = manufacturer.trim();

            String model = Build.MODEL;
            if (model == null) model = "";
            model = model.trim();

            // Both build strings are trimmed after a null check. The name is "unknown" when both
            // are empty, the model alone when it already begins with the manufacturer (compared in
            // lower case with Locale.ROOT so the device language cannot change the match), and
            // "manufacturer model" otherwise. For manufacturer "Acme" the model "Acme X1" stays
            // "Acme X1" and the model "X1" becomes "Acme X1".
            String deviceType;
            if (model.isEmpty() && manufacturer.isEmpty()) {
                deviceType = "unknown";
            } else if (!model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
                deviceType = manufacturer + " " + model;
            } else {
                deviceType = model;
            }
            deviceInfo.put("deviceType", deviceType);

            // Network type comes from the active network's transports, first match in the order
            // Wi-Fi, cellular, Ethernet, Bluetooth (sent as OTHER). No active network, no
            // capabilities or any other transport sends UNREACHABLE. Only JSONException is caught
            // in this block.
            try {
                var cm = (ConnectivityManager) ConferenceState.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                var net = cm.getActiveNetwork();
                String networkType = null;
                if (net != null) {
                    var caps = cm.getNetworkCapabilities(net);
                    if (caps != null) {
                        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            networkType = "WIFI";
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            networkType = "CELL";
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            networkType = "ETHERNET";
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                            networkType = "OTHER";
                        }
                    }
                }
                deviceInfo.put("networkType", networkType != null ? networkType : "UNREACHABLE");
            } catch (JSONException je) {
            }

            json.put("deviceInfo", deviceInfo);

            // A JSONException anywhere while building JOIN is printed and the message is not sent.
            KeiUtils.sendMessage(TAG, ws, json);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        // Runs whether or not JOIN was built and sent.
        ConferenceState.statsCache.setPrimary("CONNECT");
    }

    /**
     * Creates publisher send-path peer connection for signaling role.
     *
     * @param keiWebSocket signaling socket
     * @param role publisher-path role
     * @param sessionId PUBLISH_ACK session id
     * @return configured peer connection, or null for invalid role
     */
    public final PeerConnection createPublisherPeerConnection2(WebSocket keiWebSocket, int role, String sessionId) {
        // The role is checked through its resolved ordinal, not its raw value: only ordinals 0, 1
        // and 2 are accepted, anything else logs the role name and returns null. PUBLISH_ACK
        // passes 1 for video, 3 for audio and 2 for screen.
        int roleIndex = EventTypeResolver.ordinal(role);
        if (roleIndex != 0 && roleIndex != 1 && roleIndex != 2) {
            Log.e(TAG, "createPublisherPeerConnection(): invalid role - ".concat(JsonBuilder.roleName(role)));
            return null;
        }

        // Peer connection
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        // A single public STUN server and no TURN entry are configured, so connectivity rests on
        // host or STUN-derived candidates.
        String urlString = "stun:stun1.l.google.com:19302";
        PeerConnection.IceServer iceServer =
                PeerConnection.IceServer.builder(urlString).createIceServer();
        iceServers.add(iceServer);
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
        // TCP candidates are off and all media is bundled with RTCP muxed onto one transport.
        // Gathering continues after the first candidates, and Unified Plan semantics are required
        // for the addTransceiver calls PUBLISH_ACK makes on this connection.
        configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        configuration.keyType = PeerConnection.KeyType.ECDSA;
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        // Publish side only: IPv6 is turned off on Wi-Fi and no IPv6 networks are allowed, so this
        // connection gathers IPv4 candidates; the subscriber configuration leaves both settings at
        // their defaults.
        configuration.disableIPv6OnWifi = true;
        configuration.maxIPv6Networks = 0;

        // Connect peer connection
        PeerObserver observer = new PeerObserver(keiWebSocket, role, sessionId);
        // The observer must exist before the connection it watches, so its peerConnection
        // back-reference is set only after createPeerConnection returns; it receives the socket,
        // role and session id at construction.
        var peerConnection = factory.createPeerConnection(configuration, observer);
        observer.peerConnection = peerConnection;
        return peerConnection;
    }

    /**
     * Creates subscribe-path peer connection.
     *
     * @param ws signaling socket
     * @param role subscriber role
     * @param subSessionId subscriber stream session id
     * @return configured peer connection, or null for invalid role
     */
    public final PeerConnection createSubscriberPeerConnection(WebSocket ws, int role, String subSessionId) {
        // Accepts only resolved ordinals 3 and 4; SUBSCRIBE_OFFER passes 4 for normal video
        // subscriptions and 5 for the audio subscription.
        int roleIndex = EventTypeResolver.ordinal(role);
        if (roleIndex != 3 && roleIndex != 4) {
            Log.e(TAG, "createSubscribePeerConnection(): invalid role - ".concat(JsonBuilder.roleName(role)));
            return null;
        }

        // Peer connection
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        String urlString = "stun:stun1.l.google.com:19302";
        PeerConnection.IceServer iceServer =
                PeerConnection.IceServer.builder(urlString).createIceServer();
        iceServers.add(iceServer);
        // Same transport settings as the publish side except that the two IPv6 restrictions are
        // absent. RECOVERED later calls restartIce on subscription connections made here whose
        // session the server kept.
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(iceServers);
        configuration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        configuration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        configuration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        configuration.keyType = PeerConnection.KeyType.ECDSA;
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;

        // Connect peer connection
        PeerObserver observer = new PeerObserver(ws, role, subSessionId);
        // Same observer wiring as the publish side: the back-reference is filled in after the
        // factory returns.
        var peerConnection = factory.createPeerConnection(configuration, observer);
        observer.peerConnection = peerConnection;
        return peerConnection;
    }

    /**
     * Dispatches signaling event payloads to the matching connection handlers.
     *
     * @param keiWebSocket active signaling socket
     * @param message event payload
     */
    public final void handleEvent(WebSocket keiWebSocket, JSONObject message) {
        // optString turns a missing event into an empty string, which falls to the default branch
        // and is logged as not handled. Every branch reads or writes static ConferenceState
        // fields, so the order in which events arrive, not this instance, carries the session
        // state.
        String eventName = message.optString("event");
        switch (eventName) {
            case "JOINED": {
                // UPDATE Stats
                var localStats = ConferenceState.localStats;
                // JOINED sets both halves of localStats; LEFT later checks for LEFT/LEFT to catch
                // a duplicate.
                localStats.primary = "JOINED";
                localStats.secondary = "JOINED";

                // VP9 support enables SVC-based subscriptions
                var rule = message.optJSONObject("rule");
                // Any "VP9" entry in rule.videoCodecs sets screenSharing, which makes
                // subscribeAll2 record the SVC flag instead of the simulcast flag. Nothing in this
                // method sets it back to false.
                if (rule != null) {
                    var codecs = rule.optJSONArray("videoCodecs");
                    if (codecs != null) {
                        var type_VP9 = "VP9";
                        int nCodec = codecs.length();
                        for (int i = 0; i < nCodec; i++) {
                            var value = codecs.optString(i, null);
                            if (type_VP9.equals(value)) {
                                ConferenceState.screenSharing = true;
                                break;
                            }
                        }
                    }
                }

                // 'SUBSCRIBE' command for 'audio'
                var subMessage = new JSONObject();
                // One SUBSCRIBE with subscriberType audio covers every remote audio publisher; the
                // server answers with an audio SUBSCRIBE_OFFER that becomes loopbackConnection.
                // This is why subscribeAll2 never subscribes audio publishers individually.
                String[] lines = {
                        "event: 'SUBSCRIBE'",
                        StringConcat.concat("roomToken: '", ConferenceState.accessToken, "'"),
                        StringConcat.concat("userId: '", ConferenceState.clientId, "'"), "subscriberType: 'audio'"
                };
                ExecutorService sharedExecutor = KeiUtils.sharedExecutor;
                for (var line : lines) {
                    KeiUtils.putDottedValue(subMessage, line);
                }

                // After this subscription, audio is published on every join, and its PUBLISH_ACK
                // creates the audio send connection. Video depends on sendStats.secondary, the
                // local video-muted flag PUBLISH_ACK also uses to enable the track: when muted no
                // video PUBLISH is sent and remoteStats reads NOT_PUBLISHED; otherwise the state
                // moves to PUBLISHED/IN_PUBLISHING before the request goes out.
                KeiUtils.sendMessage(TAG, keiWebSocket, subMessage);

                // 'PUBLISH' command for 'audio'
                KeiUtils.sendAudioPublish(keiWebSocket);

                // 'PUBLISH' command for 'normal' (video)
                if (((FlagHolder) ConferenceState.sendStats.secondary).flag) {
                    var remoteStats = ConferenceState.remoteStats;
                    remoteStats.setPrimary("NOT_PUBLISHED");
                } else {
                    var remoteStats = ConferenceState.remoteStats;
                    remoteStats.primary = "PUBLISHED";
                    remoteStats.secondary = "IN_PUBLISHING";
                    KeiUtils.sendVideoPublish(keiWebSocket, TAG);
                }

                // Register clients by role
                JSONArray clients = message.optJSONArray("clients");
                // Clients must be registered before the publishers below are subscribed:
                // subscribeAll2 reports audio state only for ids in publisherClients and skips
                // video from ids in dataChannelQueue. Publishers get an empty track list that
                // SUBSCRIBED later passes to attachSinks2.
                if (clients != null && clients.length() > 0) {
                    var logTitle = "    ● client[%d]: %s - %s";
                    for (int idx = 0; idx < clients.length(); idx++) {
                        var client = clients.optJSONObject(idx);
                        if (client != null) {
                            var clientId = client.optString("userId");
                            var clientRole = client.optString("role");
                            Log.i(TAG, String.format(logTitle, idx, clientId, clientRole));
                            if (clientRole.equals("PUBLISHER")) {
                                ConferenceState.publisherClients.put(clientId, new ArrayList<>());
                            } else {
                                ConferenceState.dataChannelQueue.add(clientId);
                            }
                        }
                    }
                }

                // Subscribe the current publishers
                JSONArray publishers = message.optJSONArray("publishers");
                // Null entries are dropped; nothing is subscribed when the array is missing or
                // empty.
                if (publishers != null && publishers.length() > 0) {
                    ArrayList<JSONObject> jsonList = new ArrayList<>();
                    var logTitle = "    ● publisher[%d]: %s";
                    for (int idx = 0; idx < publishers.length(); idx++) {
                        JSONObject pub = publishers.optJSONObject(idx);
                        if (pub != null) {
                            Log.i(TAG, String.format(logTitle, idx, pub));
                            jsonList.add(pub);
                        }
                    }
                    subscribeAll2(keiWebSocket, jsonList);
                }

                // Record the publishers currently talking
                JSONArray talking = message.optJSONArray("talkingPublishers");
                // Talking users are stored by the id KeiUtils.resolveSubSessionId derives from
                // their userId, without duplicates. Unlike RECOVERED, the existing set is not
                // cleared first.
                if (talking != null && talking.length() > 0) {
                    var logTitle = "    ● publisher(talking): %s";
                    String formatUID, id;
                    for (int idx = 0; idx < talking.length(); idx++) {
                        JSONObject elem = talking.optJSONObject(idx);
                        if (elem != null) {
                            id = elem.optString("userId");
                            formatUID = KeiUtils.resolveSubSessionId(id);
                            if (!ConferenceState.stateListeners.contains(formatUID)) {
                                ConferenceState.stateListeners.add(formatUID);
                            }
                            Log.i(TAG, logTitle.replace("%s", id));
                        }
                    }
                }

                // onJoined fires only after every SUBSCRIBE and PUBLISH for the join has been sent
                // or queued.
                ConferenceState.sessionListener.onJoined(ConferenceState.userId, ConferenceState.serverUrl);
                break;
            }

            case "PUBLISHER_LEFT": {
                // The publisher is looked up by its sessionId through findClientByLabel; only a
                // screen feed is removed here, by its subscription session id, and feeds of other
                // types are left in place.
                JSONObject publisher = message.optJSONObject("publisher");
                if (publisher != null) {
                    FeedPreference feed = KeiUtils.findClientByLabel(KeiUtils.optStringOrEmpty(publisher, "sessionId"));
                    if (feed != null && feed.feedName.equals("screen")) {
                        KeiUtils.removeFeed(feed.feedValue);
                    }
                }
                break;
            }

            case "PING": {
                try {
                    // The PONG echoes the txid and adds the current time in milliseconds only when
                    // the PING carried a txid; otherwise it holds the event field alone.
                    var txid = message.optString("txid", "");
                    var payload = new JSONObject();
                    payload.put("event", "PONG");
                    if (!txid.isEmpty()) {
                        payload.put("txid", txid);
                        payload.put("timeStamp", System.currentTimeMillis());
                    }
                    KeiUtils.sendMessage(TAG, keiWebSocket, payload);
                } catch (JSONException je) {
                    je.printStackTrace();
                }
                break;
            }

            case "PUBLISH_ACK": {
                // Skipped while ConferenceState.active is set, the same flag RECOVERED reports as
                // destroy in progress, so no new send connection is built during teardown.
                if (ConferenceState.active) {
                    break;
                }
                String publisherType = message.optString("publisherType");
                // Each publisher type gets its own send connection in a fixed slot: video in
                // publisherConnection with session id mediaSessionId, audio in screenConnection
                // with sessionSecret, screen in subscriberConnection with sessionKey.
                // PUBLISH_ANSWER, UNPUBLISHED and RECOVERED all rely on this mapping.
                if (publisherType.equals("normal")) {
                    ConferenceState.localVideoTrack = ConferenceState.peerManager.videoTrack;
                    String vSessionId = message.optString("sessionId");
                    ConferenceState.mediaSessionId = vSessionId;
                    // VIDEO send PeerConnection
                    ConferenceState.publisherConnection = createPublisherPeerConnection2(keiWebSocket, 1, vSessionId);
                    // Stats collection is attached once per connection object, checked through
                    // EdpStatsRegistry.
                    if (!EdpStatsRegistry.contains(ConferenceState.publisherConnection)) {
                        setupPublisherStats(ConferenceState.publisherConnection, "normal", "video", ConferenceState.mediaSessionId);
                    }
                    // The outer check uses the track captured above; the inner re-read under
                    // pipelineLock picks up the track peerManager holds while the lock is held,
                    // and only that one is attached. Either being null logs the same warning and
                    // leaves the connection without a video transceiver.
                    if (ConferenceState.localVideoTrack != null) {
                        synchronized (ConferenceState.peerManager.pipelineLock) {
                            MediaStreamTrack localVideoTrack = ConferenceState.peerManager.videoTrack;
                            if (localVideoTrack != null) {
                                // The track is enabled only when the local video-muted flag is
                                // false.
                                localVideoTrack.setEnabled(!((FlagHolder) ConferenceState.sendStats.secondary).flag);
                                Log.i(TAG, String.format("PUBLISH_ACK vTrack = %s, simulcast(%s)",
                                        localVideoTrack, ConferenceState.muted ? "on" : "off"));
                                // ConferenceState.muted selects simulcast, logged as
                                // simulcast(on), using the encodings list from eventListener;
                                // without it, or without an eventListener, a single active
                                // encoding "hi" at full scale capped at VideoConfig.maxBitrate is
                                // used. The transceiver is kept in videoTransceiver, which
                                // UNPUBLISHED clears.
                                if (ConferenceState.muted && ConferenceState.eventListener != null) {
                                    var streamIds = new ArrayList<String>();
                                    streamIds.add(localVideoTrack.id());
                                    var init = new RtpTransceiver.RtpTransceiverInit(
                                            RtpTransceiver.RtpTransceiverDirection.SEND_RECV, streamIds,
                                            ConferenceState.eventListener.encodings);
                                    ConferenceState.videoTransceiver = ConferenceState.publisherConnection.addTransceiver
                                            (localVideoTrack, init);
                                } else {
                                    var streamIds = new ArrayList<String>();
                                    streamIds.add(localVideoTrack.id());
                                    var encodings = new ArrayList<RtpParameters.Encoding>();
                                    encodings.add(new RtpParameters.Encoding("hi", true, 1.0));
                                    encodings.get(0).maxBitrateBps = VideoConfig.maxBitrate;
                                    var init = new RtpTransceiver.RtpTransceiverInit(
                                            RtpTransceiver.RtpTransceiverDirection.SEND_RECV, streamIds,
                                            encodings);
                                    ConferenceState.videoTransceiver =
                                            ConferenceState.publisherConnection.addTransceiver(localVideoTrack,
                                                    init);
                                }
                            } else {
                                Log.w(TAG, "PUBLISH available, but video stream(s) not found");
                            }
                        }
                    } else {
                        Log.w(TAG, "PUBLISH available, but video stream(s) not found");
                    }
                } else if (publisherType.equals("audio")) {
                    ConferenceState.localAudioTrack = ConferenceState.peerManager.audioTrack;
                    String aSessionId = message.optString("sessionId");
                    ConferenceState.sessionSecret = aSessionId;
                    // AUDIO send PeerConnection
                    ConferenceState.screenConnection = createPublisherPeerConnection2(keiWebSocket, 3, aSessionId);
                    if (!EdpStatsRegistry.contains(ConferenceState.screenConnection)) {
                        setupPublisherStats(ConferenceState.screenConnection, "audio", "audio", ConferenceState.sessionSecret);
                    }
                    if (ConferenceState.localAudioTrack != null) {
                        synchronized (ConferenceState.peerManager.pipelineLock) {
                            MediaStreamTrack localAudioTrack = ConferenceState.peerManager.audioTrack;
                            if (localAudioTrack != null) {
                                // Audio is enabled only when the local audio-muted flag in
                                // sendStats.primary is false, and refreshMicYield runs after that
                                // change. Its transceiver is send-only, unlike the video and
                                // screen transceivers.
                                localAudioTrack.setEnabled(!((FlagHolder) ConferenceState.sendStats.primary).flag);
                                ConferenceState.peerManager.refreshMicYield();
                                var streamIds = new ArrayList<String>();
                                streamIds.add(localAudioTrack.id());
                                var init = new RtpTransceiver.RtpTransceiverInit(
                                        RtpTransceiver.RtpTransceiverDirection.SEND_ONLY, streamIds);
                                ConferenceState.screenConnection.addTransceiver(localAudioTrack, init);
                            } else {
                                Log.w(TAG, "Audio joined, but audio track(s) not found");
                            }
                        }
                    } else {
                        Log.w(TAG, "Audio joined, but audio track(s) not found");
                    }
                } else if (publisherType.equals("screen")) {
                    // The screen track is stored in remoteVideoTrack and read again before use;
                    // unlike video and audio, no pipelineLock is taken here. A track gone between
                    // the two reads is skipped with a warning; otherwise it is sent with the same
                    // single capped "hi" encoding as non-simulcast video.
                    ConferenceState.remoteVideoTrack = ConferenceState.peerManager.getMyScreenShareTrack();
                    String sessionId = message.optString("sessionId");
                    ConferenceState.sessionKey = sessionId;
                    ConferenceState.subscriberConnection = createPublisherPeerConnection2(keiWebSocket, 2, sessionId);
                    if (!EdpStatsRegistry.contains(ConferenceState.subscriberConnection)) {
                        setupPublisherStats(ConferenceState.subscriberConnection, "screen", "screenShare", ConferenceState.sessionKey);
                    }
                    if (ConferenceState.remoteVideoTrack != null) {
                        MediaStreamTrack remoteVideoTrack = ConferenceState.peerManager.getMyScreenShareTrack();
                        if (remoteVideoTrack != null) {
                            Log.i(TAG, "PUBLISH_ACK(screen) vTrack = " + remoteVideoTrack);
                            var streamIds = new ArrayList<String>();
                            streamIds.add(remoteVideoTrack.id());
                            var encodings = new ArrayList<RtpParameters.Encoding>();
                            encodings.add(new RtpParameters.Encoding("hi", true, 1.0));
                            encodings.get(0).maxBitrateBps = VideoConfig.maxBitrate;
                            var init = new RtpTransceiver.RtpTransceiverInit(
                                    RtpTransceiver.RtpTransceiverDirection.SEND_RECV, streamIds, encodings);
                            ConferenceState.subscriberConnection
                                    .addTransceiver(remoteVideoTrack, init);
                        } else {
                            Log.w(TAG, "PUBLISH(screen) track disposed before publish, skip");
                        }
                    } else {
                        Log.w(TAG, "PUBLISH(screen) available, but video stream(s) not found");
                    }
                } else {
                    LogHelper.logParts("PUBLISH_ACK received, but publisherType == \"", publisherType,
                            "\" cannot be processed", TAG);
                }
                break;
            }

            case "PUBLISH_ANSWER": {
                // Routes the answer SDP to the send connection of the matching publisherType, with
                // RemoveDescriptor indexes 0, 1 and 2 for video, audio and screen. An unknown
                // type, a missing connection or a missing sessionDescription drops the answer
                // without logging.
                JSONObject sessionDescription = message.optJSONObject("sessionDescription");
                if (sessionDescription != null) {
                    String type = sessionDescription.optString("type");
                    String sdp = sessionDescription.optString("sdp");
                    String publisherType = message.optString("publisherType");
                    if (publisherType.equals("normal") && ConferenceState.publisherConnection != null) {
                        ConferenceState.publisherConnection.setRemoteDescription(new RemoveDescriptor(0),
                                new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp));
                        break;
                    }
                    if (publisherType.equals("audio") && ConferenceState.screenConnection != null) {
                        ConferenceState.screenConnection.setRemoteDescription(new RemoveDescriptor(1),
                                new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp));
                        break;
                    }
                    if (publisherType.equals("screen") && ConferenceState.subscriberConnection != null) {
                        ConferenceState.subscriberConnection.setRemoteDescription(new RemoveDescriptor(2),
                                new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp));
                        break;
                    }
                }
                break;
            }

            case "PUBLISHED": {
                // Only normal publishing updates remoteStats; PUBLISHED for audio or screen
                // changes nothing.
                var publisherType = message.optString("publisherType");
                if (publisherType.equals("normal")) {
                    var remoteStats = ConferenceState.remoteStats;
                    remoteStats.setPrimary("PUBLISHED");
                }
                break;
            }

            case "PUBLISHER_JOINED": {
                // A single new publisher goes through subscribeAll2 as a one-item list, which
                // stays under the batch limit and is sent inline.
                JSONObject publisher = message.optJSONObject("publisher");
                if (publisher != null) {
                    ArrayList<JSONObject> jsonList = new ArrayList<>();
                    jsonList.add(publisher);
                    subscribeAll2(keiWebSocket, jsonList);
                }
                break;
            }

            case "UNPUBLISHED": {
                // Three independent checks, each only for this client's own session with a
                // matching stored session id. The slot is nulled before the asynchronous close so
                // later events find no connection. Screen is only closed; video is republished
                // unless locally muted; audio is republished unconditionally.
                var publisherType = message.optString("publisherType");
                var sessionId = message.optString("sessionId");
                var userId = message.optString("userId");
                if (publisherType.equals("screen") && sessionId.equals(ConferenceState.sessionKey) &&
                        userId.equals(ConferenceState.clientId)) {
                    var oldSubscriberConnection = ConferenceState.subscriberConnection;
                    ConferenceState.subscriberConnection = null;
                    KeiUtils.closeRtcConnectionAsync2(oldSubscriberConnection);
                }

                //  own 'normal' session: close it and publish again unless video is muted
                if (publisherType.equals("normal") && userId.equals(ConferenceState.clientId) &&
                        sessionId.equals(ConferenceState.mediaSessionId)) {
                    PeerConnection oldPublisherConnection = ConferenceState.publisherConnection;
                    ConferenceState.publisherConnection = null;
                    ConferenceState.videoTransceiver = null;
                    KeiUtils.closeRtcConnectionAsync2(oldPublisherConnection);

                    if (((FlagHolder) ConferenceState.sendStats.secondary).flag) {
                        var remoteStats = ConferenceState.remoteStats;
                        remoteStats.setPrimary("NOT_PUBLISHED");
                    } else {
                        var remoteStats = ConferenceState.remoteStats;
                        remoteStats.primary = "PUBLISHED";
                        remoteStats.secondary = "IN_PUBLISHING";
                        KeiUtils.sendVideoPublish(keiWebSocket, TAG);
                    }
                }

                //  own 'audio' session: close it and publish again
                if (publisherType.equals("audio") && userId.equals(ConferenceState.clientId) &&
                        sessionId.equals(ConferenceState.sessionSecret)) {
                    var oldScreenConnection = ConferenceState.screenConnection;
                    ConferenceState.screenConnection = null;
                    KeiUtils.closeRtcConnectionAsync2(oldScreenConnection);
                    KeiUtils.sendAudioPublish(keiWebSocket);
                }
                break;
            }

            case "SUBSCRIBED": {
                // For each publisher the userId is taken directly or, when empty, from the
                // clientId inside the label JSON; entries still without an id are logged and
                // skipped. A feed found by that id has its tag set to it, which the resume step
                // below uses.
                var arPublishers = message.optJSONArray("publishers");
                if (arPublishers != null && arPublishers.length() > 0) {
                    MemberUpdateParams updateParams = new MemberUpdateParams();
                    for (int idx = 0; idx < arPublishers.length(); idx++) {
                        JSONObject pub = arPublishers.optJSONObject(idx);
                        var userId = pub.optString("userId");
                        if (userId.isEmpty()) {
                            var label = pub.optString("label");
                            if (!label.isEmpty()) {
                                try {
                                    var json = new JSONObject(label);
                                    userId = json.optString("clientId");
                                    if (userId.isEmpty()) {
                                        var whaleId = json.optString("whaleId");
                                    }
                                } catch (JSONException jsonException) {
                                }
                            }
                        }

                        if (userId.isEmpty()) {
                            Log.w(TAG, "UserId not found: ".concat(String.valueOf(pub)));
                            continue;
                        }

                        FeedPreference feedData = KeiUtils.findClientById(userId);
                        if (feedData != null) {
                            feedData.tag = userId;
                        }

                        // Screen subscriptions only report onScreenShareUpdated and are not
                        // counted as connected members; any other type, including an unknown one,
                        // is handled like normal.
                        var screenShare = false;
                        var publisherType = pub.optString("publisherType");
                        switch (publisherType) {
                            case "normal":
                                break;
                            case "screen":
                                screenShare = true;
                                break;
                        }
                        if (screenShare) {
                            ConferenceState.sessionListener.onScreenShareUpdated(userId, "", true);
                            continue;
                        }

                        updateParams.connectedMembers.add(userId);

                        //  resume video
                        if (feedData != null) {
                            // A feed whose user is a known publisher gets its sinks attached from
                            // that user's track list and a video-resumed callback; otherwise the
                            // feed value becomes "SUB:HIDE" with a StreamPauseResumeCallback.
                            // onUpdated fires once for the batch, and only when at least one
                            // member was counted.
                            if (ConferenceState.publisherClients.containsKey(feedData.tag)) {
                                var tracks =
                                        (ArrayList) ConferenceState.publisherClients.get(feedData.tag);
                                if (tracks != null) {
                                    KeiUtils.attachSinks2(feedData, tracks);

                                    var peerIds = new ArrayList<String>();
                                    peerIds.add(feedData.tag);
                                    ConferenceState.sessionListener.onPeersVideoResumed(peerIds);
                                }
                            } else {
                                feedData.setFeedValue("SUB:HIDE", new StreamPauseResumeCallback(feedData, 2));
                            }
                        }
                    }
                    if (updateParams.connectedMembers.size() > 0) {
                        ConferenceState.sessionListener.onUpdated(updateParams);
                    }
                }
                break;
            }

            case "UNSUBSCRIBED": {
                // Only this client's own audio subscription, matched by the session id
                // SUBSCRIBE_OFFER stored in sessionNonce, is handled. The slot is nulled and
                // remote audio tracks cleared before the asynchronous close, then a new audio
                // SUBSCRIBE is sent so a fresh offer replaces it.
                String subscriberType = message.optString("subscriberType");
                String subSessionId = message.optString("sessionId");
                String attendeeId = message.optString("userId");

                //  own audio subscription ended: close it and subscribe again
                if (subscriberType.equals("audio") && attendeeId.equals(ConferenceState.clientId) &&
                        subSessionId.equals(ConferenceState.sessionNonce)) {
                    var old = ConferenceState.loopbackConnection;
                    ConferenceState.loopbackConnection = null;
                    var peerManager = ConferenceState.peerManager;
                    if (peerManager != null) {
                        peerManager.clearRemoteAudioTracks();
                    }
                    KeiUtils.closeRtcConnectionAsync2(old);

                    KeiUtils.sendMessage(TAG, keiWebSocket,
                            KeiUtils.buildJsonFromLines(new String[]{
                                    "event: 'SUBSCRIBE'",
                                    StringConcat.concat("roomToken: '", ConferenceState.accessToken, "'"),
                                    StringConcat.concat("userId: '", ConferenceState.clientId, "'"),
                                    StringConcat.concat("subscriberType: '", subscriberType, "'")
                            }
                            ));
                }
                break;
            }

            case "RECOVERED": {
                // Ignored during teardown; return has the same effect as break since nothing
                // follows the switch. Otherwise the steps run in order: reconcile clients, notify,
                // rebuild talkers, match local and subscribed sessions against recoveredSessions,
                // resubscribe publishers without a feed, then clear the retry timer started by
                // onFailure.
                if (ConferenceState.active) {
                    Log.w(TAG, "RECOVERED ignored: destroy() is in progress");
                    return;
                }
                JSONArray arClients = message.optJSONArray("clients");
                MemberUpdateParams updateParams = new MemberUpdateParams();

                //  What's changed for clients?
                //  (1) join
                //  (2) quit
                if (arClients != null && arClients.length() > 0) {
                    // foundPublisherIds collects every non-empty client id in the list, whatever
                    // its role. A new PUBLISHER is added to publisherClients and reported as
                    // connected, and is taken out of dataChannelQueue if it was there; other roles
                    // join the queue unless already known in either collection.
                    HashSet<String> foundPublisherIds = new HashSet<>();
                    for (int idx = 0; idx < arClients.length(); idx++) {
                        var client = arClients.optJSONObject(idx);
                        if (client == null) continue;

                        var clientId = client.optString("userId");
                        var clientRole = client.optString("role");
                        if (clientId.isEmpty()) continue;

                        foundPublisherIds.add(clientId);
                        if (clientRole.equals("PUBLISHER")) {
                            if (!ConferenceState.publisherClients.containsKey(clientId)) {
                                ConferenceState.publisherClients.put(clientId, new ArrayList<>());
                                updateParams.connectedMembers.add(clientId);
                                Log.i(TAG, "RECOVERED: new client: " + clientId + " - " + clientRole);
                            }
                            ConferenceState.dataChannelQueue.remove(clientId);
                        } else {
                            if (!ConferenceState.dataChannelQueue.contains(clientId) &&
                                    !ConferenceState.publisherClients.containsKey(clientId)) {
                                ConferenceState.dataChannelQueue.add(clientId);
                            }
                        }
                    }

                    // Compare one-by-one
                    ArrayList<String> leftClients = new ArrayList<>();
                    // Any known publisher absent from the list, other than this client, is removed
                    // through the iterator, which avoids a ConcurrentModificationException, and
                    // reported as disconnected. For example known {self, A, B} with clients [A]
                    // removes B only.
                    Iterator iter = ConferenceState.publisherClients.entrySet().iterator();
                    while (iter.hasNext()) {
                        var clientId = (String) ((Map.Entry) iter.next()).getKey();
                        // skip if it is my own
                        if (clientId.equals(ConferenceState.clientId) || foundPublisherIds.contains(clientId)) continue;
                        iter.remove();
                        updateParams.disconnectedMembers.add(clientId);
                        leftClients.add(clientId);
                        Log.i(TAG, "RECOVERED: client left: ".concat(clientId));
                    }

                    // Close connections of left clients
                    for (var leftClient : leftClients) {
                        // Every subscription feed tagged with a departed client is detached from
                        // its connection, closed asynchronously and removed from peerConnections;
                        // that client's video listener is removed afterwards.
                        Iterator iter2 = ConferenceState.peerConnections.entrySet().iterator();
                        while (iter2.hasNext()) {
                            var value = (FeedPreference) ((Map.Entry) iter2.next()).getValue();
                            if (value != null && leftClient.equals(value.tag)) {
                                var connection = value.peerConnection;
                                value.peerConnection = null;
                                if (connection != null) {
                                    KeiUtils.closeRtcConnectionAsync2(connection);
                                }
                                iter2.remove();
                            }
                        }
                        KeiUtils.removeVideoListener(leftClient);
                    }

                    // Drop non-publisher clients that are gone
                    List queue = ConferenceState.dataChannelQueue;
                    // Non-publisher ids absent from the list are pruned too, except this client's
                    // own, while holding the list's monitor. With a missing or empty clients array
                    // this whole reconciliation is skipped and nobody is removed.
                    synchronized (queue) {
                        Iterator queueIter = queue.iterator();
                        while (queueIter.hasNext()) {
                            var clientId = (String) queueIter.next();
                            if (!clientId.equals(ConferenceState.clientId) && !foundPublisherIds.contains(clientId)) {
                                queueIter.remove();
                            }
                        }
                    }
                }

                // onUpdated fires once, and only when someone joined or left.
                if (!updateParams.connectedMembers.isEmpty() || !updateParams.disconnectedMembers.isEmpty()) {
                    ConferenceState.sessionListener.onUpdated(updateParams);
                }

                // Rebuild the talking publishers
                var arTalkingPublishers = message.optJSONArray("talkingPublishers");
                String formatUID;
                // The talking set is cleared before rebuilding, so a missing or empty
                // talkingPublishers array leaves nobody marked as talking.
                ConferenceState.stateListeners.clear();
                if (arTalkingPublishers != null && arTalkingPublishers.length() > 0) {
                    for (int elemIdx = 0; elemIdx < arTalkingPublishers.length(); elemIdx++) {
                        JSONObject elem = arTalkingPublishers.optJSONObject(elemIdx);
                        if (elem != null) {
                            formatUID = KeiUtils.resolveSubSessionId(elem.optString("userId"));
                            if (!ConferenceState.stateListeners.contains(formatUID)) {
                                ConferenceState.stateListeners.add(formatUID);
                            }
                        }
                    }
                }

                // Session ids the server kept
                JSONArray recoveredSessions = message.optJSONArray("recoveredSessions");
                // Only non-empty session ids are collected; these are the sessions the server
                // still holds after recovery.
                ArrayList<String> recoveredSessionIds = new ArrayList<>();
                if (recoveredSessions != null && recoveredSessions.length() > 0) {
                    for (int idx = 0; idx < recoveredSessions.length(); idx++) {
                        var session = recoveredSessions.optJSONObject(idx);
                        if (session == null) continue;
                        var sessionId = session.optString("sessionId");
                        if (!sessionId.isEmpty()) {
                            recoveredSessionIds.add(sessionId);
                        }
                    }
                }

                // Local sessions: (label, sessionId) paired with their connection
                ArrayList<Pair> pubRoles = new ArrayList<>();
                // Each entry pairs a label and this client's stored session id with the connection
                // slot for video, audio and screen publishing and for the audio subscription.
                // SessionRecoveryConsumer receives these entries together with recoveredSessionIds
                // and the socket.
                pubRoles.add(new Pair(new Pair<>("pub(V)", ConferenceState.mediaSessionId),
                        ConferenceState.publisherConnection));
                pubRoles.add(new Pair(new Pair<>("pub(A)", ConferenceState.sessionSecret),
                        ConferenceState.screenConnection));
                pubRoles.add(new Pair(new Pair<>("pub(S)", ConferenceState.sessionKey),
                        ConferenceState.subscriberConnection));
                pubRoles.add(new Pair(new Pair<>("sub(A)", ConferenceState.sessionNonce),
                        ConferenceState.loopbackConnection));
                for (Pair elemPair : pubRoles) {
                    var key = (Pair) elemPair.first;
                    var sessionName = (String) key.second;
                    Object role = key.first;
                    if (sessionName.isEmpty()) {
                        continue;
                    }
                    recoveredSessionIds.contains(sessionName);
                }
                ((ArrayList) pubRoles).forEach(new SessionRecoveryConsumer(keiWebSocket, recoveredSessionIds));
                for (FeedPreference elem : (Collection<FeedPreference>) ConferenceState.peerConnections.values()) {
                    String subSessionId = elem.feedValue;
                    if (subSessionId.isEmpty()) {
                        continue;
                    }
                    recoveredSessionIds.contains(subSessionId);
                }

                // Subscriptions: restart ICE for recovered sessions, close the rest
                ArrayList<String> closeSessionList = new ArrayList<>();
                // Subscription connections whose session the server kept get restartIce, keeping
                // the connection but renewing its ICE negotiation; the others are detached, closed
                // asynchronously and listed. Feeds with an empty session id or no connection are
                // left as they are.
                for (FeedPreference feed : (Collection<FeedPreference>) ConferenceState.peerConnections.values()) {
                    String sessionId = feed.feedValue;
                    PeerConnection connection = feed.peerConnection;
                    if (!sessionId.isEmpty() && connection != null) {
                        if (recoveredSessionIds.contains(sessionId)) {
                            connection.restartIce();
                            continue;
                        }
                        Log.w(TAG, "Participant session cannot recovered, closing: ".concat(sessionId));
                        feed.peerConnection = null;
                        KeiUtils.closeRtcConnectionAsync2(connection);
                        closeSessionList.add(sessionId);
                    }
                }
                // Removal happens after the loop because the map's values were being iterated
                // above.
                for (var item : closeSessionList) {
                    ConferenceState.peerConnections.remove(item);
                }

                // Subscribe publishers that have no subscription yet
                JSONArray arPublishers = message.optJSONArray("publishers");
                // Publishers whose session id has no feed, including those whose feeds were just
                // dropped, are subscribed again through subscribeAll2; publishers that still have
                // a feed are left alone.
                if (arPublishers != null && arPublishers.length() > 0) {
                    ArrayList<JSONObject> jsonList = new ArrayList<>();
                    for (int idx = 0; idx < arPublishers.length(); idx++) {
                        JSONObject elem = arPublishers.optJSONObject(idx);
                        if (elem == null) continue;
                        var sessionId = elem.optString("sessionId");
                        if (!sessionId.isEmpty()) {
                            FeedPreference fp = KeiUtils.findClientByLabel(sessionId);
                            if (fp == null) {
                                jsonList.add(elem);
                                String logTemplate = "RECOVERED: (re)subscribing publisher: %s";
                                Log.i(TAG, String.format(logTemplate, elem));
                            }
                        }
                    }
                    if (!jsonList.isEmpty()) {
                        subscribeAll2(keiWebSocket, jsonList);
                    }
                }

                // Recovery ends by restoring the CONNECT state, cancelling and clearing the retry
                // timer and zeroing retryCount, so the next failure starts a fresh timer.
                ConferenceState.statsCache.setPrimary("CONNECT");
                ConferenceState.cancelTimer(ConferenceState.heartbeatTimer);
                ConferenceState.heartbeatTimer = null;
                ConferenceState.retryCount = 0;
                break;
            }

            case "CLIENT_JOINED": {
                // A publisher gets a fresh empty track list, replacing any existing one for that
                // id, and is reported through onUpdated; other roles are appended to
                // dataChannelQueue. An empty joinedUserId is only logged.
                String joinedUserRole = message.optString("joinedUserRole");
                String newUserId = message.optString("joinedUserId");
                if (!newUserId.isEmpty()) {
                    if (joinedUserRole.equals("PUBLISHER")) {
                        ConferenceState.publisherClients.put(newUserId, new ArrayList<>());
                        // Notify to UI
                        MemberUpdateParams updateParams = new MemberUpdateParams();
                        updateParams.connectedMembers.add(newUserId);
                        ConferenceState.sessionListener.onUpdated(updateParams);
                    } else {
                        ConferenceState.dataChannelQueue.add(newUserId);
                    }
                } else {
                    Log.w(TAG, String.format("Non-pub participant found, but 'id' has missed: %s",
                            message));
                }
                break;
            }

            case "CLIENT_LEFT": {
                // Cleanup is delegated to KeiUtils in two steps, feeds first and then the video
                // listener; publisherClients and dataChannelQueue are not changed here.
                var leftUserId = message.optString("leftUserId");
                // STEP 1. Remove from peers
                KeiUtils.removeFeedByUserId(leftUserId);
                // STEP 2. Remove video listener
                KeiUtils.removeVideoListenerByUserId(leftUserId);
                break;
            }

            case "TALKING":
            case "STOP_TALKING": {
                // TALKING adds the derived id without duplicates and STOP_TALKING removes it; both
                // use resolveSubSessionId so the keys match those written by JOINED and RECOVERED.
                // A message without a publisher object is ignored.
                JSONObject info = message.optJSONObject("publisher");
                if (info == null) break;

                String userId = KeiUtils.optStringOrEmpty(info, "userId");
                double gain = info.optDouble("audioLevel");
                String formatUID = KeiUtils.resolveSubSessionId(userId);

                if (eventName.equals("TALKING")) {
                    if (!ConferenceState.stateListeners.contains(formatUID)) {
                        ConferenceState.stateListeners.add(formatUID);
                    }
                } else {
                    ConferenceState.stateListeners.remove(formatUID);
                }
                break;
            }

            case "LEFT": {
                // The stats timer is stopped first on every LEFT. A second LEFT, detected by
                // localStats already reading LEFT/LEFT, only logs; the first one reports onLeft
                // with NORMAL and starts a normal close of the socket with code 1000.
                ConferenceState.cancelTimer(ConferenceState.statsTimer);
                ConferenceState.statsTimer = null;

                if (ConferenceState.localStats.matches("LEFT", "LEFT")) {
                    Log.w(TAG, "Already left the meeting, but received 'LEFT' event");
                } else {
                    var localStats = ConferenceState.localStats;
                    localStats.primary = "LEFT";
                    localStats.secondary = "LEFT";
                    ConferenceState.sessionListener.onLeft(ConferenceState.userId, DisconnectReason.NORMAL);
                    keiWebSocket.close(1000, "Close by LEFT event");
                }

                break;
            }

            case "ERROR": {
                handleError(message);
                break;
            }

            case "SUBSCRIBE_OFFER": {
                // Offers are ignored during teardown. A normal offer gets a new subscription
                // connection with role 4; an audio offer gets role 5 and becomes
                // loopbackConnection.
                if (ConferenceState.active) return;

                String sessionName = message.optString("sessionId");
                String subscriberType = message.optString("subscriberType");
                if (subscriberType.equals("normal")) {
                    PeerConnection connection =
                            createSubscriberPeerConnection(keiWebSocket, 4, sessionName);

                    // Create the feed for this subscription if it is not known yet
                    JSONArray publishers = message.optJSONArray("publishers");
                    // A feed is created only when this subscription session is not yet known and
                    // the offer lists publishers; only the first publisher is used, with a warning
                    // when there are more.
                    if (!ConferenceState.peerConnections.containsKey(sessionName) &&
                            publishers != null && publishers.length() > 0) {
                        if (publishers.length() > 1) {
                            Log.w(TAG, "SUBSCRIBE_OFFER: too many publishers: " + publishers.length());
                        }
                        JSONObject pub = publishers.optJSONObject(0);
                        String userId = pub.optString("userId");

                        String mediaSessionId = pub.optString("sessionId");
                        String label = pub.optString("label");

                        // Get simulcast value
                        Boolean simulcastEnabled_Final = false;
                        String simulcastProp = "options.simulcast.enable";
                        var nodes = simulcastProp.split("[.]");
                        for (int i = 0; i < nodes.length; i++) {
                            var path = nodes[i];
                            if (i >= nodes.length - 1) {
                                if (pub != null && pub.has(path)) {
                                    simulcastEnabled_Final = pub.optBoolean(path, false);
                                }
                                break;
                            } else if (pub == null || !pub.has(path)) {
                                break;
                            } else {
                                pub = pub.optJSONObject(path);
                            }
                        }
                        boolean simulcastEnabled = simulcastEnabled_Final;

                        // The record subscribeAll2 stored under the publisher's media session id
                        // supplies the feed type and the shared mute holder; differing userId or
                        // simulcast values only log warnings. Without a record the feed defaults
                        // to type normal with a new StatusPair(1). Either way the feed starts in
                        // state INIT and is keyed by the subscription session id.
                        ConnectionState rec = (ConnectionState) ConferenceState.peerStreams.get(mediaSessionId);
                        if (rec != null) {
                            if (!rec.token.equals(userId)) {
                                Log.w(TAG, "SUBSCRIBE_OFFER: userId(" + rec.token + ") differs from " + userId);
                            }
                            if (rec.connected != simulcastEnabled) {
                                Log.w(TAG, "Different simulcast info!!");
                            }
                            FeedPreference feedPreference = new FeedPreference();
                            feedPreference.feedValue = sessionName;
                            feedPreference.feedKey = mediaSessionId;
                            feedPreference.tag = userId;
                            feedPreference.feedName = rec.url;
                            feedPreference.feedId = label;
                            feedPreference.currentValue = "INIT";
                            feedPreference.statsHolder = rec.statsHolder;
                            feedPreference.enabled = simulcastEnabled;
                            feedPreference.peerConnection = connection;
                            ConferenceState.peerConnections.put(sessionName, feedPreference);
                        } else {
                            Log.w(TAG, "SUBSCRIBE_OFFER: Participant(" + userId + ")");
                            FeedPreference feedPreference = new FeedPreference();
                            feedPreference.feedValue = sessionName;
                            feedPreference.feedKey = mediaSessionId;
                            feedPreference.tag = userId;
                            feedPreference.feedName = "normal";
                            feedPreference.feedId = label;
                            feedPreference.currentValue = "INIT";
                            feedPreference.statsHolder = new StatusPair(1);
                            feedPreference.enabled = simulcastEnabled;
                            feedPreference.peerConnection = connection;
                            ConferenceState.peerConnections.put(sessionName, feedPreference);
                        }
                    }

                    // The remote offer is applied with a RemoteDescriptionObserver that receives
                    // this listener, the message, the session id, the connection and the socket.
                    // Without a sessionDescription the connection is created but no remote
                    // description is set.
                    JSONObject sessionDescription = message.optJSONObject("sessionDescription");
                    if (sessionDescription != null) {
                        String type = sessionDescription.optString("type");
                        String sdp = sessionDescription.optString("sdp");
                        connection.setRemoteDescription(
                                new RemoteDescriptionObserver(this, message, sessionName, connection, keiWebSocket),
                                new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp)
                        );
                    }
                } else if (subscriberType.equals("audio")) {
                    // The audio subscription's session id is kept in sessionNonce, which
                    // UNSUBSCRIBED and RECOVERED compare against.
                    ConferenceState.sessionNonce = sessionName;
                    ConferenceState.loopbackConnection = createSubscriberPeerConnection(keiWebSocket, 5, sessionName);

                    JSONObject sessionDescription = message.optJSONObject("sessionDescription");
                    if (sessionDescription != null) {
                        String type = sessionDescription.optString("type");
                        String sdp = sessionDescription.optString("sdp");
                        PeerConnection loopbackConnection = ConferenceState.loopbackConnection;
                        loopbackConnection.setRemoteDescription(
                                new SubscribeRemoteDescSetSuccess(this, loopbackConnection, sessionName, keiWebSocket),
                                new SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp)
                        );
                    }
                }
                break;
            }

            case "PUBLISHER_MEDIA_STATE": {
                JSONObject publisher = message.optJSONObject("publisher");
                JSONObject media = message.optJSONObject("media");
                // Both publisher and media are needed. With a feed for the user, its shared mute
                // flags are updated and each kind present fires its callback, a missing mute
                // keeping the current value; the break then leaves the switch.
                if (publisher != null && media != null) {
                    String userId = publisher.optString("userId");
                    FeedPreference feed = KeiUtils.findClientById(userId);
                    if (feed != null) {
                        publisher.optString("sessionId");
                        JSONObject video = media.optJSONObject("video");
                        if (video != null) {
                            FlagHolder videoMuted = (FlagHolder) feed.statsHolder.secondary;
                            boolean muted = video.optBoolean("mute", videoMuted.flag);
                            videoMuted.flag = muted;
                            ArrayList<String> list = new ArrayList<>();
                            list.add(userId);
                            if (muted) {
                                ConferenceState.sessionListener.onPeersVideoPaused(list);
                            } else {
                                ConferenceState.sessionListener.onPeersVideoResumed(list);
                            }
                        }
                        JSONObject audio = media.optJSONObject("audio");
                        if (audio != null) {
                            FlagHolder audioMuted = (FlagHolder) feed.statsHolder.primary;
                            boolean muted = audio.optBoolean("mute", audioMuted.flag);
                            audioMuted.flag = muted;
                            ArrayList<String> list = new ArrayList<>();
                            list.add(userId);
                            if (muted) {
                                ConferenceState.sessionListener.onPeersAudioMute(list);
                            } else {
                                ConferenceState.sessionListener.onPeersAudioUnmute(list);
                            }
                        }
                        break;
                    }
                    // Without a feed, only a known publisher's audio state is reported, a missing
                    // mute counting as muted; video state is not reported in this case.
                    if (ConferenceState.publisherClients.containsKey(userId)) {
                        JSONObject audio = media.optJSONObject("audio");
                        if (audio != null) {
                            boolean muted = audio.optBoolean("mute", true);
                            ArrayList<String> list = new ArrayList<>();
                            list.add(userId);
                            if (muted) {
                                ConferenceState.sessionListener.onPeersAudioMute(list);
                            } else {
                                ConferenceState.sessionListener.onPeersAudioUnmute(list);
                            }
                        }
                    }
                }
                break;
            }

            default: {
                // Unknown events are logged by name and otherwise ignored.
                Log.w(TAG, "Not handled: ".concat(eventName));
                break;
            }
        }
    }

    /**
     * Creates connector that sends RECOVER instead of JOIN when the socket opens.
     *
     * @param factory peer-connection factory
     * @param recoverMarker distinguishes this constructor; not used
     */
    public KeiWsConnectTask(PeerConnectionFactory factory, int recoverMarker) {
        super();
        // Only this constructor marks the listener as recovering, so its onOpen sends RECOVER
        // instead of JOIN.
        isFirstJoin = false;
        this.factory = factory;
    }
}
