/*
 * Immutable pair of a success flag and an untyped payload, readable both as public final fields
 * and through getters; receivers must cast the payload themselves.
 */
package com.naver.workson.pure.sdk;

public class ResponseParam {
  public final boolean successful;
  public final Object userData;

  public ResponseParam(boolean successful, Object data) {
    this.successful = successful;
    this.userData = data;
  }

  public final Object getUserData() {
    return userData;
  }

  public final boolean isSuccessful() {
    return successful;
  }
}
