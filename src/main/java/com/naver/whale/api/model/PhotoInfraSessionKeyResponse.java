/*
 * Holds a session key and a success flag, each exposed through a plain getter.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class PhotoInfraSessionKeyResponse {
  public String sessionKey;
  public boolean isSuccess;

  public String getSessionKey() {
    return sessionKey;
  }

  public boolean isSuccess() {
    return isSuccess;
  }
}
