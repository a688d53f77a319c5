/*
 * Bridges the video view's session events to the floating view: each state change is passed to the
 * conference service's status observer, and study mode is read from the study controller on every
 * call rather than cached.
 */
package com.naver.whaleon.widget;

import com.naver.whaleon.widget.video.WhaleOnVideoView;

import unnamed.VideoSessionStatus;

public class WhaleOnFloatingView$VideoSessionListener implements WhaleOnVideoView.SessionListener {
    public final WhaleOnFloatingView floatingView;

    public WhaleOnFloatingView$VideoSessionListener(WhaleOnFloatingView whaleOnFloatingView) {
        this.floatingView = whaleOnFloatingView;
    }

    @Override
    public void onStateChanged(VideoSessionStatus status) {
        WhaleOnFloatingView.getConferenceService(this.floatingView).getStatusObserver().onStatusChanged(status);
    }

    @Override
    public boolean isStudy() {
        return WhaleOnFloatingView.getStudyController(this.floatingView).isStudy();
    }
}
