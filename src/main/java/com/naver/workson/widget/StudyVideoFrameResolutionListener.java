/*
 * Receives frame resolution changes from the SDK video view and hands them to the UI thread as
 * StudyVideoFrameRatioRunnable, so the member model and layout are updated only on that thread.
 */
package com.naver.workson.widget;

import com.naver.workson.pure.sdk.view.VideoView;
import com.naver.workson.utils.WhaleOnViewThreadUtils;

public final class StudyVideoFrameResolutionListener
        implements VideoView.OnFrameResolutionChangeListener { // bridge class trigger on resolution change for video
    public final WhaleOnStudyMemberVideoView studyMemberVideoView;

    public StudyVideoFrameResolutionListener(WhaleOnStudyMemberVideoView studyMemberVideoView) {
        super();
        this.studyMemberVideoView = studyMemberVideoView;
    }

    @Override
    // sdk callback to trigger resolution change
    public final void onFrameResolutionChanged(int width, int height, int frameRotation) {
        WhaleOnStudyMemberVideoView studyMemberVideoView = this.studyMemberVideoView;
        // The member is captured now, at callback time; the runnable compares it with the view's
        // member later and drops the update if the view was rebound in the meantime.
        WhaleOnViewThreadUtils.runOnUiThread(
                new StudyVideoFrameRatioRunnable(studyMemberVideoView, this.studyMemberVideoView.member, width, height,
                        frameRotation));
    }
}
