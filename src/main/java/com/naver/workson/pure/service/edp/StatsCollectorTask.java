/*
 * Runnable run on EdpSdkStatsCollector.statsExecutor that performs one step of the collector's
 * lifecycle, chosen by action. 0 runs a deferred start, 1 a deferred stop, and any other value a
 * single periodic tick; 2 is the value the start path schedules.
 */
package com.naver.workson.pure.service.edp;

import java.util.concurrent.TimeUnit;

/**
 * 통계 수집 작업. action 0: 지연 시작, 1: 지연 중지, 그 외: 주기 수집.
 */
public final class StatsCollectorTask implements Runnable {
    public final int action;
    public final EdpSdkStatsCollector collector;

    public StatsCollectorTask(EdpSdkStatsCollector collector, int action) {
        this.action = action;
        this.collector = collector;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // defer start
                synchronized (collector) {
                    collector.intervalFuture = null;
                    if (collector.stopped) {
                        // stop 이 요청되면 바로 취소한다.
                        return;
                    }
                    if (!collector.isReady()) {
                        return;
                    }
                    collector.tick();
                    if (collector.stopped) {
                        return;
                    }
                    collector.stopFuture = EdpSdkStatsCollector.statsExecutor.scheduleAtFixedRate(new StatsCollectorTask(collector, 2), 30000L, 30000L, TimeUnit.MILLISECONDS);
                }
                return;
            case 1:
                // defer stop
                collector.stop();
                return;
            default:
                // interval tick
                collector.tick();
        }

    }
}
