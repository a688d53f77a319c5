/*
 * Finishes a move into the main room. On success the floating view's conference service starts the
 * main room. On failure the view leaves the conference with the generic error alert.
 */
package com.naver.workson.widget;

import com.naver.workson.pure.sdk.ConferenceService;

import unnamed.StringResourceIds;

/**
 * This reports the result of enterMainRoom. transitioning is cleared on both success and
 * failure.
 */
public final class ConferenceMovingListener implements ConferenceService.OnMovingListener {
  public final FloatingConferenceListener owner;

  public ConferenceMovingListener(FloatingConferenceListener owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess() {
    owner.floatingView.transitioning = false;
    owner.floatingView.conferenceService.startMainRoom();
  }

  @Override
  public void onFailed(int errorCode) {
    owner.floatingView.transitioning = false;
    owner.floatingView.leaveConference(StringResourceIds.works_on_alert_error, null);
  }
}
