/*
 * Connects the top notice view to the whiteboard fragment. Stop-share alerts go to the fragment's
 * pager child client, and the width reported is the measured width of the given view, which is 0
 * before that view is first measured.
 */
package com.naver.workson.content.conference.pager.pagerchild.instant;

import android.view.View;

import com.naver.workson.widget.WhaleOnTopNoticeView;

public final class NoticeViewDelegate implements WhaleOnTopNoticeView.Delegate {

  public final View view;

  public final WhaleOnConferenceWhiteBoardFragment fragment;

  public NoticeViewDelegate(WhaleOnConferenceWhiteBoardFragment fragment, View view) {
    this.view = view;
    this.fragment = fragment;
  }

  @Override
  public void alertStopMyShare() {
    fragment.pagerChildClient.alertStopMyShare();
  }

  @Override
  public int getMainViewMeasuredWidth() {
    return view.getMeasuredWidth();
  }
}
