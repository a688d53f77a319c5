/*
 * Drives one conference session over a WebSocket signaling channel and a
 * WebRtcPeerConnectionManager, with all session data held in static ConferenceState fields. join
 * copies the connection details into ConferenceState, builds the JSON labels and opens the socket.
 * After that, the media, stream and screen-share methods send JSON events such as MEDIA_STATE,
 * CHANGE_STREAM, PUBLISH and UNPUBLISH over signalChannel. Heavier WebRTC work is submitted to the
 * manager's executor. leave announces departure with a timeout, and destroy tears everything down;
 * the state strings in localStats and remoteStats gate which calls act.
 */
package com.naver.workson.pure.service;

import android.content.Context;
import android.util.Log;

import com.naver.workson.pure.sdk.OnReceiveVideoListener;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

import unnamed.StringConcat;
import unnamed.LogHelper;
import unnamed.LogUtil;
import okhttp3.WebSocket;
import okhttp3.Request;
import okhttp3.OkHttpClient;

/**
 * Configuration and the signaling socket are static and shared by every instance. Per-session
 * state lives in ConferenceState.
 */
@SuppressWarnings("UnusedDeclaration")
public final class KeiClient {
    public static final String TAG = "Kei";
    public static final String SERVER_URL_REAL = "wss://signal.example/signal";
    public static final String SERVER_URL_STAGE = "wss://signal-stage.example/signal";
    public static final String SERVER_URL_DEV = "wss://signal-alpha.example/signal";
    /**
     * Starts as null and must be assigned before join, which calls newWebSocket on it.
     */
    public static OkHttpClient signalClientFactory = null;
    /**
     * join reads this when it builds the request, so a setter call takes effect on the next join.
     */
    public static String serverUrl = SERVER_URL_DEV;
    /**
     * Opened by join and closed and cleared by destroy; every outgoing event in this class is sent
     * through it.
     */
    public static WebSocket signalChannel;
    public static Request signalSocket;

    public static void setServerNetworkToReal() {
        serverUrl = SERVER_URL_REAL;
    }

    public static void setServerNetworkToStage() {
        serverUrl = SERVER_URL_STAGE;
    }

    public static void setServerNetworkToDev() {
        serverUrl = SERVER_URL_DEV;
    }

    /**
     * join() stores connectionInfo.roomId in ConferenceState.userId, so this returns the room id.
     */
    public String getRoomId() {
        return ConferenceState.userId;
    }

    /**
     * Reads true as soon as join has opened the socket, because join sets JOINED without waiting
     * for a server reply.
     */
    public boolean isConnected() {
        return ((String) ConferenceState.localStats.primary).equalsIgnoreCase("JOINED");
    }

    /**
     * Returns the value last stored by setAudioOutMute.
     */
    public boolean isAudioOutMute() {
        return ConferenceState.joined;
    }

    /**
     * The primary flag holds "audio muted", so it is inverted here.
     */
    public boolean isAudioOn() {
        return !((FlagHolder) ConferenceState.sendStats.primary).flag;
    }

    /**
     * Resets or keeps session state depending on the current local state, copies connectionInfo
     * into ConferenceState, builds the name labels and opens the signaling socket. It returns true
     * whenever it completes.
     */
    public boolean join(ConnectionInfo connectionInfo, JoinRoomParams joinRoomParams, UiThreadConferenceListener listener) {
        Log.i(TAG, "KeiClient::join() - status(\"" + ConferenceState.localStats + "\")");
        Log.i(TAG, StringConcat.concat("    KeiClient::join() room(", connectionInfo.roomId, ") id(", connectionInfo.myId, ")"));
        // A READY state is kept as is. Any state other than READY or JOINED triggers a full reset.
        if (!((String) ConferenceState.localStats.primary).equalsIgnoreCase("READY")) {
            if (!((String) ConferenceState.localStats.primary).equalsIgnoreCase("JOINED")) {
                Context context = ConferenceState.appContext;
                WebRtcPeerConnectionManager manager = ConferenceState.peerManager;
                // reset wipes the app context and manager too, so both are saved first and
                // restored afterwards, and the factory is fetched again from the manager.
                ConferenceState.reset();
                ConferenceState.appContext = context;
                ConferenceState.peerManager = manager;
                ConferenceState.peerFactory = manager.getPeerConnectionFactory();
                ConferenceState.localStats.setPrimary("READY");
            } else {
                // On a rejoin nothing is reset; the fields below simply overwrite the previous
                // session's values.
                Log.e(TAG, "'Rejoin'no kanouseiga aru. Imano suteitasuha: " + ConferenceState.localStats);
            }
        }
        ConferenceState.sessionListener = listener;
        ConferenceState.roomId = connectionInfo.stid;
        ConferenceState.userId = connectionInfo.roomId;
        ConferenceState.serverUrl = connectionInfo.myId;
        ConferenceState.accessToken = connectionInfo.roomToken;
        ConferenceState.clientId = ConferenceState.serverUrl;
        ConferenceState.nickname = connectionInfo.clientToken;
        String s = connectionInfo.displayName;
        // Without a display name, the label is "Android-" plus the last three characters of the
        // id: "user12345" gives "Android-345", and an id of three or fewer characters is used
        // whole.
        if (s != null && !s.isEmpty()) {
            ConferenceState.messagingUrl = connectionInfo.displayName;
        } else {
            String suffix = ConferenceState.serverUrl;
            if (suffix.length() > 3) {
                suffix = suffix.substring(suffix.length() - 3);
            }
            ConferenceState.messagingUrl = StringConcat.concat("Android-", suffix);
        }
        ConferenceState.muted = false;
        ConferenceState.videoState = 1;
        // iceConfig gets only name and clientId.
        ConferenceState.iceConfig = new JSONObject();
        JsonBuilder.putQuoted("name: '", ConferenceState.messagingUrl, "'", ConferenceState.iceConfig);
        KeiUtils.putDottedValue(ConferenceState.iceConfig, "clientId: '" + ConferenceState.serverUrl + "'");
        // mediaConfig carries the same name and clientId plus numSubstream. startMyScreenShare
        // sends it as the PUBLISH label, and updatePeerVideo reads these same keys from a peer's
        // feedId.
        ConferenceState.mediaConfig = new JSONObject();
        JsonBuilder.putQuoted("name: '", ConferenceState.messagingUrl, "'", ConferenceState.mediaConfig);
        JsonBuilder.putQuoted("clientId: '", ConferenceState.serverUrl, "'", ConferenceState.mediaConfig);
        // numSubstream takes videoState (1). The two lines after this store the initial mute
        // flags: secondary for video and primary for audio, each true when that medium starts off.
        KeiUtils.putDottedValue(ConferenceState.mediaConfig, String.format("numSubstream: %d", ConferenceState.videoState));
        ((FlagHolder) ConferenceState.sendStats.secondary).flag = !joinRoomParams.videoOn;
        ((FlagHolder) ConferenceState.sendStats.primary).flag = !joinRoomParams.audioOn;

        // build & connect to the signaling server
        Request.Builder reqBuilder = new Request.Builder();
        // This is the static server URL. ConferenceState.serverUrl holds the user id instead.
        reqBuilder.url(serverUrl);
        // The server must accept the iris-signal subprotocol for the handshake to succeed.
        reqBuilder.addHeader("Sec-WebSocket-Protocol", "iris-signal");
        signalSocket = reqBuilder.build();
        // Connection events are handled by KeiWsConnectTask, which is handed the peer factory
        // fetched above.
        signalChannel = signalClientFactory.newWebSocket(signalSocket, new KeiWsConnectTask(ConferenceState.peerFactory));
        // JOINED and IN_JOINING are set right after the socket is created, before the server
        // responds.
        ConferenceState.localStats.primary = "JOINED";
        ConferenceState.localStats.secondary = "IN_JOINING";
        return true;
    }

    /**
     * Does nothing if join never set a listener or the session has already left, so repeated calls
     * send only one LEAVE.
     */
    public void leave() {
        if (ConferenceState.sessionListener == null || ((String) ConferenceState.localStats.primary).equalsIgnoreCase("LEFT")) {
            return;
        }
        ConferenceState.localStats.primary = "LEFT";
        ConferenceState.localStats.secondary = "IN_LEAVING";
        // A daemon timer fires KeiTimeoutTask after 5000 ms, so the leave can finish even if the
        // server never answers.
        ConferenceState.statsTimer = new Timer("LeftTimeout", true);
        ConferenceState.statsTimer.schedule(new KeiTimeoutTask(0), 5000L);
        JSONObject message = new JSONObject();
        try {
            message.put("event", "LEAVE");
            message.put("roomToken", ConferenceState.accessToken);
            message.put("userId", ConferenceState.clientId);
            KeiUtils.sendMessage(TAG, signalChannel, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With width 1280 and height 720, "low" asks for 640x360 at a quarter of maxBitrate, "mid" or
     * any unknown mode for 960x540 at half, and "high" for the full size and bitrate.
     */
    public void setBandwidth(String mode) {
        if (mode.equals("low")) {
            setBandwidth(VideoConfig.maxBitrate / 4);
            ConferenceState.peerManager.changeMyVideoRes(VideoConfig.width / 2, VideoConfig.height / 2, 20);
        } else if (mode.equals("high")) {
            setBandwidth(VideoConfig.maxBitrate);
            ConferenceState.peerManager.changeMyVideoRes(VideoConfig.width, VideoConfig.height, 30);
        } else {
            // "mid" and any other value
            setBandwidth(VideoConfig.maxBitrate / 2);
            ConferenceState.peerManager.changeMyVideoRes(VideoConfig.width * 3 / 4, VideoConfig.height * 3 / 4, 30);
        }
    }

    /**
     * Debounces bandwidth changes: each call cancels the pending timer and schedules a new one
     * after 1000 ms, so a quick series of calls applies only the last value.
     */
    public void setBandwidth(int bandwidth) {
        ConferenceState.cancelTimer(ConferenceState.reconnectTimer);
        ConferenceState.reconnectTimer = null;
        ConferenceState.reconnectTimer = new Timer("BandwidthTimeout", true);
        ConferenceState.reconnectTimer.schedule(new SetBandwidthTask(this, bandwidth), 1000L);
    }

    /**
     * Asks the server for a different quality of one peer's stream with a CHANGE_STREAM event. The
     * peer is looked up among non-screen clients.
     */
    public void updatePeerVideo(String peerId, String mode) {
        FeedPreference client = KeiUtils.findNonScreenClient(peerId);
        if (client == null) {
            // A missing entry for the local id is expected, so it returns without logging.
            if (!ConferenceState.serverUrl.equals(peerId)) {
                LogHelper.log("KeiClient::updatePeerVideo() id(", peerId, ") not found", TAG);
            }
            return;
        }
        // Feeds whose enabled flag is false are skipped with a log and no message.
        if (!client.enabled) {
            LogHelper.log("KeiClient::updatePeerVideo() id(", peerId, ") not supported", TAG);
            return;
        }
        JSONObject message = new JSONObject();
        KeiUtils.putDottedValue(message, "event: 'CHANGE_STREAM'");
        JsonBuilder.putQuoted("roomToken: '", ConferenceState.accessToken, "'", message);
        JsonBuilder.putQuoted("userId: '", ConferenceState.clientId, "'", message);
        JsonBuilder.putQuoted("sessionId: '", client.feedValue, "'", message);
        JsonBuilder.putQuoted("publisher.sessionId: '", client.feedKey, "'", message);
        JsonBuilder.putQuoted("publisher.userId: '", client.tag, "'", message);
        // When screenSharing is set, a spatial layer index is requested; otherwise the mode string
        // itself is sent as the simulcast profile.
        if (ConferenceState.screenSharing) {
            // high maps to 2, mid to 1, and any other mode to 0.
            int layer = 0;
            if (mode.equals("high")) {
                layer = 2;
            } else if (mode.equals("mid")) {
                layer = 1;
            }
            int max = 1;
            String feedIdStr = client.feedId;
            if (feedIdStr != null && !feedIdStr.isEmpty()) {
                try {
                    JSONObject feedId = new JSONObject(feedIdStr);
                    feedId.optString("name");
                    if (feedId.optString("clientId").isEmpty()) {
                        feedId.optString("whaleId");
                    }
                    // A feedId that is missing or not valid JSON leaves max at 1, which caps the
                    // layer at 0.
                    max = feedId.optInt("numSubstream", 1);
                    feedId.optString("role");
                } catch (JSONException err) {
                    Log.w(TAG, "'label' not JSON: " + feedIdStr);
                }
            }
            // The layer is clamped to the peer's substream count: "high" (2) with numSubstream 2
            // gives min(2, 1) = 1.
            KeiUtils.putDottedValue(message, String.format("publisher.options.svc.spatialLayer: %d", Math.min(layer, (max - 1))));
        } else {
            JsonBuilder.putQuoted("publisher.options.simulcast.profile: '", mode, "'", message);
        }
        KeiUtils.sendMessage(TAG, signalChannel, message);
    }

    /**
     * Updates the local mute flag for "A" (audio) or "V" (video), toggles the local track on the
     * manager's executor and reports the change with MEDIA_STATE. A mute argument of true is
     * logged as ON and clears the flag.
     */
    public void changeMediaState(String media, boolean mute) {
        Log.i(TAG, StringConcat.concat("KeiClient::changeMediaState(", media, ": ", mute ? "ON" : "OFF", ")"));
        // Outside the JOINED/JOINED state only mismatches are logged, and nothing is sent.
        if (!ConferenceState.localStats.matches("JOINED", "JOINED")) {
            String errorMsg = "";
            if (media.equals("V")) {
                if (((FlagHolder) ConferenceState.sendStats.secondary).flag == mute) {
                    errorMsg += "Video";
                }
            }
            if (media.equals("A")) {
                if (((FlagHolder) ConferenceState.sendStats.primary).flag == mute) {
                    errorMsg += (errorMsg.isEmpty()) ? "Audio" : "and audio";
                }
            }
            if (errorMsg.isEmpty()) {
                errorMsg = "    But, cannot apply in this state: " + ConferenceState.localStats.toString();
            } else {
                Log.w(TAG, "    But, cannot apply in this state: " + ConferenceState.localStats.toString());
                Log.w(TAG, "    State mismatched: " + errorMsg);
            }
            // Only the audio flag is recorded while not joined, so join's later message reflects
            // it; the video flag is left unchanged.
            if (media.equals("A")) {
                ((FlagHolder) ConferenceState.sendStats.primary).flag = !mute;
            }
            return;
        }

        JSONObject message = new JSONObject();
        switch (media) {
            case "A":
                ((FlagHolder) ConferenceState.sendStats.primary).flag = !mute;
                // The track update is skipped when there is no local audio track or the manager is
                // gone or destroyed; the flag and the message are still updated.
                if (ConferenceState.localAudioTrack != null) {
                    WebRtcPeerConnectionManager manager = ConferenceState.peerManager;
                    if (manager != null && !manager.destroyed) {
                        manager.getExecutor().submit(new TrackStateUpdater(manager, mute, 3));
                    }
                }
                // The audio message carries sessionSecret as its session id.
                KeiUtils.sendMessage(TAG, signalChannel, KeiUtils.buildJsonFromLines(new String[]{"event: 'MEDIA_STATE'",
                        StringConcat.concat("roomToken: '", ConferenceState.accessToken, "'"),
                        StringConcat.concat("userId: '", ConferenceState.clientId, "'"),
                        StringConcat.concat("sessionId: '", ConferenceState.sessionSecret, "'"),
                        "media.audio.mute: " + ((FlagHolder) ConferenceState.sendStats.primary).flag}));
                break;

            case "V":
                ((FlagHolder) ConferenceState.sendStats.secondary).flag = !mute;
                if (ConferenceState.localVideoTrack != null) {
                    WebRtcPeerConnectionManager manager = ConferenceState.peerManager;
                    if (manager != null && !manager.destroyed) {
                        manager.getExecutor().submit(new TrackStateUpdater(manager, mute, 0));
                    }
                }
                // off => on 최초
                if (mute && ((String) ConferenceState.remoteStats.primary).equalsIgnoreCase("NOT_PUBLISHED")) {
                    // The state is flipped before publishing, so later calls no longer match
                    // NOT_PUBLISHED and the video is published only once.
                    ConferenceState.remoteStats.primary = "PUBLISHED";
                    ConferenceState.remoteStats.secondary = "IN_PUBLISHING";
                    KeiUtils.sendVideoPublish(signalChannel, TAG);
                }

                // Video MEDIA_STATE is sent only once a media session id exists, and it reports
                // both the video and the audio flags.
                if (!ConferenceState.mediaSessionId.isEmpty()) {
                    KeiUtils.putDottedValue(message, "event: 'MEDIA_STATE'");
                    JsonBuilder.putQuoted("roomToken: '", ConferenceState.accessToken, "'", message);
                    JsonBuilder.putQuoted("userId: '", ConferenceState.clientId, "'", message);
                    JsonBuilder.putQuoted("sessionId: '", ConferenceState.mediaSessionId, "'", message);
                    KeiUtils.putDottedValue(message, "media.video.mute: " + ((FlagHolder) ConferenceState.sendStats.secondary).flag);
                    KeiUtils.putDottedValue(message, "media.audio.mute: " + ((FlagHolder) ConferenceState.sendStats.primary).flag);
                    KeiUtils.sendMessage(TAG, signalChannel, message);
                }
                break;

            default:
                LogHelper.log("media [\"", media, "\"] is invalid", TAG);
                break;
        }
    }

    /**
     * Hides the peer's feed by setting "SUB:HIDE"; StreamPauseResumeCallback handles the result.
     * An unknown peer is ignored.
     */
    public void pausePeerVideo(String peerId) {
        KeiUtils.shortenVmId(peerId);
        FeedPreference stream = KeiUtils.findNonScreenClient(peerId);
        if (stream != null) {
            stream.setFeedValue("SUB:HIDE", new StreamPauseResumeCallback(stream, 0));
        }
    }

    /**
     * Counterpart of pausePeerVideo, setting "SUB:SHOW".
     */
    public void resumePeerVideo(String peerId) {
        KeiUtils.shortenVmId(peerId);
        FeedPreference stream = KeiUtils.findNonScreenClient(peerId);
        if (stream != null) {
            stream.setFeedValue("SUB:SHOW", new StreamPauseResumeCallback(stream, 1));
        }
    }

    /**
     * Tears down the whole session. Timers and the shared executor stop first, an active screen
     * share is unpublished while the socket is still open, then every peer connection is collected
     * and all references and maps are cleared. The socket is closed, the factory is detached, and
     * the connections and factory are handed to PeerConnectionCloser on an executor.
     */
    public void destroy() {
        Log.i(TAG, "KeiClient::destroy()");
        ConferenceState.active = true;

        // Both timers are cancelled and cleared so no scheduled task runs against the state that
        // is being torn down.
        ConferenceState.cancelTimer(ConferenceState.heartbeatTimer);
        ConferenceState.heartbeatTimer = null;

        ExecutorService ex = KeiUtils.sharedExecutor;
        if (ex != null) {
            ex.shutdownNow();
            KeiUtils.sharedExecutor = null;
        }
        ConferenceState.cancelTimer(ConferenceState.reconnectTimer);
        ConferenceState.reconnectTimer = null;

        // This must run before the socket is closed below, because stopMyScreenShare sends
        // UNPUBLISH through signalChannel.
        if (!ConferenceState.sessionKey.isEmpty()) {
            stopMyScreenShare(new ScreenShareStopListener());
        }

        // Connections are gathered into a list so they can be closed on an executor after every
        // reference to them has been cleared.
        ArrayList<PeerConnection> closingConnList = new ArrayList<PeerConnection>();
        if (ConferenceState.publisherConnection != null) {
            closingConnList.add(ConferenceState.publisherConnection);
        }
        if (ConferenceState.subscriberConnection != null) {
            closingConnList.add(ConferenceState.subscriberConnection);
        }
        if (ConferenceState.screenConnection != null) {
            closingConnList.add(ConferenceState.screenConnection);
        }
        if (ConferenceState.loopbackConnection != null) {
            closingConnList.add(ConferenceState.loopbackConnection);
        }

        // Null entries are skipped. Each feed loses its connection and video track reference.
        for (FeedPreference stream : (Collection<FeedPreference>) ConferenceState.peerConnections.values()) {
            if (stream == null) {
                continue;
            }
            PeerConnection conn = stream.peerConnection;
            if (conn != null) {
                closingConnList.add(conn);
                stream.peerConnection = null;
            }
            stream.videoTrack = null;
        }
        ConferenceState.publisherConnection = null;
        ConferenceState.subscriberConnection = null;
        ConferenceState.screenConnection = null;
        ConferenceState.loopbackConnection = null;
        WebRtcPeerConnectionManager manager = ConferenceState.peerManager;
        if (manager != null) {
            manager.remoteAudioTracks = null;
        }
        ConferenceState.videoTransceiver = null;
        ConferenceState.sessionKey = "";
        ConferenceState.remoteVideoTrack = null;
        // All per-peer maps, pending sinks and listener lists are emptied, which also empties the
        // list getTalkers returned earlier.
        ConferenceState.peerConnections.clear();
        ConferenceState.peerStreams.clear();
        ConferenceState.peerRegistry.clear();
        ConferenceState.dataChannelQueue.clear();
        ConferenceState.peerTracks.clear();
        ConferenceState.stateListeners.clear();

        if (signalChannel != null) {
            // Code 1000 is the WebSocket normal-closure code.
            signalChannel.close(1000, null);
        }
        signalChannel = null;
        manager = ConferenceState.peerManager;
        ConferenceState.peerFactory = null;
        PeerConnectionFactory factory = null;
        // The factory is taken from the manager and marked disposed, so it is released only by the
        // closer task.
        if (manager != null) {
            factory = manager.peerConnectionFactory;
            manager.peerConnectionFactory = null;
            manager.factoryDisposed = true;
        }
        ExecutorService exec = (manager != null) ? manager.getExecutor() : KeiUtils.getOrCreateExecutor();
        // The manager's recoveryTracker.version is passed on unchanged to the closer, or to
        // scheduleCaptureCheck if the submit fails; without a manager it is 0.
        long recoveryDelay = (manager != null) ? manager.recoveryTracker.version : 0;
        try {
            exec.submit(new PeerConnectionCloser(closingConnList, manager, factory, recoveryDelay));
        } catch (RejectedExecutionException e) {
            if (manager != null) {
                manager.scheduleCaptureCheck(recoveryDelay);
            }
            ConferenceState.active = false;
            throw e;
        }
    }

    /**
     * Returns false without storing anything if there is no usable manager or no loopback
     * connection. Otherwise it stores the value for isAudioOutMute and returns true, even if the
     * executor rejects the task.
     */
    public boolean setAudioOutMute(boolean mute) {
        WebRtcPeerConnectionManager manager = ConferenceState.peerManager;
        if (manager == null || manager.destroyed || ConferenceState.loopbackConnection == null) {
            return false;
        }
        ConferenceState.joined = mute;
        try {
            manager.getExecutor().submit(new AudioOutMuteTask(manager, mute));
        } catch (RejectedExecutionException e) {
            LogUtil.logWarning("setAudioOutMute() executor rejected: ", e.getMessage(), TAG);
        }
        return true;
    }

    /**
     * Stores the screen track and sends PUBLISH with mediaConfig as the label, video unmuted,
     * audio muted, publisherType "screen", and SVC or simulcast disabled depending on
     * screenSharing.
     */
    public void startMyScreenShare(VideoTrack videoTrack, CompleteListener<Boolean> listener) {
        Log.i(TAG, String.format("KeiClient::startMyScreenShare(%s)", videoTrack));
        ConferenceState.remoteVideoTrack = videoTrack;
        WebSocket socket = signalChannel;
        ExecutorService exec = KeiUtils.sharedExecutor;
        KeiUtils.sendMessage(TAG, socket, KeiUtils.buildJsonFromLines(new String[]{
                "event: 'PUBLISH'",
                StringConcat.concat("roomToken: '", ConferenceState.accessToken, "'"),
                StringConcat.concat("userId: '", ConferenceState.clientId, "'"),
                StringConcat.concat("label: '", ConferenceState.mediaConfig.toString(), "'"),
                "media.video.mute: " + Boolean.FALSE,
                "media.audio.mute: " + Boolean.TRUE,
                ConferenceState.screenSharing ? "options.svc.enable: " + Boolean.FALSE : "options.simulcast.enable: " + Boolean.FALSE,
                "publisherType: 'screen'"
        }));
        // The listener gets TRUE as soon as the message is sent, not when the server confirms it.
        listener.onResult(new TaskImpl<>(Boolean.TRUE));
    }

    /**
     * An empty sessionKey means no screen share is published, so FALSE is reported and nothing is
     * sent; otherwise UNPUBLISH is sent for that session and TRUE is reported.
     */
    public void stopMyScreenShare(CompleteListener<Boolean> listener) {
        if (ConferenceState.sessionKey.isEmpty()) {
            listener.onResult(new TaskImpl<>(Boolean.FALSE));
        } else {
            Log.i(TAG, "KeiClient::stopMyScreenShare()");
            JSONObject message = new JSONObject();
            String[] lines = {
                "event: 'UNPUBLISH'",
                StringConcat.concat("roomToken: '", ConferenceState.accessToken, "'"),
                StringConcat.concat("userId: '", ConferenceState.clientId, "'"),
                StringConcat.concat("sessionId: '", ConferenceState.sessionKey, "'")
            };
            ExecutorService exec = KeiUtils.sharedExecutor;
            for (int i = 0; i < 4; i++) {
                KeiUtils.putDottedValue(message, lines[i]);
            }
            KeiUtils.sendMessage(TAG, signalChannel, message);
            listener.onResult(new TaskImpl<>(Boolean.TRUE));
        }
    }

    /**
     * Merges the ids that have pending sinks with the non-empty tags of known feeds. The set
     * removes duplicates, and the order of the result is unspecified.
     */
    public List<String> getPeers() {
        Set<String> allPeers = new HashSet<String>();
        for (Map.Entry<String, ArrayList<VideoSink>> entry : ((Map<String, ArrayList<VideoSink>>) ConferenceState.peerRegistry).entrySet()) {
            allPeers.add(entry.getKey());
        }
        for (FeedPreference stream : (Collection<FeedPreference>) ConferenceState.peerConnections.values()) {
            if (stream.tag != null && !stream.tag.isEmpty()) {
                allPeers.add(stream.tag);
            }
        }
        return new ArrayList<String>(allPeers);
    }

    public void startPeerScreenShare(String peerId) {
        new StringBuilder("KeiClient::startPeerScreenShare(").append(peerId).append(")");
        // Lowers the local send quality while a peer shares its screen; stopPeerScreenShare
        // restores "high".
        setBandwidth("low");
    }

    public void stopPeerScreenShare(String peerId) {
        new StringBuilder("KeiClient::stopPeerScreenShare(").append(peerId).append(")");
        setBandwidth("high");
    }

    /**
     * Attaches a sink to a published stream, or queues it for a stream that is registered but not
     * yet published. It returns true only when the sink is attached to a live stream, as reported
     * by attachSinks2.
     */
    public boolean attachView(String pubId, VideoSink vSink, String pubType) {
        Log.i(TAG, String.format("KeiClient::attachView(id: %s, vSink: %s)", pubId, (vSink != null) ? vSink.hashCode() : "null"));
        if (vSink == null) {
            return false;
        }
        // A null pubType searches non-screen feeds; any other value must match the feed type, as
        // "screen" does.
        FeedPreference stream = (pubType == null) ? KeiUtils.findNonScreenClient(pubId) : KeiUtils.findClientByIdAndType(pubId, pubType);
        if (stream != null) {
            ArrayList<VideoSink> sinkList = new ArrayList<VideoSink>();
            sinkList.add(vSink);
            return KeiUtils.attachSinks2(stream, sinkList);
        }
        // Queuing works only for ids that already have a peerRegistry entry; this method never
        // creates one.
        if (pubType == null) {
            ConcurrentHashMap<String, ArrayList<VideoSink>> pendingSinks = ConferenceState.peerRegistry;
            if (pendingSinks.containsKey(pubId)) {
                Log.i(TAG, "    KeiClient::attachView(id: " + pubId + ", vSink: " + vSink.hashCode() + "): but stream not published yet");
                ArrayList<VideoSink> sinkList = pendingSinks.get(pubId);
                // A sink already in the list is not added a second time.
                if (sinkList != null && !sinkList.contains(vSink)) {
                    sinkList.add(vSink);
                } else {
                    Log.w(TAG, "    KeiClient::attachView(id: " + pubId + ", vSink: " + vSink.hashCode() + "): vSink already registered");
                }
            } else {
                LogHelper.log("    KeiClient::attachView() id(", pubId, ") not found", TAG);
            }
        } else {
            LogHelper.log("    KeiClient::attachView() pubType(", pubType, ") not found", TAG);
        }
        // A queued sink also returns false, because the stream is not yet attached.
        return false;
    }

    /**
     * Mirrors attachView: for a found stream, sink removal goes to an executor; for a pending id,
     * the sink is removed from the peerRegistry list.
     */
    public boolean detachView(String pubId, VideoSink vSink, String pubType) {
        Log.i(TAG, String.format("KeiClient::detachView(id: %s, vSink: %s)", pubId, (vSink != null) ? vSink.hashCode() : "null"));
        if (vSink == null) {
            return false;
        }
        FeedPreference stream = (pubType == null) ? KeiUtils.findNonScreenClient(pubId) : KeiUtils.findClientByIdAndType(pubId, pubType);
        if (stream != null) {
            // With no video track there is nothing to remove the sink from, but the call still
            // counts as handled.
            if (stream.videoTrack != null) {
                Log.i(TAG, "    vid = " + stream.videoTrack);
                try {
                    ExecutorService vidExec = KeiUtils.getOrCreateExecutor();
                    vidExec.submit(new SinkDetachTask(stream, vSink));
                } catch (RejectedExecutionException e) {
                    Log.w(TAG, "detachView() executor shut down, skip removeSink");
                }
            }
            // Returns true for a found stream even if the executor rejected the removal.
            return true;
        }
        if (pubType == null) {
            ConcurrentHashMap<String, java.util.ArrayList<VideoSink>> pendingSinks = ConferenceState.peerRegistry;
            if (pendingSinks.containsKey(pubId)) {
                ArrayList<VideoSink> sinkList = pendingSinks.get(pubId);
                if (sinkList != null && sinkList.contains(vSink)) {
                    Log.i(TAG, "    KeiClient::detachView(id: " + pubId + ", vSink: " + vSink.hashCode() + "): but stream not published yet");
                    sinkList.remove(vSink);
                } else {
                    Log.i(TAG, "    KeiClient::detachView(id: " + pubId + ", vSink: " + vSink.hashCode() + "): but vSink not found");
                }
            } else {
                LogHelper.log("    KeiClient::detachView() id(", pubId, ") not found", TAG);
            }
        } else {
            LogHelper.log("    KeiClient::detachView() pubType(", pubType, ") not found", TAG);
        }
        return false;
    }

    /**
     * Stores the new camera track, then asks the manager's executor to run CameraOrOfferTask if
     * the manager is still alive.
     */
    public void changeVideoInputDevice(VideoTrack videoTrack) {
        Log.i(TAG, String.format("KeiClient::changeVideoInputDevice(): %s", videoTrack));
        ConferenceState.localVideoTrack = videoTrack;
        WebRtcPeerConnectionManager manager = ConferenceState.peerManager;
        if (manager != null && !manager.destroyed) {
            try {
                manager.getExecutor().submit(new CameraOrOfferTask(manager, 0));
            } catch (RejectedExecutionException e) {
                LogUtil.logWarning("changeVideoInputDevice() executor rejected: ", e.getMessage(), TAG);
            }
        }
    }

    /**
     * A null receiver removes the entry for connId.
     */
    public void setOnReceiveVideoListener(String connId, OnReceiveVideoListener receiver) {
        if (receiver == null) {
            ConferenceState.peerTracks.remove(connId);
        } else {
            ConferenceState.peerTracks.put(connId, receiver);
        }
    }

    /**
     * Returns the live stateListeners list itself, so callers see later changes, including destroy
     * clearing it.
     */
    public List<String> getTalkers() {
        return ConferenceState.stateListeners;
    }

    public void addPeerScreenShareView(String peerId, VideoSink vSink) {
        Log.i(TAG, "KeiClient::addPeerScreenShareView(" + peerId + ")");
        // The boolean result of attachView is discarded.
        attachView(peerId, vSink, "screen");
    }

    public void removePeerScreenShareView(String peerId, VideoSink vSink) {
        Log.i(TAG, "KeiClient::removePeerScreenShareView(" + peerId + ")");
        detachView(peerId, vSink, "screen");
    }
}
