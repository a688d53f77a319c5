/*
 * Adapts a CompletionCallback to a Runnable: running it calls onComplete, or does nothing if the
 * callback is null.
 */
package com.naver.workson.pure.service;

public final class CallbackRunnable implements Runnable {

  public final CompletionCallback callback;

  public CallbackRunnable(CompletionCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    if (callback != null) {
      callback.onComplete();
    }
  }
}
