/*
 * Converts peer video pause and resume callbacks into MemberVideoState values on the
 * VideoControlViewModel, for members that ViewMemberManager knows by user id.
 */
package com.naver.workson.viewmodel;

import com.naver.workson.content.conference.WhaleOnMemberWrapper;
import com.naver.workson.pure.sdk.InConferenceServiceListener;

public final class VideoPeerListener implements InConferenceServiceListener {
  public final VideoControlViewModel viewModel;

  public VideoPeerListener(VideoControlViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onPeerVideoPaused(String userId) {
    // Unknown user ids are ignored; a known one is published with the video flag false.
    if (ViewMemberManager.instance.getMemberByUserId(userId) != null) {
      VideoControlViewModel.memberVideoStateOf(viewModel).setValue(new VideoControlViewModel.MemberVideoState(userId, false));
    }
  }

  @Override
  public final void onPeerVideoResumed(String userId) {
    WhaleOnMemberWrapper wrapper = ViewMemberManager.instance.getMemberByUserId(userId);
    if (wrapper != null) {
      // The flag is set before publishing, so observers reacting to the resumed state already see
      // it on the wrapper.
      wrapper.firstBindAfterVideoResumed = true;
      VideoControlViewModel.memberVideoStateOf(viewModel).setValue(new VideoControlViewModel.MemberVideoState(userId, true));
    }
  }
}
