/*
 * Turns gestures on a grid video tile into fragment actions: a confirmed single tap toggles the
 * menu content, and a double tap opens the member menu.
 */
package com.naver.workson.content.conference.pager.pagerchild.memberupdatable;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.widget.video.WhaleOnVideoView;

public final class VideoViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WhaleOnVideoView videoView;
    public final WhaleOnConferenceGridFragment fragment;

    public VideoViewGestureListener(WhaleOnConferenceGridFragment fragment, WhaleOnVideoView videoView) {
        this.videoView = videoView;
        this.fragment = fragment;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        WhaleOnMemberWrapper member = videoView.member;
        if (member != null) {
            // The member menu is not shown in study mode or for tiles with no member, yet the
            // double tap is still reported as consumed.
            if (!fragment.studyViewModel.isStudyMode()) {
                fragment.pagerChildClient.showMemberMenu(member);
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        fragment.pagerChildClient.openOrCloseMenuContent();
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the down event, so the GestureDetector goes on to report single
        // and double taps for this touch.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
