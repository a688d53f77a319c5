/*
 * Rejoin request callback for the floating view: an error clears the joining flag and shows the
 * join error, while success releases AppInitializer and, two seconds later, clears the flag and
 * starts AppInitializer again with the four stored options.
 */
package com.naver.whaleon.widget;

import android.os.Handler;

import com.naver.whaleon.AppInitializer;

import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.RequestCallback;
import unnamed.ResourceIds;

public class WhaleOnFloatingView$RejoinRequestCallback implements RequestCallback {
    public final boolean firstOption;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final boolean fourthOption;
    public final WhaleOnFloatingView floatingView;

    public WhaleOnFloatingView$RejoinRequestCallback(WhaleOnFloatingView whaleOnFloatingView, boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption) {
        this.floatingView = whaleOnFloatingView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
    }

    /**
     * Runs from the delayed task, so the joining flag stays set from success until the restart.
     */
    private void showAfterDismiss(boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption) {
        WhaleOnFloatingView.setJoining(this.floatingView, false);
        AppInitializer.start(this.floatingView.getContext(), firstOption, secondOption, thirdOption, fourthOption);
    }

    @Override
    public void onError(@NonNull2 String str, @Nullable2 String str2) {
        WhaleOnFloatingView.setJoining(this.floatingView, false);
        WhaleOnFloatingView.invokeShowError(this.floatingView, ResourceIds.StringResources.join_error);
    }

    @Override
    public void onSuccess() {
        // The restart runs through the floating view's Handler after 2000 ms, and the runnable is
        // stored on the view before posting so the view holds a reference to the pending task.
        AppInitializer.release();
        Handler handler = WhaleOnFloatingView.getHandler(this.floatingView);
        Runnable delayedJoinTask = () -> showAfterDismiss(firstOption, secondOption, thirdOption, fourthOption);
        WhaleOnFloatingView.setDelayedJoinTask(this.floatingView, delayedJoinTask);
        handler.postDelayed(delayedJoinTask, 2000L);
    }
}
