/*
 * Static helpers for the conference client that read and change the shared ConferenceState maps:
 * peerConnections holds FeedPreference feeds keyed by sub-session id, publisherClients is keyed by
 * client id, and peerTracks holds video listeners. Removing a feed looks up a sub-session id,
 * detaches the feed's connection and track, drops the map entry, closes the PeerConnection on a
 * background executor and then notifies the session listener. Outgoing signalling turns
 * "dotted.key: value" lines into nested JSON. sendMessage then checks conference and session
 * state, stamps a txid, logs within a per-event budget and writes to the WebSocket. Background
 * work runs on the peer manager's executor when one exists, otherwise on a single-thread executor
 * created on demand.
 */
package com.naver.workson.pure.service;

import android.util.Log;

import com.naver.workson.pure.service.edp.EdpStatsRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.RtpParameters;
import org.webrtc.RtpTransceiver;

import okhttp3.WebSocket;
import unnamed.StringConcat;
import unnamed.LogHelper;
import unnamed.LogUtil;

/**
 * @brief 유틸리티 함수들을 위한 추상 클래스
 *
 * @details WebRTC Kei 모듈의 유틸리티 함수들을 제공합니다:
 *          - RTC 연결 관리: RTC 연결을 안전하게 닫고 리소스를 정리
 *          - 피드 관리: 클라이언트 피드를 찾고 관리하는 기능
 *          - 비디오 렌더링: 비디오 트랙에 싱크를 연결하는 기능
 *          - 메시지 전송: WebSocket을 통한 메시지 전송 및 로깅
 *          - 문자열 처리: JSON 메시지 구성
 */
public abstract class KeiUtils {

    /**
     * Guards creation and replacement of singleExecutor in getOrCreateExecutor; the path that
     * returns the peer manager's executor does not take this lock.
     */
    public static final Object executorLock = new Object();
    /**
     * Fallback executor, used only while ConferenceState.peerManager is null; volatile so a thread
     * reading outside the lock sees the latest instance.
     */
    public static volatile ExecutorService singleExecutor;
    public static volatile ExecutorService sharedExecutor;
    private static final int EDP_STOP_AWAIT_TIME_MS = 1000;
    private static final int EDP_STOP_AWAIT_MAX_ATTEMPTS = 3;

    /**
      * @details 이벤트별 남은 로그 허용 횟수 (등록되지 않은 이벤트는 항상 로그)
      */
    public static final ParamMap messagePriorities;
    /**
     * Indexed by qualityLevelName, so the order low, mid, high matters.
     */
    public static final String[] qualityLevels;

    // RTC 연결/PeerConnection 안전한 종료를 위한 Set (중복 종료 방지)
    public static final Set<PeerConnection> connectionSet;

    /**
     * @details 정적 초기화.
     */
    static {
        // Each value is how many more times sendMessage may log that event. TALKING and
        // STOP_TALKING start at 0 and are never logged, PING and PONG are logged once, and an
        // event not in the map is logged every time.
        ParamMap map = new ParamMap();
        map.put("TALKING", 0);
        map.put("STOP_TALKING", 0);
        map.put("PING", 1);
        map.put("PONG", 1);
        messagePriorities = map;
        qualityLevels = new String[]{"low", "mid", "high"};
        final RtpParameters.Encoding highEncoding = new RtpParameters.Encoding("h", true, 1.0);
        final RtpParameters.Encoding midEncoding = new RtpParameters.Encoding("m", true, 2.0);
        final RtpParameters.Encoding lowEncoding = new RtpParameters.Encoding("l", true, 4.0);
        KeiClient$Utils$SimulcastProfile$RtpEncodingEx han = new KeiClient$Utils$SimulcastProfile$RtpEncodingEx(highEncoding, 1900000);
        KeiClient$Utils$SimulcastProfile$RtpEncodingEx manx = new KeiClient$Utils$SimulcastProfile$RtpEncodingEx(midEncoding, 500000);
        KeiClient$Utils$SimulcastProfile$RtpEncodingEx lanx = new KeiClient$Utils$SimulcastProfile$RtpEncodingEx(lowEncoding, 100000);
        new SimulcastParams(1280, 720, 2500000, new KeiClient$Utils$SimulcastProfile$RtpEncodingEx[]{han, manx, lanx});
        new SimulcastParams(640, 360, 500000, new KeiClient$Utils$SimulcastProfile$RtpEncodingEx[]{
                new KeiClient$Utils$SimulcastProfile$RtpEncodingEx(new RtpParameters.Encoding("m", true, 1.0), 400000),
                new KeiClient$Utils$SimulcastProfile$RtpEncodingEx(new RtpParameters.Encoding("l", true, 2.0), 100000)
        });
        new SimulcastParams(480, 270, 350000, new KeiClient$Utils$SimulcastProfile$RtpEncodingEx[]{
                new KeiClient$Utils$SimulcastProfile$RtpEncodingEx(new RtpParameters.Encoding("m", true, 1.0), 250000),
                new KeiClient$Utils$SimulcastProfile$RtpEncodingEx(new RtpParameters.Encoding("l", true, 2.0), 100000)
        });
        new SimulcastParams(320, 180, 150000, new KeiClient$Utils$SimulcastProfile$RtpEncodingEx[]{
                new KeiClient$Utils$SimulcastProfile$RtpEncodingEx(new RtpParameters.Encoding("l", true, 1.0), 150000)
        });
        new SimulcastParams(0, 0, 150000, new KeiClient$Utils$SimulcastProfile$RtpEncodingEx[]{
                new KeiClient$Utils$SimulcastProfile$RtpEncodingEx(new RtpParameters.Encoding("l", true, 1.0), 150000)
        });
        new SimulcastParams(0, 0, 0, new KeiClient$Utils$SimulcastProfile$RtpEncodingEx[0]);
        // Records each PeerConnection that closeRtcConnection2 has started closing, so a second
        // call returns at once. Weak keys let an entry go once the connection is otherwise
        // unreachable, and the synchronized wrapper keeps add atomic across executor threads.
        connectionSet = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    }

    /**
     * @details 비디오 트랙에 비디오 싱크 연결
     * @return boolean true: 연결 작업 제출(실행기 종료 시 포함), false: 싱크 또는 비디오 트랙 없음
     */
    public static boolean attachSinks2(FeedPreference client, ArrayList sinks) {
        boolean isOkay = true;
        // Returns false without touching the executor when there is no sink to attach or the
        // remote video track has not arrived.
        if (sinks.isEmpty()) {
            LogHelper.log("    Utils::attachSinks(): clientId(", client.tag, ") has no video sink", "KeiUtils");
            return false;
        } else if (client.videoTrack == null) {
            Log.i("KeiUtils", "    Utils::attachSinks(): video track for id(" + client.tag + ") not arrived");
            return false;
        } else {
            Log.i("KeiUtils", "    vid = " + client.videoTrack);
            // Records whether this call created trackHolder; an existing holder is reused and the
            // flag stays false.
            boolean b = false;
            if (client.trackHolder == null) {
                b = true;
                client.trackHolder = new VideoSizeObserver(client);
            }

            // The task gets its own copy, so the caller may change or clear sinks after this
            // returns without affecting the attach on the executor thread.
            ArrayList sinksCopy = new ArrayList<>(sinks);
            try {
                // Attaching runs off the caller's thread; if the executor is already shut down the
                // attach is dropped, but the method still returns true.
                getOrCreateExecutor().submit(new AttachSinksTask(client, sinksCopy, b));
            } catch (RejectedExecutionException e) {
                Log.w("KeiUtils", "attachSinks() executor shut down, skip addSink");
            }
            return isOkay;
        }
    }

    /**
     * Blocks for at most three waits of 1000 ms, about 3 seconds. Returns true once the EDP stop
     * task has finished, including by throwing or being cancelled, because the task then no longer
     * runs. A false result means it may still be running.
     */
    public static boolean awaitEdpStop(Future<?> future) {
        for (int attempt = 1; attempt <= EDP_STOP_AWAIT_MAX_ATTEMPTS; attempt++) {
            try {
                future.get(EDP_STOP_AWAIT_TIME_MS, TimeUnit.MILLISECONDS);
                return true;
            } catch (TimeoutException e) {
                Log.w("KeiUtils", "closeRtcConnection() EDP stop await timeout (" + attempt + "/" + EDP_STOP_AWAIT_MAX_ATTEMPTS + ")");
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return future.isDone();
            } catch (ExecutionException | CancellationException e) {
                return true;
            } catch (Throwable t) {
                return future.isDone();
            }
        }
        // Reached after three timeouts; a task that completed just after the last wait still
        // counts as stopped.
        return future.isDone();
    }

    /**
     * Returns whether sendMessage may log this event and, for a registered event, spends one unit
     * of its budget. Example: the first PING finds 1, stores 0 and returns true; the second PING
     * finds 0 and returns false.
     */
    public static boolean consumeEventBudget(String eventLabel) {
        ParamMap map = messagePriorities;
        if (map.containsKey(eventLabel)) {
            Integer limit = (Integer) map.getOrDefault(eventLabel, 0);
            if (limit != null && limit.intValue() > 0) {
                map.replace(eventLabel, Integer.valueOf(limit.intValue() - 1));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * @details RTC 연결을 안전하게 닫고 리소스 정리
     * @desc EDP 정지가 확인되지 않으면 close()/dispose()를 건너뛰어
     * 네이티브 use-after-free를 피한다.
     */
    public static boolean closeRtcConnection2(PeerConnection connection) {
        // A null connection, or one already recorded by an earlier call, counts as handled and
        // returns true, so no connection is closed or disposed twice.
        if (connection == null || !connectionSet.add(connection)) {
            return true;
        }
        // EDP observer를 먼저 정지
        Future<?> edpStop = EdpStatsRegistry.stopAndRemove(connection);
        // If the stop cannot be confirmed, the connection is left open, rtcCleanupFailed is set on
        // the peer manager when one exists, and the caller gets false.
        if (edpStop != null) {
            if (!awaitEdpStop(edpStop)) {
                // Tasks did not stop — dispose skipped to avoid native use-after-free.
                Log.w("KeiUtils", "closeRtcConnection() EDP stop not confirmed; skip close/dispose to avoid UAF");
                WebRtcPeerConnectionManager wm = ConferenceState.peerManager;
                if (wm != null) wm.rtcCleanupFailed = true;
                return false;
            }
        }

        // The outer try only sees Throwables that are not Exceptions, such as Errors, from the
        // transceiver loop. In that case close and dispose are still attempted before the
        // Throwable is rethrown.
        try {
            try {
                // Transceiver 정리
                List<RtpTransceiver> transceivers = connection.getTransceivers();
                // Each transceiver is stopped before the connection is closed. The first failure
                // ends the loop and the remaining transceivers are skipped, but close and dispose
                // still run.
                for (RtpTransceiver transceiver : transceivers) {
                    transceiver.stop();
                }
            } catch (Exception e) {
                Log.w("KeiUtils", "closeRtcConnection() transceiver cleanup error: " + e.getMessage());
            }
        } catch (Throwable th) {
            try {
                connection.close();
            } catch (Exception e2) {
                LogUtil.logWarning("closeRtcConnection() close error: ", e2.getMessage(), "KeiUtils");
            }
            try {
                connection.dispose();
            } catch (Exception e3) {
                LogUtil.logWarning("closeRtcConnection() dispose error: ", e3.getMessage(), "KeiUtils");
            }
            throw th;
        }
        // PeerConnection 정리
        try {
            // Close and dispose are tried separately, so a close that fails does not prevent
            // dispose.
            connection.close();
        } catch (Exception e) {
            LogUtil.logWarning("closeRtcConnection() close error: ", e.getMessage(), "KeiUtils");
        }
        try {
            // Only a dispose failure makes the result false and sets rtcCleanupFailed; a close
            // failure is only logged.
            connection.dispose();
            return true;
        } catch (Exception e4) {
            LogUtil.logWarning("closeRtcConnection() dispose error: ", e4.getMessage(), "KeiUtils");
            WebRtcPeerConnectionManager wm = ConferenceState.peerManager;
            if (wm != null) wm.rtcCleanupFailed = true;
            return false;
        }
    }

    /**
     * @details RTC 연결을 비동기적으로 닫기
     * @desc 호출측 스레드 비블로킹
     */
    public static void closeRtcConnectionAsync2(PeerConnection connection) {
        // The close runs on the executor and its boolean result is discarded; if the executor is
        // shut down, this call does not close the connection.
        if (connection == null) {
            return;
        }
        try {
            getOrCreateExecutor().submit(() -> closeRtcConnection2(connection));
        } catch (RejectedExecutionException e) {
            Log.w("KeiUtils", "closeRtcConnectionAsync() executor shut down, skip close");
        }
    }

    /**
     * Applies each line to the same object in order, so a later line with the same key replaces
     * the earlier value, and a line that cannot be parsed is logged and left out.
     */
    public static JSONObject buildJsonFromLines(String[] lines) {
        JSONObject options = new JSONObject();
        for (String line : lines) {
            putDottedValue(options, line);
        }
        return options;
    }

    /**
     * Returns clientId itself when that id is known as a feed tag, as the local client or as a
     * publisher key, and an empty string otherwise. Unlike findSubSessionIdByClientId, it never
     * returns a peerConnections key.
     */
    public static String resolveSubSessionId(String clientId) {
        String subSessionId = "";

        for (FeedPreference value : (Collection<FeedPreference>) ConferenceState.peerConnections.values()) {
            if (value != null && clientId.equals(value.tag)) {
                subSessionId = value.tag;
                return subSessionId;
            }
        }

        if (clientId.equals(ConferenceState.clientId)) {
            subSessionId = ConferenceState.clientId;
            return subSessionId;
        }

        // Covers publishers that have no feed in peerConnections.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) ConferenceState.publisherClients).entrySet()) {
            if (((String) entry.getKey()).equals(clientId)) {
                subSessionId = (String) entry.getKey();
                return subSessionId;
            }
        }

        return subSessionId;
    }

    /**
     * Returns the first feed whose tag matches and whose feedName is not "screen", or null; among
     * several matches the map's value iteration order decides.
     */
    public static FeedPreference findNonScreenClient(String clientId) {
        for (FeedPreference value : (Collection<FeedPreference>) ConferenceState.peerConnections.values()) {
            if (value != null && clientId.equals(value.tag) && !value.feedName.equals("screen")) {
                return value;
            }
        }
        return null;
    }

    /**
     * clientType is compared with feedName, which removeFeed treats as "normal" or "screen".
     */
    public static FeedPreference findClientByIdAndType(String clientId, String clientType) {
        for (FeedPreference value : (Collection<FeedPreference>) ConferenceState.peerConnections.values()) {
            if (value != null && clientId.equals(value.tag) && value.feedName.equals(clientType)) {
                return value;
            }
        }

        return null;
    }

    /**
     * Matches on feedId rather than on tag.
     */
    public static FeedPreference findClientByLabel(String clientLabel) {
        for (FeedPreference value : (Collection<FeedPreference>) ConferenceState.peerConnections.values()) {
            if (value != null && clientLabel.equals(value.feedId)) {
                return value;
            }
        }

        return null;
    }

    /**
     * Returns the first feed with this tag whatever its feedName, so when a client has both a
     * normal and a screen feed, either may come back.
     */
    public static FeedPreference findClientById(String clientId) {
        for (FeedPreference value : (Collection<FeedPreference>) ConferenceState.peerConnections.values()) {
            if (value != null && clientId.equals(value.tag)) {
                return value;
            }
        }

        return null;
    }

    /**
     * Returns the peerConnections key of the first feed whose tag equals clientId, or an empty
     * string when none matches; callers treat the empty string as not found.
     */
    public static String findSubSessionIdByClientId(String clientId) {
        String result = "";

        for (Map.Entry<?, ?> entry : ((Map<?, ?>) ConferenceState.peerConnections).entrySet()) {
            FeedPreference client = (FeedPreference) entry.getValue();
            if (client != null) {
                if (clientId.equals(client.tag)) {
                    result = (String) entry.getKey();
                    return result;
                }
            }
        }

        return result;
    }

    /**
     * Lengths of zero or below fall back to 16. Each random byte is shifted from -128..127 to
     * 0..255 and reduced mod 62 to pick a letter or digit; for example, byte -128 gives index 0,
     * 'A', and byte 0 gives 128 % 62 = 4, 'E'.
     */
    public static String randomToken(int length) {
        if (length <= 0) {
            length = 16;
        }
        byte[] bytes = new byte[length];
        new Random().nextBytes(bytes);
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) chars.charAt((bytes[i] + 128) % 62);
        }
        return new String(bytes);
    }

    /**
     * Returns the peer manager's executor whenever a manager exists. Otherwise it returns the
     * fallback executor, creating it under executorLock if none exists or the previous one was
     * shut down.
     */
    public static ExecutorService getOrCreateExecutor() {
        WebRtcPeerConnectionManager manager = ConferenceState.peerManager;
        if (manager != null) {
            return manager.getExecutor();
        }
        ExecutorService executor;
        synchronized (executorLock) {
            if (KeiUtils.singleExecutor == null || KeiUtils.singleExecutor.isShutdown()) {
                KeiUtils.singleExecutor = Executors.newSingleThreadExecutor(new CloseExecutorThreadFactory());
            }
            executor = KeiUtils.singleExecutor;
        }
        return executor;
    }

    /**
     * Levels below 2 and above 2 give "high", and exactly 2 gives "mid". Example: 0 gives high, 2
     * gives mid, and 3 becomes min(max(3,0),2) = 2, which is high.
     */
    public static String qualityLevelName(int level) {
        if (level < 2) {
            return qualityLevels[2];
        } else if (level == 2) {
            return qualityLevels[1];
        } else {
            return qualityLevels[Math.min(Math.max(level, 0), 2)];
        }
    }

    /**
     * isNull is true both when the key is absent and when it holds JSON null, so either case gives
     * an empty string.
     */
    public static String optStringOrEmpty(JSONObject json, String key) {
        if (json.isNull(key)) {
            return "";
        } else {
            return json.optString(key, "");
        }
    }

    /**
     * Each line becomes one JSON field through putDottedValue. For example, "media.audio.mute:
     * true" becomes {"media":{"audio":{"mute":true}}}, and a quoted value such as the roomToken
     * becomes a string.
     */
    public static void sendAudioPublish(WebSocket audioSocket) {
        JSONObject msg = buildJsonFromLines(
                new String[]{"event: 'PUBLISH'",
                        StringConcat.concat("roomToken: '", ConferenceState.accessToken, "'"),
                        StringConcat.concat("userId: '", ConferenceState.clientId, "'"),
                        StringConcat.concat("label: '", ConferenceState.iceConfig.toString(), "'"),
                        "publisherType: 'audio'",
                        "media.audio.mute: " + ((FlagHolder) ConferenceState.sendStats.primary).flag
                });
        sendMessage("KeiWs", audioSocket, msg);
    }

    /**
     * streamType is used only as the log tag passed to sendMessage. The screen-sharing flag
     * chooses between options.svc.enable and options.simulcast.enable, and both take
     * ConferenceState.muted.
     */
    public static void sendVideoPublish(WebSocket videoSocket, String streamType) {
        JSONObject msg = buildJsonFromLines(
                new String[]{"event: 'PUBLISH'",
                        StringConcat.concat("roomToken: '", ConferenceState.accessToken, "'"),
                        StringConcat.concat("userId: '", ConferenceState.clientId, "'"),
                        StringConcat.concat("label: '", ConferenceState.mediaConfig.toString(), "'"),
                        "media.video.mute: " + ((FlagHolder) ConferenceState.sendStats.secondary).flag,
                        "media.audio.mute: " + ((FlagHolder) ConferenceState.sendStats.primary).flag,
                        (ConferenceState.screenSharing ? "options.svc.enable: " + ConferenceState.muted
                                : "options.simulcast.enable: " + ConferenceState.muted),
                        "publisherType: 'normal'"
                });
        sendMessage(streamType, videoSocket, msg);
    }

    /**
     * Parses one "a.b.c: value" line into obj, creating missing intermediate objects. Values in
     * single or double quotes become strings without the quotes, true and false become booleans,
     * integers become ints and {} becomes an empty object; any other form is logged and skipped.
     */
    public static void putDottedValue(JSONObject obj, String dottedKey) {
        try {
            // Splits at the first colon only, so a value may itself contain colons.
            String[] split1 = dottedKey.split(":", 2);
            if (split1.length != 2) {
                throw new Exception();
            }
            String[] split2 = split1[0].split("[.]");
            if (split2.length == 0) {
                throw new Exception();
            }
            for (int i = 0; i < split2.length; i++) {
                String key = split2[i];
                // Every key but the last names an object to descend into. If such a key already
                // holds a value that is not an object, getJSONObject throws and the line is
                // reported as unparsable, with any objects created so far left in place.
                if (i < split2.length - 1) {
                    if (!obj.has(key)) {
                        obj.put(key, new JSONObject());
                    }
                    obj = obj.getJSONObject(key);
                } else {
                    String value = split1[1].trim();
                    // A lone quote has length 1, so it is not treated as a quoted empty string.
                    if (value.length() >= 2 && (value.startsWith("'") && value.endsWith("'") ||
                            value.startsWith("\"") && value.endsWith("\""))) {
                        value = value.substring(1, value.length() - 1);
                        obj.put(key, value);
                    } else if (value.equals("true")) {
                        obj.put(key, true);
                    } else if (value.equals("false")) {
                        obj.put(key, false);
                    } else if (value.matches("^[+-]?[0-9]+($|.[0-9]+$)")) {
                        obj.put(key, Integer.parseInt(value));
                    } else if (value.equals("{}")) {
                        obj.put(key, new JSONObject());
                    } else {
                        Log.w("KeiUtils", dottedKey + " not implemented");
                    }
                }
            }
        } catch (Exception e) {
            Log.w("KeiUtils", dottedKey + " cannot be parsed");
        }
    }

    /**
     * Ids without the VM#whaleVM prefix are returned unchanged. Otherwise the text after
     * "VM#whale" is cut at the first underscore and shortened to its first five characters, an
     * underscore and its last character; for example, "VM#whaleVMabcdefg_x" gives "VMabcdefg",
     * then "VMabc_g".
     */
    public static String shortenVmId(String rawVmId) {
        if (!rawVmId.startsWith("VM#whaleVM")) {
            return rawVmId;
        }

        // "VM#whale" 이후부터 사용
        String rest = rawVmId.substring(8);

        int underscore = rest.indexOf('_');
        if (underscore != -1) {
            rest = rest.substring(0, underscore);
        }

        String head = rest.length() >= 5 ? rest.substring(0, 5) : rest;
        char tail = !rest.isEmpty() ? rest.charAt(rest.length() - 1) : '_';
        return head + "_" + tail;
    }

    public static void removeFeed(String subSessionId) {
        // 맵에 없는 경우 종료한다.
        FeedPreference feed = (FeedPreference) ConferenceState.peerConnections.get(subSessionId);
        if (feed == null) {
            LogHelper.log("Utils.removeFeed(): subSessionId(", subSessionId, ") not found", "KeiUtils");
            return;
        }
        String clientId = feed.tag;

        // Resolved while the feed is still in ConferenceState.peerConnections. After the removal below, a client
        // known only through this feed would resolve to "".
        String matchKey = resolveSubSessionId(clientId);

        // 피드 종료를 위해 값들 정리
        PeerConnection connection = feed.peerConnection;

        // The connection is taken out first, and the fields are cleared so the removed
        // FeedPreference no longer points at the connection that is about to be closed.
        feed.peerConnection = null;
        feed.videoTrack = null;

        // The map entry is removed before the asynchronous close is queued, so any lookup made
        // after this point no longer finds the feed.
        ConferenceState.peerConnections.remove(subSessionId);

        // 자원/재생상태 정리
        closeRtcConnectionAsync2(connection);
        // Only a "normal" feed removes the client from publisherClients and reports it as
        // disconnected. A "screen" feed reports the screen share under matchKey as ended, and any
        // other feed name notifies no listener.
        if (feed.feedName.equals("normal")) {
            ConferenceState.publisherClients.remove(clientId);

            MemberUpdateParams updated = new MemberUpdateParams();
            updated.disconnectedMembers.add(clientId);
            ConferenceState.sessionListener.onUpdated(updated);
        } else if (feed.feedName.equals("screen")) {
            ConferenceState.sessionListener.onScreenShareUpdated(matchKey, "", false);
        }
    }

    /**
     * Removes the first feed tagged with userId and reports the user as disconnected through
     * onUpdated at most once.
     */
    public static void removeFeedByUserId(String userId) {
        // userId가 비어있을 경우 실행 스킵
        if (userId.isEmpty()) {
            LogHelper.log("Utils.removeFeedByUserId(): UserId(", userId, ") not found", "KeiUtils");
            return;
        }

        // An empty result means no feed in peerConnections carries this tag.
        String subSessionId = findSubSessionIdByClientId(userId);
        if (subSessionId.isEmpty()) {
            // A publisher without a feed is still reported and removed; here the listener is
            // notified before the entry is removed.
            if (ConferenceState.publisherClients.containsKey(userId)) {
                MemberUpdateParams updated = new MemberUpdateParams();
                updated.disconnectedMembers.add(userId);
                ConferenceState.sessionListener.onUpdated(updated);
                ConferenceState.publisherClients.remove(userId);
            } else {
                LogHelper.log("Utils.removeFeedByUserId(): Matched key(", userId, ") not found", "KeiUtils");
            }
        } else {
            removeFeed(subSessionId);

            // For a "normal" feed, removeFeed has already removed userId from publisherClients and
            // notified the listener. This block therefore fires only when the removed feed was of
            // another type, such as a screen feed, and the user is still a publisher.
            if (ConferenceState.publisherClients.containsKey(userId)) {
                MemberUpdateParams updated = new MemberUpdateParams();
                updated.disconnectedMembers.add(userId);
                ConferenceState.sessionListener.onUpdated(updated);
                ConferenceState.publisherClients.remove(userId);
            }
        }
    }

    /**
     * An id that is absent or maps to null is only logged.
     */
    public static void removeVideoListener(String id) {
        if (ConferenceState.peerTracks.get(id) == null) {
            LogHelper.log("Utils.removeVideoListener(): clientId(", id, ") not found", "KeiUtils");
        } else {
            ConferenceState.peerTracks.remove(id);
        }
    }

    public static void removeVideoListenerByUserId(String userId) {
        // userId가 비어있을 경우 실행 스킵
        if (userId.isEmpty()) {
            LogHelper.log("Utils.removeVideoListenerByUserId(): UserId(", userId, ") not found", "KeiUtils");
            return;
        }

        // subSessionId 조회
        String subSessionId = findSubSessionIdByClientId(userId);
        if (subSessionId.isEmpty()) {
            LogHelper.log("Utils.removeVideoListenerByUserId(): Matched key(", userId, ") not found", "KeiUtils");
            return;
        } else {
            // The feed found here has a tag equal to userId, so removeVideoListener drops the
            // peerTracks entry keyed by userId.
            FeedPreference feed = (FeedPreference) ConferenceState.peerConnections.get(subSessionId);
            if (feed != null) {
                // removeVideoListener 호출
                removeVideoListener(feed.tag);
            }
        }
    }

    /**
     * wss must be a WebSocket. A null socket drops the message.
     */
    public static void sendMessage(String ws, WebSocket wss, JSONObject json) {
        if (wss == null) {
            Log.w("KeiUtils", "Utils.send() ignored");
            return;
        }

        // A missing event or sessionId gives an empty string, so a message without an event skips
        // both checks below and gets a bare random txid.
        String event = json.optString("event");
        String sessionId = json.optString("sessionId");

        // Stream and ICE messages are sent only while localStats.primary reads JOINED. They then
        // fall through to the sessionId check that UNSUBSCRIBE and UNPUBLISH also need; all other
        // events skip both checks.
        switch (event) {
            case "ICE_CANDIDATE":
            case "PAUSE_STREAM":
            case "RESUME_STREAM":
            case "MEDIA_STATE":
            case "CHANGE_STREAM":
                // 회의 참여 중이 아니면 전송하지 않음
                if (!((String) ConferenceState.localStats.primary).equalsIgnoreCase("JOINED")) {
                    Log.w("KeiUtils", "Utils.send() ignored: not in conference: " + event);
                    return;
                }
                // 세션 확인으로 이어짐
            case "UNSUBSCRIBE":
            case "UNPUBLISH":
                if (sessionId.isEmpty()) {
                    Log.i("KeiUtils", "Utils.send() failed: invalid session: " + event);
                    return;
                }
                break;
        }

        String txid = null;
        boolean criticalEvent = false;

        // A txid supplied by the caller is kept as it is.
        if (!(txid = optStringOrEmpty(json, "txid")).isEmpty()) {
            // txid 가 이미 지정된 경우
            if (!event.equals("PONG")) { // PONG는 로그 제외
                Log.w("KeiUtils", "#### txid pre-assigned: " + event);
            }
        } else { // txid가 지정되지 않은 경우 접두어와 난수로 생성
            String prefix = "";
            if (event.isEmpty()) {
                txid = randomToken(15);
            } else {
                // Every listed event clears criticalEvent, so only events missing from this switch
                // are logged as critical together with their txid.
                criticalEvent = true;
                switch (event) {
                    case "ICE_CANDIDATE":
                        prefix = "ICECAN";
                        criticalEvent = false;
                        break;
                    case "PAUSE_STREAM":
                        prefix = "PA_STM";
                        criticalEvent = false;
                        break;
                    case "UNSUBSCRIBE":
                        prefix = "UNSUB";
                        criticalEvent = false;
                        break;
                    case "RESUME_STREAM":
                        prefix = "RE_STM";
                        criticalEvent = false;
                        break;
                    case "MEDIA_STATE":
                        prefix = "MEDSTA";
                        criticalEvent = false;
                        break;
                    case "SUBSCRIBE":
                        prefix = "SUB";
                        criticalEvent = false;
                        break;
                    case "UNPUBLISH":
                        prefix = "UNPUB";
                        criticalEvent = false;
                        break;
                    case "JOIN":
                        prefix = "JOIN";
                        criticalEvent = false;
                        break;
                    case "PONG":
                        prefix = "PONG";
                        criticalEvent = false;
                        break;
                    case "LEAVE":
                        prefix = "LEAVE";
                        criticalEvent = false;
                        break;
                    case "PUBLISH":
                        prefix = "PUB";
                        criticalEvent = false;
                        break;
                    case "CHANGE_STREAM":
                        prefix = "CH_STM";
                        criticalEvent = false;
                        break;
                    case "SUBSCRIBE_ANSWER":
                        prefix = "SUB_AN";
                        criticalEvent = false;
                        break;
                    case "RECOVER":
                        prefix = "RECOV";
                        criticalEvent = false;
                        break;
                    case "PUBLISH_OFFER":
                        prefix = "PUB_OF";
                        criticalEvent = false;
                        break;
                    default:
                        // An unknown event uses its first six characters; for example, "RECONNECT"
                        // gives the prefix "RECONN".
                        prefix = event.length() > 6 ? event.substring(0, 6) : event;
                        break;
                }
                // The random part has 14 minus the prefix length characters, so every generated
                // txid is 15 characters long; for example, "PUB-" plus 11 characters, or a
                // six-letter prefix, a dash and 8 characters.
                txid = StringConcat.concat(prefix, "-", randomToken(14 - prefix.length()));
                if (criticalEvent) {
                    Log.w("KeiUtils", "#### " + event + " - txid: " + txid);
                }
            }
            // If the put fails, the message is sent without a txid.
            try {
                json.put("txid", txid);
            } catch (JSONException e) {
            }
        }

        String msg = json.toString();

        // 이벤트별 로그 허용 횟수에 따라 조건부로 로그를 남김
        boolean logAllowed = consumeEventBudget(event);
        // The budget is spent only by messages that reach this point, so dropped messages do not
        // use it up. The two offer and answer events log only their name, not the message body.
        if (logAllowed) {
            if (event.equals("PUBLISH_OFFER")) {
                Log.i(ws, "\u25B6\u25B6\u25B6 " + event + ": ...");
            } else if (event.equals("PUBLISH_ANSWER")) {
                Log.i(ws, "\u25B6\u25B6\u25B6 " + event + ": ...");
            } else {
                Log.i(ws, "\u25B6\u25B6\u25B6 " + event + ": " + msg);
            }
        }

        wss.send(msg);
    }
}
