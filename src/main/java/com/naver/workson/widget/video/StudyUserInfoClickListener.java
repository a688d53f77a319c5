/*
 * Click handler for the study deco view's profile that passes the view's member to its delegate,
 * read at click time rather than at construction.
 */
package com.naver.workson.widget.video;

import android.view.View;

public final class StudyUserInfoClickListener implements View.OnClickListener {
    public final WhaleOnVideoDecoViewStudy studyView;

    public StudyUserInfoClickListener(WhaleOnVideoDecoViewStudy studyView) {
        this.studyView = studyView;
    }

    @Override
    public final void onClick(View v) {
        studyView.delegate.onUserInfoClicked(studyView.member);
    }
}
