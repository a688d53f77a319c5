package com.naver.chatting.library.helper;

import com.naver.chatting.library.engine.ChatEngine;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Log sink. open prepares it for append and close releases it; isOpen reports which of the two
 * states it is in.
 */
public interface Appender {
    boolean isOpen();

    /**
     * 로그 파일을 연다
     */
    void open(@NotNull String appender, @NotNull ChatEngine.Phase phase, @NotNull String userId, @NotNull String userName) throws IOException;

    /**
     * 로그 파일에 기록
     *
     * @param level 로그 레벨
     * @param tag   태그
     * @param body  내용
     */
    void append(final int level, @NotNull String tag, @NotNull String body);

    /**
     * 로그 파일 닫기
     */
    void close() throws IOException;
}
