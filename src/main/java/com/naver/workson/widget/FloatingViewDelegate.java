/*
 * Adapts WhaleOnFloatingView to WhaleOnVideoView.Delegate: the study-room check comes from its
 * studyController, and reaction removal goes to the conference service's reaction controller.
 */
package com.naver.workson.widget;

import com.naver.workson.pure.sdk.Reaction;
import com.naver.workson.widget.video.WhaleOnVideoView;

public final class FloatingViewDelegate implements WhaleOnVideoView.Delegate {
    public final WhaleOnFloatingView floatingView;

    public FloatingViewDelegate(WhaleOnFloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public boolean isStudy() {
        return floatingView.studyController.isStudyRoom();
    }

    @Override
    public void onReactionRemoved(Reaction reaction) {
        floatingView.getInConferenceService().getReactionController().removeReaction(reaction);
    }
}
