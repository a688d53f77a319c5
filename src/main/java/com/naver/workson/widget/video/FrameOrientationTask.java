/*
 * Runnable that works out whether a member's video is portrait from a reported frame size and
 * rotation. It stores the result on the member and asks the video view to update its orientation.
 * It acts only when the member it was created for is still the one bound to the view.
 */
package com.naver.workson.widget.video;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;

public final class FrameOrientationTask implements Runnable {
    public final WhaleOnVideoView videoView;
    public final WhaleOnMemberWrapper member;
    public final int frameWidth;
    public final int frameHeight;
    public final int rotation;

    public FrameOrientationTask(WhaleOnVideoView videoView, WhaleOnMemberWrapper member, int frameWidth, int frameHeight, int rotation) {
        this.videoView = videoView;
        this.member = member;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.rotation = rotation;
    }

    @Override
    public final void run() {
        if (member != null) {
            // A resolution callback can run after the view was rebound to another member, so this
            // identity check drops results that are no longer current.
            if (member != videoView.member) {
                return;
            }

            boolean portrait = WhaleOnVideoFrameRatio.isVideoPortrait(videoView.getContext(), member, frameWidth, frameHeight, rotation);
            member.videoPortrait = portrait;
            videoView.updateOrientation();
        }
    }
}
