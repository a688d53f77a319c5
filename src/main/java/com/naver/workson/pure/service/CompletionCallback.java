package com.naver.workson.pure.service;

/**
 * Also wrapped by CallbackRunnable, which skips a null instance.
 */
public interface CompletionCallback {

  /**
   * 작업이 완료되었을 때 호출됩니다.
   */
  void onComplete();

}
