/*
 * Builds daemon threads named pc-close-executor, so these threads do not keep the process from
 * exiting.
 */
package com.naver.workson.pure.service;

import java.util.concurrent.ThreadFactory;

public final class CloseExecutorThreadFactory implements ThreadFactory {
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        (thread = new Thread(runnable, "pc-close-executor")).setDaemon(true);
        return thread;
    }
}
