/*
 * Join request callback for the floating view: success runs the given action, while an error
 * clears the view's joining flag and shows the join error message, ignoring both error strings.
 */
package com.naver.whaleon.widget;

import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.RequestCallback;
import unnamed.ResourceIds;

public class WhaleOnFloatingView$JoinRequestCallback implements RequestCallback {
    /**
     * Runs only on success; on error it is dropped.
     */
    public final Runnable action;
    public final WhaleOnFloatingView floatingView;

    public WhaleOnFloatingView$JoinRequestCallback(WhaleOnFloatingView whaleOnFloatingView, Runnable runnable) {
        this.floatingView = whaleOnFloatingView;
        this.action = runnable;
    }

    @Override
    public void onError(@NonNull2 String str, @Nullable2 String str2) {
        WhaleOnFloatingView.setJoining(this.floatingView, false);
        WhaleOnFloatingView.invokeShowError(this.floatingView, ResourceIds.StringResources.join_error);
    }

    @Override
    public void onSuccess() {
        this.action.run();
    }
}
