/*
 * Forwards each video orientation change from a study member video view to the overlay frame
 * container. The portrait flag is passed through unchanged, so the frame can match the video.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import com.naver.workson.widget.WhaleOnStudyMemberVideoView;

public final class VideoOrientationListener implements WhaleOnStudyMemberVideoView.OnVideoOrientationChangedListener {
    public final WhaleOnConferenceOverlayMembersFragment fragment;

    public VideoOrientationListener(WhaleOnConferenceOverlayMembersFragment whaleOnConferenceOverlayMembersFragment) {
        this.fragment = whaleOnConferenceOverlayMembersFragment;
    }

    @Override
    public final void onVideoOrientationChanged(boolean z) {
        this.fragment.overlayMemberFrameContainer.setVideoPortrait(z);
    }
}
