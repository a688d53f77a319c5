/*
 * Contract for reporting events, error logs, site visits and launches, with a shared no-op
 * implementation so callers can report without a null check.
 */
package com.naver.workson.pure;

import androidx.annotation.Keep;

public interface EventReceiver {
    /**
     * Interface fields are implicitly public static final, so this one no-op instance is shared;
     * WorksOn.getEventReceiver returns it when no receiver has been set.
     */
    EventReceiver sEmpty = new EmptyPureDelegate();

    void wLogEvent(String eventType, String action, String extraInfo, String sessionToken);

    void wLogSendErrorLog(String eventType, String error, Throwable throwable);

    void wLogSite(String eventType, String siteUrl);

    void wLogWhaleOnLaunched();

    @Keep
    class EmptyPureDelegate implements EventReceiver {
        @Override
        public void wLogEvent(String eventType, String action, String extraInfo, String sessionToken) {
            // do nothing
        }

        @Override
        public void wLogSendErrorLog(String url, String errorResponse, Throwable throwable) {
            // do nothing
        }

        @Override
        public void wLogSite(String eventType, String name) {
            // do nothing
        }

        @Override
        public void wLogWhaleOnLaunched() {
            // do nothing
        }
    }
}
