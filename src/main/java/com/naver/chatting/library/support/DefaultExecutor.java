/*
 * Creates executors whose threads all come from DefaultThreadFactory, so a pool's threads share a
 * name prefix, get a running number, use one priority and are non-daemon. newThreadPool gives a
 * fixed-size pool over an unbounded queue, and newScheduledThreadPool gives a scheduled pool. Both
 * drop rejected tasks silently through DiscardPolicy.
 */
package com.naver.chatting.library.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultExecutor {

    @NotNull
    public static final DefaultExecutor instance;

    @NotNull
    public final ExecutorService newThreadPool(
            @Nullable String name,
            int poolSize,
            int priority) {

        // Core and maximum size are both poolSize and the queue has no set bound, so the pool
        // stays at poolSize threads and extra tasks wait in the queue.
        ExecutorService executorService = new ThreadPoolExecutor(
                poolSize,
                poolSize,
                0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(),
                this.createThreadFactory(name, priority),
                new ThreadPoolExecutor.DiscardPolicy());

        return executorService;
    }

    @Nullable
    public final ScheduledExecutorService newScheduledThreadPool(
            @Nullable String name,
            int poolSize,
            int priority) {

        return new ScheduledThreadPoolExecutor(
                poolSize,
                createThreadFactory(name, priority),
                new ThreadPoolExecutor.DiscardPolicy());
    }

    public final ThreadFactory createThreadFactory(String name, int priority) {

        return (ThreadFactory) (new DefaultExecutor.DefaultThreadFactory(name, priority));
    }

    static {
        instance = new DefaultExecutor();
    }

    public static final class DefaultThreadFactory implements ThreadFactory {

        @Nullable
        public final ThreadGroup group;

        @Nullable
        public final AtomicInteger threadNumber;

        // thread 이름에 붙을 접두사
        @Nullable
        public final String namePrefix;


        // 생성되는 thread 의 우선순위
        public final int priority;

        @Override
        @Nullable
        public Thread newThread(@Nullable Runnable runnable) {

            // A stack size of 0 leaves the choice to the platform. Names run prefix + 1, 2, 3 in
            // creation order, so name "chat" gives "chat-thread-1", and a null name gives
            // "null-thread-1".
            Thread thread = new Thread(
                    this.group,
                    runnable,
                    this.namePrefix + this.threadNumber.getAndIncrement(),
                    0L);

            // A new thread inherits daemon status from its creator, so this keeps pool threads
            // non-daemon even when the creating thread is a daemon.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }

            // Thread.setPriority throws IllegalArgumentException for values outside
            // MIN_PRIORITY..MAX_PRIORITY, and it lowers the value to the group's maximum priority.
            thread.setPriority(this.priority);

            return thread;
        }

        public DefaultThreadFactory(@Nullable String name, int priority) {

            super();

            this.priority = priority;
            this.threadNumber = new AtomicInteger(1); // 순서번호

            // SecurityManager 가 있으면 그 thread group 을, 없으면 현재 thread 의 group 을 사용
            SecurityManager sm = System.getSecurityManager();
            ThreadGroup threadGroup;

            if (sm != null) {
                threadGroup = sm.getThreadGroup();
            } else {
                threadGroup = Thread.currentThread().getThreadGroup();
            }

            this.group = threadGroup;
            this.namePrefix = name + "-thread-"; // PREFIX
        }
    }
}
