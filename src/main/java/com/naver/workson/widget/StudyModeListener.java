/*
 * Restarts the PiP when the study mode changes: "GROUP" switches to group study and "WITH_ME" to
 * study with me. Any other value, null included, does nothing.
 */
package com.naver.workson.widget;

import com.naver.workson.features.sdk.StudyController;
import com.naver.workson.utils.WhaleOnViewUtils;

public final class StudyModeListener implements StudyController.StudyListener {
    public final WhaleOnFloatingView view;

    public StudyModeListener(WhaleOnFloatingView view) { this.view = view; }

    @Override
    public void onStudyModeChanged(String studyMode) {
        boolean equals = "GROUP".equals(studyMode);
        if (equals) {
            WhaleOnViewUtils.restartPipToGroupStudy(view.getContext());
            return;
        }
        boolean studyWithMe = "WITH_ME".equals(studyMode);
        if (studyWithMe) {
            WhaleOnViewUtils.restartPipToStudyWithMe(view.getContext());
        }
    }
}
