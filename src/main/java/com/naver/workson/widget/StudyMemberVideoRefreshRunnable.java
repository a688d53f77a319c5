/*
 * Runnable that only calls refreshLayout on the study member video view, so a layout refresh can
 * be posted to run later.
 */
package com.naver.workson.widget;

public final class StudyMemberVideoRefreshRunnable implements Runnable {
    public final WhaleOnStudyMemberVideoView studyMemberVideoView;

    public StudyMemberVideoRefreshRunnable(WhaleOnStudyMemberVideoView studyMemberVideoView) {
        super();
        this.studyMemberVideoView = studyMemberVideoView;
    }

    @Override
    public final void run() {
        this.studyMemberVideoView.refreshLayout();
    }
}
