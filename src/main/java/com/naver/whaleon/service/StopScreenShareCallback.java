/*
 * Turns a screen-share stop outcome into the SingleEmitter result used by the stop-all chain. A
 * completed stop emits true. A still-sharing outcome is reported to ErrorReporter and fails the
 * Single, which ends the chain before the white-board stop.
 */
package com.naver.whaleon.service;

import android.util.Pair;

import com.naver.whaleon.sdk.ShareController;

import io.reactivex.SingleEmitter;

import unnamed.ErrorReporter;

/**
 * 화면 공유 중지 결과 처리 콜백
 */
public class StopScreenShareCallback implements ShareController.ShareCallback {
  private final ShareControllerImpl shareController;
  private final SingleEmitter<Boolean> emitter;

  public StopScreenShareCallback(ShareControllerImpl shareController,
                                 SingleEmitter<Boolean> emitter) {
    this.shareController = shareController;
    this.emitter = emitter;
  }

  @Override
  public void onShareStarted() {
    ErrorReporter.report(shareController.roomSession.getConference(), null,
      new Pair<>("class", ShareControllerImpl.TAG),
      new Pair<>("method", "stopAllShare.stopScreenShare"),
      new Pair<>("message", "failed"));
    // An error here skips the white-board stop that follows.
    emitter.onError(new Exception("failed stopping screen share"));
  }

  @Override
  public void onShareStopped() {
    emitter.onSuccess(true);
  }
}
