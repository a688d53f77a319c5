package com.naver.workson.pure.service;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;

/**
 * All fields are static, so the process holds one conference state at a time.
 */
public abstract class ConferenceState {
    public static Context appContext;
    public static WebRtcPeerConnectionManager peerManager;
    public static PeerConnectionFactory peerFactory;
    public static StatusPair localStats;
    public static StatusPair remoteStats;
    public static StatusPair statsCache;
    public static Timer statsTimer;
    public static Timer reconnectTimer;
    public static Timer heartbeatTimer;
    public static int retryCount;
    /**
     * Volatile because it is read across threads without locking.
     */
    public static volatile boolean closing;
    public static UiThreadConferenceListener sessionListener;

    public static String roomId;
    public static String userId;
    public static String accessToken;
    public static String messagingUrl;
    public static String serverUrl;
    public static String clientId;
    public static String nickname;
    public static JSONObject iceConfig;
    public static JSONObject mediaConfig;
    public static String mediaSessionId;

    public static String sessionKey;
    public static String sessionSecret;
    public static String sessionNonce;

    /**
     * Connections are volatile so other threads see assignments and the nulling in reset.
     */
    public static volatile PeerConnection publisherConnection;
    public static volatile PeerConnection subscriberConnection;
    public static volatile PeerConnection screenConnection;
    public static volatile PeerConnection loopbackConnection;

    public static int trackCount;
    public static VideoTrack localVideoTrack;
    public static VideoTrack remoteVideoTrack;
    public static AudioTrack localAudioTrack;
    public static List pendingMembers;
    public static volatile RtpTransceiver videoTransceiver;
    public static boolean active;
    public static int videoState;
    public static SimulcastParams eventListener;
    public static boolean muted;
    /** The audio-out mute last set on the signalling client. */
    public static boolean joined;
    /** The publisher bitrate last applied by setBandwidth (0 until then). */
    public static int currentBitrate;
    public static StatusPair sendStats;

    public static ConcurrentHashMap peerConnections;
    public static ConcurrentHashMap peerStreams;
    public static final ConcurrentHashMap peerRegistry;
    public static List dataChannelQueue;
    public static ConcurrentHashMap peerTracks;
    // Publishing clients of the room by client id (kept across a reset, like peerRegistry).
    public static final ConcurrentHashMap publisherClients = new ConcurrentHashMap();

    public static CopyOnWriteArrayList stateListeners;

    public static boolean screenSharing;

    static {
        localStats = new StatusPair(0);
        remoteStats = new StatusPair(0);
        statsCache = new StatusPair(0);
        statsTimer = null;
        reconnectTimer = null;
        heartbeatTimer = null;
        retryCount = 0;
        closing = false;
        sessionListener = null;

        // Strings start empty rather than null.
        roomId = "";
        userId = "";
        accessToken = "";
        messagingUrl = "";
        serverUrl = "";
        clientId = "";
        nickname = "";
        iceConfig = null;
        mediaConfig = null;
        mediaSessionId = "";

        sessionKey = "";
        sessionSecret = "";
        sessionNonce = "";

        publisherConnection = null;
        subscriberConnection = null;
        screenConnection = null;
        loopbackConnection = null;

        trackCount = 0;
        localVideoTrack = null;
        remoteVideoTrack = null;
        localAudioTrack = null;
        pendingMembers = null;
        videoTransceiver = null;
        active = false;
        videoState = 1;
        eventListener = null;
        muted = false;
        sendStats = new StatusPair(1);

        peerConnections = new ConcurrentHashMap();
        peerStreams = new ConcurrentHashMap();
        peerRegistry = new ConcurrentHashMap();
        dataChannelQueue = Collections.synchronizedList(new ArrayList());
        peerTracks = new ConcurrentHashMap();

        stateListeners = new CopyOnWriteArrayList();

        screenSharing = false;
    }

    /**
     * Null is accepted and ignored. An IllegalStateException from cancel is swallowed so purge
     * still runs. Purge then drops the cancelled tasks from the timer's queue.
     */
    public static void cancelTimer(Timer timer) {
        if (timer != null) {
            try {
                timer.cancel();
            } catch (IllegalStateException e) {
            }
            timer.purge();
        }
    }

    // closing, screenSharing and peerRegistry survive a reset
    public static void reset() {
        // The context, peer manager and factory are cleared here, though the static initializer
        // leaves them unset.
        appContext = null;
        peerManager = null;
        peerFactory = null;
        localStats = new StatusPair(0);
        remoteStats = new StatusPair(0);
        statsCache = new StatusPair(0);
        // Timers are cancelled before their references are dropped; once nulled they could no
        // longer be cancelled.
        cancelTimer(statsTimer);
        cancelTimer(reconnectTimer);
        cancelTimer(heartbeatTimer);
        statsTimer = null;
        reconnectTimer = null;
        heartbeatTimer = null;
        retryCount = 0;
        sessionListener = null;

        roomId = "";
        userId = "";
        accessToken = "";
        messagingUrl = "";
        serverUrl = "";
        clientId = "";
        nickname = "";
        iceConfig = null;
        mediaConfig = null;
        mediaSessionId = "";

        sessionKey = "";
        sessionSecret = "";
        sessionNonce = "";

        publisherConnection = null;
        subscriberConnection = null;
        screenConnection = null;
        loopbackConnection = null;

        trackCount = 0;
        localVideoTrack = null;
        remoteVideoTrack = null;
        localAudioTrack = null;
        pendingMembers = null;
        videoTransceiver = null;
        active = false;
        videoState = 1;
        eventListener = null;
        muted = false;
        sendStats = new StatusPair(1);

        // The collections are replaced, not cleared, so code still holding the old maps or lists
        // keeps their old contents.
        peerConnections = new ConcurrentHashMap();
        peerStreams = new ConcurrentHashMap();
        dataChannelQueue = Collections.synchronizedList(new ArrayList());
        peerTracks = new ConcurrentHashMap();

        stateListeners = new CopyOnWriteArrayList();
    }
}
