package com.naver.workson.service;

import unnamed.EventPayload;
import unnamed.LifecycleListener2;

/**
 * Only onResume acts. It reruns a pending foreground retry if the service holds one.
 */
public final class WhaleOnLifecycleObserver implements LifecycleListener2 {

    public final WhaleOnService service;

    public WhaleOnLifecycleObserver(WhaleOnService service) {
        this.service = service;
    }

    @Override
    public final void onResume(EventPayload owner) {
        // Read into a local so the null check and the run use the same task.
        RetryForegroundTask task = service.retryForegroundTask;
        if (task != null) {
            task.run();
        }
    }

    @Override
    public final void onStart(EventPayload owner) {
        // No-op
    }

    @Override
    public final void onPause(EventPayload owner) {
        // No-op
    }

    @Override
    public final void onStop(EventPayload owner) {
        // No-op
    }

    @Override
    public final void onDestroy(EventPayload owner) {
        // No-op
    }
}
