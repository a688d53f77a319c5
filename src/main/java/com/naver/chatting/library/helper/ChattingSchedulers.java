/*
 * Shared thread executors for the chat code, exposed as RxJava schedulers through the getters on
 * INSTANCE.
 */
package com.naver.chatting.library.helper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

/**
 * 채팅을 수행하는 쓰레드 목록
 */
public final class ChattingSchedulers {
    @NotNull
    public static final ChattingSchedulers INSTANCE = new ChattingSchedulers();

    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    public static final ExecutorService serialExecutor = Executors.newSingleThreadExecutor();
    /**
     * A fixed pool of ten threads for work that may run in parallel.
     */
    public static final ExecutorService poolExecutor = Executors.newFixedThreadPool(10);

    public static final @NotNull
    Scheduler singleScheduler = Schedulers.from(singleExecutor);
    /**
     * Built on serialExecutor, the same single thread that backs serialScheduler, so work on the
     * io and serial schedulers runs one task at a time in submission order. singleScheduler uses a
     * separate thread.
     */
    public static final @NotNull
    Scheduler ioScheduler = Schedulers.from(serialExecutor);
    public static final @NotNull
    Scheduler serialScheduler = Schedulers.from(serialExecutor);
    public static final @NotNull
    Scheduler poolScheduler = Schedulers.from(poolExecutor);

    public final @NotNull
    Scheduler getSingleScheduler() {
        return singleScheduler;
    }

    public final @NotNull
    Scheduler getIoScheduler() {
        return ioScheduler;
    }

    public final @NotNull
    Scheduler getPoolScheduler() {
        return poolScheduler;
    }

    public final @NotNull
    Scheduler getSerialScheduler() {
        return serialScheduler;
    }
}
