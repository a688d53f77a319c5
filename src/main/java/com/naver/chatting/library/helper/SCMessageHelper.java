/*
 * Builds the JSON frames the chat client sends to the server, plus the acknowledgement frame it
 * returns. Each builder produces an envelope whose cmd comes from the CMD_ constants, with a
 * nested bdy object holding that command's fields. Most builders make their own envelope,
 * typically ver 2, svcid, cid, sid and often tid. The others start from the envelope that
 * CommonRequestParams.getJSONObject supplies and add only cmd and bdy. In the chat-send builders a
 * retry flag picks between paired codes. Every builder rethrows a JSONException as a
 * RuntimeException. The class keeps no mutable state: its only statics are the constants, INSTANCE
 * and LIB_VERSION.
 */
package com.naver.chatting.library.helper;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.naver.chatting.library.model.BlindType;
import com.naver.chatting.library.model.BlockType;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.CommonRequestParams;
import com.naver.chatting.library.model.ConnectAuthType;
import com.naver.chatting.library.model.LiveChatMessage;
import com.naver.chatting.library.model.LoungeChatMessage;
import com.naver.chatting.library.model.UserKey;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//메시지 관련 도우미 클래스
public final class SCMessageHelper {
    /**
     * Values written into the cmd field of a frame, so changing one changes what the server
     * receives for that command.
     */
    public static final int CMD_93001 = 93001;
    public static final int CMD_94103 = 94103;
    public static final int CMD_93101 = 93101;
    public static final int CMD_93201 = 93201;
    public static final int CMD_93011 = 93011;
    public static final int CMD_93009 = 93009;
    public static final int CMD_93004 = 93004;
    public static final int CMD_80000 = 80000;
    public static final int CMD_83001 = 83001;
    public static final int CMD_4001 = 4001;
    public static final int CMD_4002 = 4002;
    public static final int CMD_4003 = 4003;
    public static final int CMD_4004 = 4004;
    public static final int CMD_4005 = 4005;
    public static final int CMD_4006 = 4006;
    public static final int CMD_4007 = 4007;
    public static final int CMD_BLIND_MESSAGE = 4008;
    public static final int CMD_4009 = 4009;
    public static final int CMD_4010 = 4010;
    public static final int CMD_4011 = 4011;
    public static final int CMD_4015 = 4015;
    public static final int CMD_4102 = 4102;
    public static final int CMD_4103 = 4103;
    public static final int CMD_4201 = 4201;
    public static final int CMD_GET_MESSAGE_RANGE = 5001;
    public static final int CMD_DELETE_MESSAGES = 5002;
    public static final int CMD_GET_RECENT_MESSAGES = 5003;
    public static final int CMD_GET_MESSAGES_BY_TID = 5004;
    public static final int CMD_GET_LATEST_UPDATE = 5005;
    public static final int CMD_RESPONSE = 10000;
    public static final int CMD_GET_UPDATE_TIME = 5006;
    public static final int CMD_LOGIN = 100;
    public static final int CMD_GET_RANGE_COUNT = 5007;
    public static final int CMD_AUTH_UPDATE = 104;
    public static final int CMD_GET_CHANNEL_INFO = 5008;
    public static final int CMD_10100 = 10100;
    public static final int CMD_GET_RECENT_COUNT = 5101;
    /**
     * The heartbeat frame carries this code, so a cmd of zero is a real command value here.
     */
    public static final int CMD_HEARTBEAT = 0;
    public static final int CMD_GET_MESSAGES_BY_TIME = 5103;
    /**
     * Shares its value with CMD_RESPONSE, so an incoming cmd compares equal to either name.
     * buildResponse writes this one.
     */
    public static final int CMD_RESPONSE_ACK = 10000;
    public static final int CMD_94001 = 94001;
    public static final int CMD_SEND_MESSAGE = 3001;
    public static final int CMD_94002 = 94002;
    public static final int CMD_SEND_CHAT = 3101;
    public static final int CMD_94003 = 94003;
    public static final int CMD_RESEND_CHAT = 3102;
    public static final int CMD_94004 = 94004;
    public static final int CMD_SEND_CHAT_WITH_TID = 3201;
    public static final int CMD_94005 = 94005;
    public static final int CMD_RESEND_CHAT_WITH_TID = 3202;
    public static final int CMD_94006 = 94006;
    public static final int CMD_13001 = 13001;
    public static final int CMD_94007 = 94007;
    public static final int CMD_MESSAGE_SYNC = 3004; //message sync
    public static final int CMD_93102 = 93102;
    public static final int CMD_13004 = 13004;
    public static final int CMD_93202 = 93202;
    public static final int CMD_3005 = 3005;
    public static final int CMD_94011 = 94011;
    public static final int CMD_13005 = 13005;
    public static final int CMD_94015 = 94015;
    public static final int CMD_CUSTOM = 3006;
    public static final int CMD_93006 = 93006;
    public static final int CMD_EMOTION = 3007;
    public static final int CMD_94008 = 94008;
    public static final int CMD_HIDE_MESSAGE = 3008;
    public static final int CMD_93007 = 93007;
    public static final int CMD_3009 = 3009;
    public static final int CMD_93012 = 93012;
    public static final int CMD_DIRECT_MESSAGE = 3011;
    public static final int CMD_94010 = 94010;
    public static final int CMD_BLOCK = 3010;
    public static final int CMD_94009 = 94009;
    public static final int CMD_3012 = 3012;
    public static final int CMD_94102 = 94102;
    public static final int CMD_90000 = 90000;
    public static final int CMD_94201 = 94201;
    /**
     * Singleton assigned in the static block. getLibVersion is the only instance method, and it is
     * reached through this object.
     */
    @NotNull
    public static final SCMessageHelper INSTANCE;
    /**
     * Sent to the server as libVer in the login and auth-update bodies, and returned by
     * getLibVersion.
     */
    @NotNull
    public static final String LIB_VERSION;

    static {
        // The class is initialized before any of its static methods runs, so INSTANCE and
        // LIB_VERSION are always set when a builder reads them.
        SCMessageHelper helper = new SCMessageHelper();
        INSTANCE = helper;
        LIB_VERSION = "4.7.0-SNAPSHOT";
    }

    /**
     * Builds the blind request for a lounge message. The envelope comes from common with cmd and
     * svcid added, and the body names the channel, the message number, the blind type by enum name
     * and the target user. channelKey and blindUserId are sent as their toString forms.
     */
    @NotNull
    public static JSONObject buildBlindMessageRequest(@NotNull String serviceId, @NotNull ChannelKey channelKey, @NotNull UserKey blindUserId, @NotNull CommonRequestParams common, @NotNull LoungeChatMessage message, @NotNull BlindType blindType) {
        int cmd = CMD_BLIND_MESSAGE;
        try {
            Gson gson = new Gson();
            JSONObject reqJson = common.getJSONObject();
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", serviceId);
            JSONObject bdyJson = new JSONObject();
            bdyJson.put("serviceId", serviceId);
            bdyJson.put("channelId", channelKey.get().toString());
            bdyJson.put("messageNo", message.getMessageNo());
            bdyJson.put("blindType", blindType.name());
            bdyJson.put("blindUserId", blindUserId.get().toString());
            // Gson serializes the whole message into a JSON string that is stored as a string
            // value. The receiver therefore gets it as text inside bdy, not as a nested object.
            bdyJson.put("message", gson.toJson(message));
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            // JSONException is a checked exception. Wrapping it here, as every builder does, lets
            // callers skip the try block, and a failure surfaces as an unchecked exception that
            // keeps the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a block or unblock request under a single command code. block travels as a JSON
     * boolean, beside the target member key and the block type by enum name.
     */
    @NotNull
    public static JSONObject buildBlockRequest(@NotNull CommonRequestParams common, @NotNull String targetMemberKey, boolean block, @NotNull BlockType blockType) {
        int cmd = CMD_BLOCK;
        try {
            JSONObject reqJson = common.getJSONObject();
            reqJson.put("cmd", cmd);
            JSONObject bdyJson = new JSONObject();
            bdyJson.put("targetMemberKey", targetMemberKey);
            bdyJson.put("block", block);
            bdyJson.put("blockType", blockType.name());
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds an emotion request on its own version-2 envelope, passing messageNo and
     * emotionTypeCode through unchanged. tid is the wall-clock time in milliseconds at build time,
     * so two frames built in the same millisecond share a tid.
     */
    @NotNull
    public static JSONObject buildEmotionRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, long messageNo, int emotionType, @NotNull UserKey userId) {
        int ver = 2;
        int cmd = CMD_EMOTION;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            // cid stores the raw value that get() returns, not its toString as the blind request
            // does. userId below is handled the same way.
            reqJson.put("cid", cid.get());
            // org.json's put removes the name when the value is null. A null sid therefore yields
            // an envelope with no sid key at all, and the same holds for every nullable field in
            // this class.
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());

            //bdy
            JSONObject bdyJson = new JSONObject();
            bdyJson.put("messageNo", messageNo);
            bdyJson.put("emotionTypeCode", emotionType);
            bdyJson.put("userId", userId.get());
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a custom frame whose body is copied entry by entry from the custom map. Unlike most
     * builders, the caller supplies tid, as a string.
     */
    @NotNull
    public static JSONObject buildCustomRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, @NotNull String tid, @NotNull Map<String, ? extends Object> custom) {
        int ver = 2;
        int cmd = CMD_CUSTOM;

        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("tid", tid);
            reqJson.put("svcid", svcid);
            reqJson.put("sid", sid);
            reqJson.put("cid", cid.get());

            //bdy
            JSONObject bdyJson = new JSONObject();
            // Each map key becomes a bdy key holding its value as given. A key mapped to null is
            // left out, because put with null removes the name. A value org.json rejects, such as
            // a NaN double, raises JSONException.
            Iterator<String> iterator = custom.keySet().iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                bdyJson.put(key, custom.get(key));
            }

            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a hide or unhide request for a live chat message. The message is identified by its
     * author's user key and its message time, not by a message number, and hide travels as a JSON
     * boolean.
     */
    @NotNull
    public static JSONObject buildHideMessageRequest(@NotNull CommonRequestParams common, @NotNull LiveChatMessage message, boolean hide) {
        int cmd = CMD_HIDE_MESSAGE;
        try {
            JSONObject reqJson = common.getJSONObject();
            reqJson.put("cmd", cmd);
            JSONObject bdyJson = new JSONObject();
            bdyJson.put("targetMemberKey", message.getUserKey());
            bdyJson.put("messageTime", message.getMessageTime());
            bdyJson.put("hide", hide);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a sync request whose body carries only msgSn. This envelope sets no tid.
     */
    @NotNull
    public static JSONObject buildMessageSyncRequest(@NotNull String serviceId, @NotNull ChannelKey channelKey, @Nullable String sessionId, int msgSn) {
        int ver = 2;
        int cmd = CMD_MESSAGE_SYNC; //message sync
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", serviceId);
            reqJson.put("sid", sessionId);
            reqJson.put("cid", channelKey.get());

            //bdy
            JSONObject bdyJson = new JSONObject();
            bdyJson.put("msgSn", msgSn);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the login frame. The envelope identifies the service, channel and session. The body
     * carries the user, the token and a device description read from the running system: OS
     * release, model, default locale and time zone ID.
     */
    @NotNull
    public static JSONObject buildLoginRequest(@NotNull ConnectAuthType authType, @NotNull String serviceId, @Nullable String accessTokenType, @NotNull String accessToken, @Nullable String sessionId, @NotNull ChannelKey channelKey, @NotNull UserKey userKey, @NotNull String deviceUuid, @Nullable JSONObject deviceProfile) {
        int ver = 2;
        int cmd = CMD_LOGIN;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", serviceId);
            reqJson.put("cid", channelKey.get());
            // tid comes from SystemClock.currentThreadTimeMillis, the milliseconds the calling
            // thread has been running. Most other builders use wall-clock time instead.
            reqJson.put("tid", SystemClock.currentThreadTimeMillis());
            reqJson.put("sid", sessionId);
            JSONObject bdyJson = new JSONObject();
            bdyJson.put("uid", userKey.get());
            // Every login sends this same fixed device type code.
            bdyJson.put("devType", 3101);
            bdyJson.put("accTkn", accessToken);
            // accTknType is sent only when it is non-null and non-empty. An empty string is
            // treated like a missing type and the key is omitted.
            if (accessTokenType != null && accessTokenType.length() != 0) {
                bdyJson.put("accTknType", accessTokenType);
            }
            bdyJson.put("libVer", LIB_VERSION);
            bdyJson.put("auth", authType.name());
            bdyJson.put("osVer", Build.VERSION.RELEASE);
            bdyJson.put("devName", Build.MODEL);
            bdyJson.put("locale", Locale.getDefault());
            bdyJson.put("timezone", Calendar.getInstance().getTimeZone().getID());
            bdyJson.put("uuid", deviceUuid);
            // Profile fields are copied after the fixed fields, so a profile key such as uid or
            // locale replaces the value set above. names() returns null for an empty object, which
            // the length check guards against.
            if (deviceProfile != null && deviceProfile.length() > 0) {
                JSONArray keys = deviceProfile.names();
                int length = keys.length();
                int i = 0;
                while (i < length) {
                    String key = keys.getString(i);
                    bdyJson.put(key, deviceProfile.get(key));
                    i++;
                }
                reqJson.put("bdy", bdyJson);
                return reqJson;
            }

            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a delete request for a set of message numbers. The array follows the set's iteration
     * order, and an empty set sends an empty messageNoList.
     */
    @NotNull
    public static JSONObject buildDeleteMessagesRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, @NotNull Set<Integer> messageNoList) {
        int ver = 2;
        int cmd = CMD_DELETE_MESSAGES;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());

            JSONObject bdyJson = new JSONObject();
            bdyJson.put("messageNoList", new JSONArray((Collection) messageNoList));
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a range fetch whose long bounds, fromMessageNo and toMessageNo, are passed through
     * unchanged in the order given.
     */
    @NotNull
    public static JSONObject buildMessageRangeRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, long fromMessageNo, long toMessageNo) {
        int ver = 2;
        int cmd = CMD_GET_MESSAGE_RANGE;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());

            JSONObject bdyJson = new JSONObject();
            bdyJson.put("fromMessageNo", fromMessageNo);
            bdyJson.put("toMessageNo", toMessageNo);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a query whose body carries only updateTime. Apart from the command code it matches
     * buildUpdateTimeRequest, so a change to one envelope should be mirrored in the other.
     */
    @NotNull
    public static JSONObject buildLatestUpdateRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, long updateTime) {
        int ver = 2;
        int cmd = CMD_GET_LATEST_UPDATE;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());

            JSONObject bdyJson = new JSONObject();
            bdyJson.put("updateTime", updateTime);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same frame shape as buildLatestUpdateRequest; only the command code differs.
     */
    @NotNull
    public static JSONObject buildUpdateTimeRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, long updateTime) {
        int ver = 2;
        int cmd = CMD_GET_UPDATE_TIME;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());

            JSONObject bdyJson = new JSONObject();
            bdyJson.put("updateTime", updateTime);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a lookup by transaction IDs. tidList becomes a JSON array in list order, with any
     * duplicates kept.
     */
    @NotNull
    public static JSONObject buildTidListRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, @NotNull List<Long> tidList) {
        int ver = 2;
        int cmd = CMD_GET_MESSAGES_BY_TID;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());

            JSONObject bdyJson = new JSONObject();
            bdyJson.put("tidList", new JSONArray((Collection) tidList));
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same body fields as buildMessageRangeRequest, but the bounds are int here. Message
     * numbers above Integer.MAX_VALUE cannot be expressed through this builder.
     */
    @NotNull
    public static JSONObject buildRangeCountRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, int fromMessageNo, int toMessageNo) {
        int ver = 2;
        int cmd = CMD_GET_RANGE_COUNT;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());

            JSONObject bdyJson = new JSONObject();
            bdyJson.put("fromMessageNo", fromMessageNo);
            bdyJson.put("toMessageNo", toMessageNo);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body carries a reference messageNo and a recentMessageCount, both sent as given.
     */
    @NotNull
    public static JSONObject buildRecentMessagesRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, int messageNo, int recentMessageCount) {
        int ver = 2;
        int cmd = CMD_GET_RECENT_MESSAGES;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());

            JSONObject bdyJson = new JSONObject();
            bdyJson.put("messageNo", messageNo);
            bdyJson.put("recentMessageCount", recentMessageCount);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Channel info takes no parameters, so the frame is the envelope alone with no bdy key. The
     * heartbeat, by contrast, sends an empty bdy.
     */
    @NotNull
    public static JSONObject buildChannelInfoRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid) {
        int ver = 2;
        int cmd = CMD_GET_CHANNEL_INFO;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a chat send on the common envelope. isRetry switches the code: false gives
     * CMD_SEND_CHAT (3101) and true gives CMD_RESEND_CHAT (3102).
     */
    @NotNull
    public static JSONObject buildSendMessageRequest(@NotNull CommonRequestParams common, int msgTypeCode, @Nullable String message, @Nullable String extras, @Nullable String deviceUuid, boolean isRetry, long msgTid) {
        int cmd = CMD_SEND_CHAT;
        if (isRetry) {
            cmd = CMD_RESEND_CHAT;
        }
        try {
            JSONObject reqJson = common.getJSONObject();
            reqJson.put("cmd", cmd);
            JSONObject bdyJson = new JSONObject();
            bdyJson.put("msgTypeCode", msgTypeCode);
            bdyJson.put("msg", message);
            // The caller's msgTid is written under msgTime here. buildSendMessageWithTidRequest
            // writes the same argument under msgTid.
            bdyJson.put("msgTime", msgTid);
            bdyJson.put("profile", deviceUuid);
            // TextUtils.isEmpty is true for both null and an empty string, so extras appears only
            // when it has at least one character.
            if (!TextUtils.isEmpty(extras)) {
                bdyJson.put("extras", extras);
            }
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The body carries only recentMessageCount.
     */
    @NotNull
    public static JSONObject buildRecentCountRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, int recentMessageCount) {
        int ver = 2;
        int cmd = CMD_GET_RECENT_COUNT;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());

            JSONObject bdyJson = new JSONObject();
            bdyJson.put("recentMessageCount", recentMessageCount);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works like buildSendMessageRequest but uses the tid-carrying pair of codes: isRetry false
     * gives 3201 and true gives 3202. msgTid is sent under its own name.
     */
    @NotNull
    public static JSONObject buildSendMessageWithTidRequest(@NotNull CommonRequestParams common, boolean isRetry, int msgTypeCode, @Nullable String message, @Nullable String extras, @Nullable String deviceUuid, long msgTid) {
        int cmd = CMD_SEND_CHAT_WITH_TID;
        if (isRetry) {
            cmd = CMD_RESEND_CHAT_WITH_TID;
        }
        try {
            JSONObject reqJson = common.getJSONObject();
            reqJson.put("cmd", cmd);
            JSONObject bdyJson = new JSONObject();
            bdyJson.put("msgTypeCode", msgTypeCode);
            bdyJson.put("msg", message);
            bdyJson.put("profile", deviceUuid);
            if (!TextUtils.isEmpty(extras)) {
                bdyJson.put("extras", extras);
            }
            bdyJson.put("msgTid", msgTid);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a text send on its own version-2 envelope with command 3001, whatever retry says.
     * retry and async only add envelope flags, and this envelope has no tid.
     */
    @NotNull
    public static JSONObject buildSendTextRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, int messageType, long msgTid, boolean retry, @Nullable String message, @Nullable String custom, boolean async, @Nullable List<UserKey> mentionUserKeys) {
        int ver = 2;
        int cmd = CMD_SEND_MESSAGE; //3001
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            // async is written as a JSON boolean, and only when true. A false value leaves the key
            // out rather than sending false.
            if (async) {
                reqJson.put("async", true);
            }
            if (retry) {
                // retry is written as the string "true", not a boolean, and only on retries.
                reqJson.put("retry", String.valueOf(retry));
            }

            JSONObject bdyJson = new JSONObject();
            bdyJson.put("msgTypeCode", messageType);
            bdyJson.put("msg", message);
            bdyJson.put("msgTid", msgTid);
            // A null list leaves mentionUserIdList out, while an empty list sends an empty array.
            // Each UserKey object is put as it is, without calling get().
            if (mentionUserKeys != null) {
                JSONArray array = new JSONArray();
                int i = 0;
                for (int size = mentionUserKeys.size(); i < size; i++) {
                    array.put(mentionUserKeys.get(i));
                }
                bdyJson.put("mentionUserIdList", array);
            }
            if (!TextUtils.isEmpty(custom)) {
                bdyJson.put("extras", custom);
            }
            reqJson.put("bdy", bdyJson);
            return reqJson;
        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the heartbeat frame: only cmd, ver, tid and an empty bdy, with no service, channel or
     * session fields. As in the login frame, tid is the calling thread's running time.
     */
    @NotNull
    public static JSONObject buildHeartbeatRequest() {
        int cmd = CMD_HEARTBEAT;
        int ver = 2;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("cmd", cmd);
            reqJson.put("ver", ver);
            reqJson.put("tid", SystemClock.currentThreadTimeMillis());
            JSONObject reqBdy = new JSONObject();
            reqJson.put("bdy", reqBdy);
            return reqJson;
        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the acknowledgement frame and echoes the given tid; a null tid leaves that key out.
     * This frame sets no ver.
     */
    @NotNull
    public static JSONObject buildResponse(boolean flag, @Nullable String tid) {
        int cmd = CMD_RESPONSE_ACK;
        try {
            JSONObject resJson = new JSONObject();
            resJson.put("cmd", cmd);
            // flag true writes retCode 0 with retMsg success. flag false writes retCode "500" with
            // retMsg fail.
            if (flag) {
                resJson.put("retCode", 0);
                resJson.put("retMsg", "success");
            }
            else {
                resJson.put("retCode", "500");
                resJson.put("retMsg", "fail");
            }
            resJson.put("tid", tid);
            JSONObject bdyJson = new JSONObject();
            resJson.put("bdy", bdyJson);
            return resJson;
        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Instance accessor for LIB_VERSION, used through INSTANCE.
     */
    @NotNull
    public final String getLibVersion() {
        return LIB_VERSION;
    }

    /**
     * Builds a fetch of count messages keyed by messageTime on the common envelope. Both values
     * are sent as given.
     */
    @NotNull
    public static JSONObject buildMessagesByTimeRequest(@NotNull CommonRequestParams common, long messageTime, int count) {
        int cmd = CMD_GET_MESSAGES_BY_TIME;
        try {
            JSONObject reqJson = common.getJSONObject();
            reqJson.put("cmd", cmd);
            JSONObject bdyJson = new JSONObject();
            bdyJson.put("messageTime", messageTime);
            bdyJson.put("count", count);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the auth-update frame. uid is the string form of the user key. accessToken and
     * clientIp are dropped from bdy when null, and libVer reports LIB_VERSION.
     */
    @NotNull
    public static JSONObject buildAuthUpdateRequest(@NotNull String svcid, @NotNull ChannelKey cid, @Nullable String sid, @Nullable String accessToken, @Nullable String clientIp, @NotNull UserKey userKey) {
        int ver = 2;
        int cmd = CMD_AUTH_UPDATE;
        try {
            JSONObject reqJson = new JSONObject();
            reqJson.put("ver", ver);
            reqJson.put("cmd", cmd);
            reqJson.put("svcid", svcid);
            reqJson.put("cid", cid.get());
            reqJson.put("sid", sid);
            reqJson.put("tid", System.currentTimeMillis());

            JSONObject bdyJson = new JSONObject();
            bdyJson.put("uid", userKey.get().toString());
            bdyJson.put("accTkn", accessToken);
            bdyJson.put("clientIp", clientIp);
            bdyJson.put("libVer", LIB_VERSION);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a direct message to one user on the common envelope. extras gets no emptiness check:
     * an empty string is sent as it is, and null drops the key.
     */
    @NotNull
    public static JSONObject buildDirectMessageRequest(@NotNull CommonRequestParams common, @NotNull UserKey targetUserId, @Nullable String extras, @NotNull String message) {
        int cmd = CMD_DIRECT_MESSAGE;
        try {
            JSONObject reqJson = common.getJSONObject();
            reqJson.put("cmd", cmd);
            JSONObject bdyJson = new JSONObject();
            bdyJson.put("targetUserId", targetUserId.get());
            bdyJson.put("msg", message);
            bdyJson.put("extras", extras);
            reqJson.put("bdy", bdyJson);
            return reqJson;

        }
        catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

}
