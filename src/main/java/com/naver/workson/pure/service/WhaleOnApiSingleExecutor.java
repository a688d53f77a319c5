/*
 * Runs API jobs one at a time on a single thread that is created on first submit. shutdownExecutor
 * stops that thread and drops pending jobs. A later submit creates a fresh executor on the same
 * static queue. Static state means every instance shares one thread and one queue.
 */
package com.naver.workson.pure.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.common.Logger;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// works-on api 호출을 직렬화하기 위해 api 호출 실행용 싱글 스레드 런너를 만듦
class WhaleOnApiSingleExecutor {

    WhaleOnApiSingleExecutor() {
    }

    private static final Object lock = new Object();
    /**
     * This queue is shared by each executor created, so submit can scan and prune the pending jobs
     * directly.
     */
    private static final LinkedBlockingQueue<Runnable> jobQueue = new LinkedBlockingQueue<>();
    @Nullable
    private static ExecutorService executor;

    /**
     * shutdownNow interrupts the running job and returns the queued ones without running them.
     * Their count is logged only in logging mode.
     */
    static void shutdownExecutor() {
        synchronized (lock) {
            if (executor == null || executor.isShutdown()) {
                return;
            }
            List<Runnable> runnableQueue = executor.shutdownNow();
            if (WorksOn.env().isLoggingMode()) {
                Logger.nonCheckLog("member_log", "shutdown executor now drain jobs size " + runnableQueue.size());
            }
            executor = null;
        }
    }

    void submit(@NonNull Runnable runnable) {
        // 같은 종류(3)의 업데이트 작업이 대기 중이면 제거하고 새 작업만 남김
        if (runnable instanceof MemberManagerImpl.MemberUpdateRunnable) {
            MemberManagerImpl.MemberUpdateRunnable runner = ((MemberManagerImpl.MemberUpdateRunnable) runnable);
            if (runner.updateType == 3) {
                // Only queued jobs are pruned, never the running one. For example, with queued A
                // (type 3), B (type 1) and C (type 3), submitting D (type 3) leaves B then D.
                Iterator<Runnable> iterator = jobQueue.iterator();
                while (iterator.hasNext()) {
                    Runnable next = iterator.next();
                    if (next instanceof MemberManagerImpl.MemberUpdateRunnable) {
                        MemberManagerImpl.MemberUpdateRunnable queuedRunner = ((MemberManagerImpl.MemberUpdateRunnable) next);
                        if (queuedRunner.updateType == 3) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        // The lock keeps execute from racing with shutdownExecutor, which sets executor to null.
        synchronized (lock) {
            ensureExecutor();
            executor.execute(runnable);
        }
    }

    private void ensureExecutor() {
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    // With one core thread, one maximum thread and an unbounded queue, jobs run
                    // strictly in queue order; the zero keep-alive has no effect on the core
                    // thread.
                    executor = new ThreadPoolExecutor(
                            1,
                            1,
                            0L,
                            TimeUnit.MILLISECONDS,
                            jobQueue
                    );
                }
            }
        }
    }
}
