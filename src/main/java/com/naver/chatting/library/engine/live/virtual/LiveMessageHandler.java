package com.naver.chatting.library.engine.live.virtual;

import com.naver.chatting.library.common.SCErrorCode;
import com.naver.chatting.library.model.AuthType;
import com.naver.chatting.library.model.BlockType;
import com.naver.chatting.library.model.LiveBlindMessageInfo;
import com.naver.chatting.library.model.LiveChatMessage;
import com.naver.chatting.library.model.LiveNotice;
import com.naver.chatting.library.model.LiveUpdateMessageData;
import com.naver.chatting.library.model.PenaltyType;
import com.naver.chatting.library.model.UserKey;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Callbacks the engine raises for a channel; register one through setMessageHandler. Both list
 * callbacks take the whole batch in one call.
 */
public interface LiveMessageHandler {

	/**
	 * 새로운 메시지가 도착.
	 */
	void onMessagesArrived(@NotNull final List<LiveChatMessage> messages);

	/**
	 * 공지 수신
	 */
	void onNotice(@Nullable LiveNotice notice, boolean isPinnedMessage);

	/**
	 * 메시지 변경
	 */
	void onMessageChanged(@NotNull LiveUpdateMessageData messageData);


	/** 채널 */

	/**
	 * 라이브 채널이 비활성화인 경우
	 * @param byNotice 공지글에 의한건지 아닌지
	 */
	void onLiveChannelDisabled(boolean byNotice);

	/** 라이브 종료 */
	void onCloseLive();


	/** 연결 / 세션 */

	void onConnectionFail(int failType);

	/**
	 * session 연결 성공
	 */
	void onSessionSuccess(@NotNull AuthType authType);

	/**
	 * session 연결 실패
	 * @param errorCode 연결 실패에 대한 error 코드
	 * @param message 연결 실패에 대한 error 메세지
	 * @param extData 응답 데이터.
	 * @param isAuthError 인증 에러에 의해 연결 실패인지 여부
	 */
	void onSessionFail(@NotNull SCErrorCode errorCode, @NotNull String message, @NotNull JSONObject extData, boolean isAuthError);

	/**
	 * 메세지 전송 성공
	 * @param preparedMessage 전송에 성공한 메세지
	 */
	void onMessageSendSuccess(@NotNull LiveChatMessage preparedMessage);

	/**
	 * 블라인드 처리 정보를 수신합니다.
	 */
	void onReceiveBlindMessageInfo(@NotNull LiveBlindMessageInfo blindMessageInfo);

	/** 유저 */

	/**
	 * 페널티 수신
	 * @param userKey 페널티를 받은 유저
	 * @param penaltyType 페널티 종류
	 * @param extData 기타 서버에서 보내준 정보들.
	 */
	void onPenalty(@NotNull UserKey userKey, @NotNull final PenaltyType penaltyType, @NotNull final JSONObject extData);

	/**
	 * 시스템에 의한 강제 메시지 수신
	 *
	 * @param messages 강제로 도착한 메세지 리스트
	 */
	void onLiveForceMessages(@NotNull final List<LiveChatMessage> messages);

	/**
	 * 유저 강제 퇴장
	 */
	void onKickUser(@NotNull List<UserKey> userKey);

	void onReceiveLeaveMeMessage();

	/**
	 * 귓속말 수신 메시지
	 */
	void onWhisperMessage(@NotNull final LiveChatMessage message);

	/**
	 * 블록 유저 콜백
	 */
	void onBlockUser(@NotNull String serviceId, @NotNull BlockType type);

	/**
	 * 프로필 변경 콜백
	 */
	void onChangeProfile(@NotNull final UserKey userKey, @NotNull final JSONObject extData);

	/**
	 * Map values are typed only as Object, so a handler must check each value's type before
	 * casting it. Keys are strings chosen by whoever sent the event.
	 */
	void onReceiveCustomEvent(@NotNull final Map<String, ? extends Object> data);
}
