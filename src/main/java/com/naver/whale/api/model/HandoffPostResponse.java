/*
 * Result flag of a handoff post; getSuccess returns null when the flag was absent.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class HandoffPostResponse {
  Boolean success;

  public Boolean getSuccess() {
    return success;
  }
}
