/*
 * Carries one frame size and rotation reported for a member's video. When run, it stores the
 * member's portrait flag and refreshes the video view's layout. StudyVideoFrameResolutionListener
 * creates it with the member captured at callback time and posts it to the UI thread.
 */
package com.naver.workson.widget;

import android.content.Context;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.widget.video.WhaleOnVideoFrameRatio;

public final class StudyVideoFrameRatioRunnable implements Runnable {
    public final WhaleOnStudyMemberVideoView studyMemberVideoView;
    public final WhaleOnMemberWrapper member;
    public final int frameWidth;
    public final int frameHeight;
    public final int frameRotation;

    public StudyVideoFrameRatioRunnable(WhaleOnStudyMemberVideoView studyMemberVideoView,
        WhaleOnMemberWrapper member, int frameWidth, int frameHeight, int frameRotation) {
        super();
        this.studyMemberVideoView = studyMemberVideoView;
        this.member = member;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameRotation = frameRotation;
    }

    @Override
    public final void run() {
        WhaleOnStudyMemberVideoView studyMemberVideoView = this.studyMemberVideoView;
        WhaleOnMemberWrapper member = this.member;
        // A null member, meaning no member was bound when the frame arrived, leads to no action.
        if (member != null) {
            // verify member at that moment
            if (member != studyMemberVideoView.member) {
                return;
            }
            // set video frame ratio if resolution change, set to model and then to trigger layout refresh
            Context context = studyMemberVideoView.getContext();
            member.videoPortrait =
                    WhaleOnVideoFrameRatio.isVideoPortrait(context, member, frameWidth, frameHeight, frameRotation);
            studyMemberVideoView.refreshLayout();
        }
    }
}
