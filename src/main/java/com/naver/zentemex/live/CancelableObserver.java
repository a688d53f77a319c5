/*
 * Wraps a LiveProvider.Observer and forwards errors and status updates to it until cancel is
 * called, after which both callbacks are dropped. The flag is atomic, so a cancel on one thread is
 * seen by callbacks on another. A callback that has already passed its check may still forward.
 */
package com.naver.zentemex.live;

import com.naver.zentemex.utils.Cancelable;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelableObserver implements LiveProvider.Observer, Cancelable {
    private final LiveProvider.Observer observer;
    private final AtomicBoolean canceled = new AtomicBoolean(false);

    public CancelableObserver(LiveProvider.Observer observer) {
        this.observer = observer;
    }

    @Override
    public void onError(@NotNull Throwable error) {
        if (canceled.get()) {
            return;
        }
        observer.onError(error);
    }

    @Override
    public void onLiveStatusUpdated(@NotNull LiveStatus status, @Nullable Object extra) {
        if (canceled.get()) {
            return;
        }
        observer.onLiveStatusUpdated(status, extra);
    }

    @Override
    public void cancel() {
        canceled.set(true);
    }

    /**
     * Exposes the flag itself, so callers can read it or set it directly.
     */
    public final AtomicBoolean getCanceled() {
        return canceled;
    }
}
