/*
 * Runnable that reapplies the current member's portrait flag to the video view, defaulting to
 * portrait when no member is bound.
 */
package com.naver.workson.widget.video;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

public final class VideoRefreshTask implements Runnable {
    public final WhaleOnVideoView videoView;

    public VideoRefreshTask(WhaleOnVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        WhaleOnMemberWrapper member = videoView.member;
        videoView.setPortrait(member == null || member.videoPortrait);
    }
}
