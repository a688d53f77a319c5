package com.naver.chatting.library.engine.virtual;

import com.naver.chatting.library.model.ChannelInfo;
import com.naver.chatting.library.model.ChatUser;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 채널을 동기화 할 때, 동기화 결과를 수신 할 listener 인터페이스
 */
public interface SyncChannelHandler {
    /**
     * Receives a Throwable, while onSyncFail receives an error code and message instead.
     */
    void onError(@NotNull final Throwable e);

    /**
     * 동기화에 실패함
     *
     * @param errorCode 에러코드
     * @param message 에러메세지
     */
    void onSyncFail(int errorCode, @NotNull String message);

    void onChannelSynced(@NotNull ChannelInfo channelInfo);

    void onSyncComplete();

    void onUsersSynced(@NotNull List<ChatUser> chatUser);
}
