/*
 * Holds conference-wide constants and helpers: log tags, delay values, the breakout main-room
 * marker and the default media server code. sendLogToNelo formats the conference info and
 * key/value pairs into one text. It then hands that text, with an optional Throwable, to the
 * WorksOn event receiver.
 */
package com.naver.workson.pure.sdk;

import android.text.TextUtils;
import android.util.Pair;

import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.ConferenceInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ConferenceConstants {

    String ID_TAG = "id";
    String NAME_TAG = "name";
    String BREAKOUT_ROOM_LOCATION_PRE_FIX = "BREAKOUT_ROOM_";

    String BREAKOUT_ROOM_MAIN_ID = "__MAIN_ROOM__";
    String OVERLAY_FRAME_REMOVE_PARAMETER = "REMOVE";
    @SuppressWarnings("WeakerAccess")
    String NELO_LOG_CODE = "WhaleOn";
    String LOGGING_TAG_BREAKOUT_ROOMS = "Breakout_OkHttp";
    String LOGGING_TAG_MEMBER = "member_log";
    String NELO_METHOD_TAG = "method";
    String NELO_CLASS_TAG = "class";
    String NELO_MESSAGE_TAG = "message";
    String NELO_ROOM_ID_TAG = "roomId";
    String NELO_MESSAGE_ROOM_ID_TAG = "messageRoomId";
    String NELO_SESSION_ID_TAG = "sessionId";
    /**
     * Sixty seconds: 1000 ms times 60 gives 60000 ms.
     */
    int SESSION_IO_RETRY_WAITING_MAX_MILLIS = 1000 * 60;
    long DELAY_TIME_FOR_ALL = 2000;
    long DELAY_TIME_FOR_MIC = 500;
    long DELAY_TIME_FOR_UI = 1500;

    static String getDefaultMediaServer() {
        return MediaServer.MEDIA_SERVER_IRIS;
    }

    /**
     * TextUtils.equals accepts null, so a null id returns false.
     */
    static boolean isMainBreakoutRoomId(String breakoutRoomId) {
        return TextUtils.equals(BREAKOUT_ROOM_MAIN_ID, breakoutRoomId);
    }

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    @SafeVarargs
    static <K extends String, V extends String> void sendLogToNelo(
            ConferenceInfo conferenceInfo,
            Throwable t,
            Pair<K, V>... pairs) {
        try {
            // Returns early when there is neither an exception nor any pair, even if
            // conferenceInfo is set.
            if (t == null && pairs.length == 0) {
                return;
            }
            StringBuilder log = new StringBuilder();
            // When present, the conference info comes first, followed by a blank line. For
            // example, info plus the pair ("roomId", "r1") produces the info, a blank line, then
            // "roomId: r1".
            if (conferenceInfo != null) {
                log.append(conferenceInfo);
                log.append("\n\n");
            }
            if (pairs != null) {
                for (Pair<K, V> pair : pairs) {
                    log.append(pair.first);
                    log.append(": ");
                    log.append(pair.second);
                    log.append("\n");
                }
            }
            WorksOn.getEventReceiver().wLogSendErrorLog(NELO_LOG_CODE, log.toString(), t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface MediaServer {
        String MEDIA_SERVER_IRIS = "I:1.0";
    }
}
