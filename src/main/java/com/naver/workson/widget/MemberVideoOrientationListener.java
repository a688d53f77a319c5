/*
 * Passes each video orientation change from a study member video view to the member item view's
 * videoFrame as a portrait flag.
 */
package com.naver.workson.widget;

public final class MemberVideoOrientationListener
    implements WhaleOnStudyMemberVideoView.OnVideoOrientationChangedListener {
  public final WhaleOnMemberItemView memberItemView;

  public MemberVideoOrientationListener(WhaleOnMemberItemView memberItemView) {
    this.memberItemView = memberItemView;
  }

  @Override
  public void onVideoOrientationChanged(boolean isPortrait) {
    memberItemView.videoFrame.setVideoPortrait(isPortrait);
  }
}
