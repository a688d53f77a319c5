/*
 * Callback contract a channel chat engine uses to report to its consumer, with message numbers as
 * int values. Most members are one-way notifications for session and connection state, sync
 * progress, paging, inserts, edits and deletions, reactions, users and channel info. One member is
 * a query: getLastMessageNo returns an int for a given channel key back to the engine.
 */
package com.naver.chatting.library.engine.virtual;

import com.naver.chatting.library.common.SCErrorCode;
import com.naver.chatting.library.engine.message.PagingResult;
import com.naver.chatting.library.model.AuthType;
import com.naver.chatting.library.model.ChannelInfo;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.ChannelReactionInfo;
import com.naver.chatting.library.model.ChatMessage;
import com.naver.chatting.library.model.ChatUser;
import com.naver.chatting.library.model.PageData;
import com.naver.chatting.library.model.PenaltyType;
import com.naver.chatting.library.model.RequestDirection;
import com.naver.chatting.library.model.UpdateMessageData;
import com.naver.chatting.library.model.UserKey;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface ChatMessageHandler {
    void onMessagesLoaded(@NotNull List<ChatMessage> messages);

    void onStatusUpdate(@NotNull String status, int activeUsersCount);

    void onUsersUpdated(@NotNull List<ChatUser> linkedChatUsers);

    void onSyncStarted();

    void onSyncComplete();

    void onLastReadUpdated(int messageNo);

    void onMessageRangeUpdated(int start, int end);

    void onMessageChanged(int messageNo, @NotNull ChatMessage messageData);

    void onPagingResult(int challengeId, @NotNull PagingResult chatMessage, @NotNull RequestDirection direction);

    void onPagingLoaded(@NotNull PagingResult pagingResult);

    void onMessageInserted(int curMessageNo, @NotNull ChatMessage messageData, boolean isPast);

    /**
     * Three int values: the lowest and highest message numbers of the synced range and a base
     * message number.
     */
    void onRangeSynced(int minMessageNo, int maxMessageNo, int baseMessageNo);

    void onEmpty();

    int getLastMessageNo(@NotNull ChannelKey channelKey);


    void onMessageAdded(@NotNull ChatMessage messageData);


    void onRefreshed();

    void onReset();

    void onPageLoaded(@NotNull PageData pageData);

    void onSyncChanged(boolean enable);

    void onReactionUpdated(@NotNull ChannelReactionInfo info, long messageNo);

    void onMessagesRemoved(@NotNull List<ChatMessage> chatMessage);


    void onUserMessage(@NotNull String message);

    void onChannelEvent(@NotNull String status);

    void onChannelInfoUpdated(@NotNull ChannelInfo channelInfo);

    void onMessagesFetched(@NotNull List<ChatMessage> messages, boolean unreadTarget);

    void onClosed();

    /**
     * Like onPagingResult this carries an int challengeId, where the lounge handler's send failure
     * carries a long taskId instead.
     */
    void onSendFail(int challengeId, @NotNull SCErrorCode code, @NotNull ChatMessage message);

    /**
     * authType may be null here, unlike the lounge handler's onSessionSuccess, where it is
     * declared non-null.
     */
    void onSessionSuccess(@Nullable AuthType authType);

    void onConnected();

    void onConnectionFail(int code);

    void onReceiveCustomEvent(@NotNull Map<String, ?> map);

    void onReceiveLeaveMeMessage();

    void onSessionFail(@NotNull SCErrorCode code, @NotNull String errorMessage, @NotNull JSONObject body, boolean enableRetry);

    void onPenalty(@NotNull UserKey userKey, @NotNull PenaltyType penaltyType, @NotNull JSONObject data);

    void onMessageDeleted(int messageNo);

    /**
     * The throwable is optional, so an error can be reported with only a code and a message.
     */
    void onError(@Nullable Throwable throwable, int code, @NotNull String messages);

    void onLeaveChannel();

    void onMessageUpdated(@NotNull UpdateMessageData messageData);
}
