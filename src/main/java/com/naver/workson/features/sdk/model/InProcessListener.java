package com.naver.workson.features.sdk.model;

import com.naver.workson.pure.sdk.api.NotificationTask;

/**
 * Receives in-process notifications as {@link NotificationTask}s.
 *
 * @param <T> type of the notification result
 */
public interface InProcessListener<T> {
    /**
     * The task wraps one notification whose result is typed by T.
     */
    void notify(NotificationTask<T> t);
}
