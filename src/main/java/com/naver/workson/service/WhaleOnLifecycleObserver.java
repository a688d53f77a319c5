package com.naver.workson.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Only onResume acts. It reruns a pending foreground retry if the service holds one.
 */
public final class WhaleOnLifecycleObserver implements DefaultLifecycleObserver {

    public final WhaleOnService service;

    public WhaleOnLifecycleObserver(WhaleOnService service) {
        this.service = service;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Read into a local so the null check and the run use the same task.
        RetryForegroundTask task = service.retryForegroundTask;
        if (task != null) {
            task.run();
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // No-op
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // No-op
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // No-op
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // No-op
    }
}
