package com.naver.workson.widget;

import com.naver.workson.pure.sdk.ConferenceService;

import unnamed.StringResourceIds;

/**
 * This reports the result of enterMainRoom. joiningMainRoom is cleared on both success and
 * failure.
 */
public final class ConferenceMovingListener implements ConferenceService.OnMovingListener {
  public final FloatingConferenceListener owner;

  public ConferenceMovingListener(FloatingConferenceListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess() {
    owner.floatingView.joiningMainRoom = false;
    // The main room is started only after the move has succeeded.
    owner.floatingView.conferenceService.startMainRoom();
  }

  @Override
  public void onFailed(int errorCode) {
    owner.floatingView.joiningMainRoom = false;
    owner.floatingView.showAlert(StringResourceIds.works_on_alert_error, null);
  }
}
