/*
 * Callback contract a lounge chat engine drives to report session, connection and message events
 * to its consumer, with message numbers carried as long values. Implementations receive several
 * kinds of event. One is the session outcome: success with an auth type, or failure with an error
 * code, message, raw JSON body and a retry flag. Others are message batches as they load, arrive
 * or are sent, and later changes such as edits, removals, blinding, read counts, reactions and
 * notices. The rest are moderation and profile events such as blocks, kicks and penalties, plus
 * custom events delivered as a map.
 */
package com.naver.chatting.library.engine.lounge.virtual;

import com.naver.chatting.library.common.SCErrorCode;
import com.naver.chatting.library.model.AuthType;
import com.naver.chatting.library.model.BlockType;
import com.naver.chatting.library.model.LoungeBlindMessageInfo;
import com.naver.chatting.library.model.LoungeChatMessage;
import com.naver.chatting.library.model.LoungeNotice;
import com.naver.chatting.library.model.LoungeUpdateMessageData;
import com.naver.chatting.library.model.LoungeUserEmotionData;
import com.naver.chatting.library.model.PenaltyType;
import com.naver.chatting.library.model.ReactionData;
import com.naver.chatting.library.model.UserKey;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface LoungeMessageHandler {
    void onMessagesLoaded(@NotNull List<LoungeChatMessage> messages);

    void onSyncData(boolean isSync, @NotNull JSONObject body);

    void onSessionFail(@NotNull SCErrorCode code, @NotNull String errorMessage, @NotNull JSONObject body, boolean enableRetry);

    /**
     * Unlike the other list callbacks this argument is nullable, so an implementation must handle
     * a null list.
     */
    void onMessagesArrived(@Nullable List<LoungeChatMessage> message);

    void onMessageSent(@NotNull LoungeChatMessage message);

    void onMessageSendFail(long taskId, @NotNull SCErrorCode code, @NotNull LoungeChatMessage message);

    void onReactionsUpdated(@NotNull List<ReactionData> list);

    void onNoticeChanged(@Nullable LoungeNotice loungeNotice, boolean isAuth);

    void onMessagesReceived(@NotNull List<LoungeChatMessage> messages);

    void onReadCountChanged(long messageNo, long readCount);

    void onBlindMessage(@NotNull LoungeBlindMessageInfo info);


    void onMessageUpdated(long messageNo, @NotNull LoungeChatMessage update);

    void onSyncComplete();

    void onSessionSuccess(@NotNull AuthType authType);

    /**
     * Pairs a long message number with a list of Integer message numbers, so the list values use
     * int width.
     */
    void onMessagesRemoved(long messageNo, @NotNull List<Integer> messageNoSet);

    void onMessageUpdate(@NotNull LoungeUpdateMessageData list);

    void onBlockUser(@NotNull String userKey, @NotNull BlockType blockType);

    void onChangeProfile(@NotNull UserKey userKey, @NotNull JSONObject profile);

    void onConnectionFail(int code);

    void onKickUser(@NotNull List<UserKey> kickedUser);

    void onReceiveCustomEvent(@NotNull Map<String, ?> map);

    void onUserEmotion(@NotNull LoungeUserEmotionData list);

    void onReceiveLeaveMeMessage();

    void onPenalty(@NotNull UserKey userKey, @NotNull PenaltyType penaltyType, @NotNull JSONObject data);
}
