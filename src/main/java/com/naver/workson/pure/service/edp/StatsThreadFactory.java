/*
 * Creates the stats thread, named "edp-stats" and marked as a daemon so it does not keep the
 * process from exiting.
 */
package com.naver.workson.pure.service.edp;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class StatsThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(final Runnable runnable) {
        final ScheduledExecutorService executor = EdpSdkStatsCollector.statsExecutor;
        final Thread thread = new Thread(runnable, "edp-stats");
        thread.setDaemon(true);
        return thread;
    }

}
