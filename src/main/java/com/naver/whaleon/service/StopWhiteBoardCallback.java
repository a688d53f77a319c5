/*
 * Turns a white-board stop outcome into the SingleEmitter result used by the stop-all chain. A
 * completed stop emits true. A still-sharing outcome is reported to ErrorReporter and fails the
 * Single, so the chain ends with an error.
 */
package com.naver.whaleon.service;

import android.util.Pair;

import com.naver.whaleon.sdk.ShareController;

import io.reactivex.SingleEmitter;

import unnamed.ErrorReporter;

/**
 * 화이트보드 공유 중지 결과 처리 콜백
 */
public class StopWhiteBoardCallback implements ShareController.ShareCallback {
  private final ShareControllerImpl shareController;
  private final SingleEmitter<Boolean> emitter;

  public StopWhiteBoardCallback(ShareControllerImpl shareController,
                                SingleEmitter<Boolean> emitter) {
    this.shareController = shareController;
    this.emitter = emitter;
  }

  @Override
  public void onShareStarted() {
    ErrorReporter.report(shareController.roomSession.getConference(), null,
      new Pair<>("class", ShareControllerImpl.TAG),
      new Pair<>("method", "stopAllShare.stopWhiteBoard"),
      new Pair<>("message", "failed"));
    // This error reaches the disconnect task's error handler, which still completes the task.
    emitter.onError(new Exception("failed stopping white board share"));
  }

  @Override
  public void onShareStopped() {
    emitter.onSuccess(true);
  }
}
