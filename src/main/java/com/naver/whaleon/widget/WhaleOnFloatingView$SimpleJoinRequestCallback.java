/*
 * Same flow as the join callback but for a SimpleRequestCallback, whose error carries one optional
 * message: success runs the given action, and an error clears the floating view's joining flag and
 * shows the join error.
 */
package com.naver.whaleon.widget;

import unnamed.Nullable2;
import unnamed.ResourceIds;
import unnamed.SimpleRequestCallback;

public class WhaleOnFloatingView$SimpleJoinRequestCallback implements SimpleRequestCallback {
    public final Runnable action;
    public final WhaleOnFloatingView floatingView;

    public WhaleOnFloatingView$SimpleJoinRequestCallback(WhaleOnFloatingView whaleOnFloatingView, Runnable runnable) {
        this.floatingView = whaleOnFloatingView;
        this.action = runnable;
    }

    @Override
    public void onError(@Nullable2 String str) {
        WhaleOnFloatingView.setJoining(this.floatingView, false);
        WhaleOnFloatingView.invokeShowError(this.floatingView, ResourceIds.StringResources.join_error);
    }

    @Override
    public void onSuccess() {
        this.action.run();
    }
}
