/*
 * Pauses my video when the screen turns off and may resume it when the screen turns on. Resuming
 * depends on the shared conference manager's resumeMyVideo flag, and each pause gets a
 * ConferenceCompleteListener that holds that manager.
 */
package com.naver.workson.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.naver.workson.manager.ConferenceManagerHolder;
import com.naver.workson.manager.WhaleOnConferenceManager;
import com.naver.workson.pure.sdk.VideoPauseReason;

/**
 * 폰의 화면 켜짐/꺼짐에 따라 내 비디오 상태를 처리한다.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
  public final WhaleOnFloatingView floatingView;

  public ScreenStateReceiver(WhaleOnFloatingView view) {
    floatingView = view;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
      final WhaleOnConferenceManager conManager = ConferenceManagerHolder.conferenceManagerInstance;
      boolean onPhoneCall = floatingView.phoneStateMonitor.isOnThePhoneCall();
      // Resuming needs both the flag and no phone call in progress. The flag is cleared first, so
      // a second screen-on does not resume again.
      if (conManager.resumeMyVideo && !onPhoneCall) {
        conManager.resumeMyVideo = false;
        floatingView.resumeVideo();
      }
    } else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
      final WhaleOnConferenceManager conManager = ConferenceManagerHolder.conferenceManagerInstance;
      // Video that is already paused is left alone, so an earlier pause is not issued again and no
      // completion listener is attached.
      if (!floatingView.getInConferenceService().getVideoController().isMyVideoPaused()) {
        floatingView
            .getInConferenceService()
            .getVideoController()
            .pauseMyVideo(
                VideoPauseReason.BY_USER,
                new ConferenceCompleteListener(floatingView, conManager));
      }
    }
  }
}
