package com.naver.workson.widget.video;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

/**
 * The study decoration asks its video view's delegate for the member's study state and status
 * message, and passes the profile tap on to it.
 */
public final class StudyDecoDelegate implements WhaleOnVideoDecoViewStudy.Delegate {
    public final WhaleOnVideoView videoView;

    public StudyDecoDelegate(WhaleOnVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean isBreakTimeOnGoingOf(String memberId) {
        return videoView.delegate.isBreakTimeOnGoingOf(memberId);
    }

    @Override
    public long getTotalStudyTimeOf(String memberId, long now) {
        return videoView.delegate.getTotalStudyTimeOf(memberId, now);
    }

    @Override
    public void onUserInfoClicked(WhaleOnMemberWrapper member) {
        videoView.delegate.onUserInfoClicked(member);
    }

    @Override
    public String getStatusMessageOf(String memberId) {
        return videoView.delegate.getStatusMessageOf(memberId);
    }
}
