/*
 * Builds outgoing chat and lounge messages in SENDING state and gives each one a per-channel
 * temporary number and a time-based message number. nextMessageNo keeps one counter per ChannelKey
 * in counters, starting just above the larger of MAX_SEQUENCE and the caller's base.
 * generateMessageNo joins the elapsed seconds to the last digit of the shared sequence. All three
 * methods that touch counters are synchronized on the singleton, so counter updates do not
 * interleave when messages are made through instance.
 */
package com.naver.chatting.library.support;

import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.ChatMessage;
import com.naver.chatting.library.model.LoungeChatMessage;
import com.naver.chatting.library.model.UserKey;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class ChatMessageManager {

    // 메시지 번호 끝자리 순서번호
    public static int sequence;

    // 채널별 임시 메시지 번호의 시작값
    public static final int MAX_SEQUENCE = 2146483647;

    // 메시지 번호 계산에 쓰는 기준 시각 (seconds)
    public static final long EPOCH_SECONDS = 1386854415L;

    // singleton
    @NotNull
    public static final ChatMessageManager instance;

    // 채널별 마지막 임시 메시지 번호
    @NotNull
    public static final ConcurrentHashMap<ChannelKey, Integer> counters;

    @NotNull
    public final synchronized LoungeChatMessage createLoungeChatMessage(
            @NotNull ChannelKey channelKey,
            @NotNull UserKey userKey,
            int type,
            @NotNull String message,
            @Nullable JSONObject extData,
            @Nullable JSONObject profile) {


        int tempMessageNo = this.nextMessageNo(channelKey, 0);

        LoungeChatMessage loungeMessage = new LoungeChatMessage(
                channelKey,
                type,
                message,
                (long) tempMessageNo,
                (long) tempMessageNo,
                this.generateMessageNo(tempMessageNo),
                extData,
                userKey,
                new Date(),
                new Date());

        loungeMessage.setProfile(profile);
        loungeMessage.setSendStatus(LoungeChatMessage.SendStatus.SENDING);

        return loungeMessage;
    }

    // 기준 시각 이후 경과 초(최대 8자리) 뒤에 순서번호 한 자리를 붙인 번호
    public final long generateMessageNo(int tempMessageNo) {

        // Seconds since EPOCH_SECONDS. If the clock reads earlier than that, the difference is
        // negative and the temporary number is used in its place.
        long timestamp = System.currentTimeMillis() / 1000 - EPOCH_SECONDS;

        // The modulo keeps the last eight digits, and the digit appended is the sequence's last
        // digit. For example, 123456789 elapsed seconds with sequence reaching 5 gives "23456789"
        // + "5", which parses to 234567895.
        String messageNoTemp = "" + (timestamp < 0L ? tempMessageNo : timestamp) % 100000000 + ++sequence % 10;

        try {
            // If the built text does not parse as a long, the temporary number is returned
            // instead.
            return Long.parseLong(messageNoTemp);
        } catch (NumberFormatException e) {
            return tempMessageNo;
        }
    }

    @NotNull
    public final synchronized ChatMessage createChatMessage(
            int baseMessageNo,
            @NotNull ChannelKey channelKey,
            @NotNull UserKey userKey,
            int type,
            @Nullable String message,
            @Nullable JSONObject extData,
            boolean bySession) {

        int nextMessageNo = this.nextMessageNo(channelKey, baseMessageNo);

        ChatMessage chatMessage = new ChatMessage(
                channelKey,
                this.generateMessageNo(nextMessageNo),
                nextMessageNo,
                type,
                message,
                extData,
                userKey,
                0,
                0,
                new Date(),
                new Date());

        chatMessage.setSendStatus(ChatMessage.SendStatus.SENDING);

        chatMessage.setBySession(bySession);

        chatMessage.setTempMessageNo(chatMessage.getMessageNo());

        return chatMessage;
    }

    // 채널별 임시 메시지 번호를 하나 늘려 돌려줌
    public final synchronized int nextMessageNo(@NotNull ChannelKey channelKey, int baseMessageNo) {

        // A new channel starts at the larger of baseMessageNo and MAX_SEQUENCE, and an existing
        // counter below MAX_SEQUENCE is raised to it. The +1 below then makes a first call with
        // base 0 return 2146483648 and the next call return 2146483649.
        if (counters.get(channelKey) == null) {
            ConcurrentHashMap<ChannelKey, Integer> concurrentChannel = counters;
            concurrentChannel.put(channelKey, baseMessageNo > MAX_SEQUENCE ? baseMessageNo : MAX_SEQUENCE);
        } else {
            Integer channelSequence = counters.get(channelKey);
            counters.put(channelKey, channelSequence > MAX_SEQUENCE ? channelSequence : MAX_SEQUENCE);
        }

        int next = counters.get(channelKey) + 1;
        counters.put(channelKey, next);

        return next;
    }

    static {
        instance = new ChatMessageManager();
        counters = new ConcurrentHashMap<>();
    }
}
