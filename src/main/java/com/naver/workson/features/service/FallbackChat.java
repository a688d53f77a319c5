/*
 * Chat placeholder that returns fixed values: content type "unknown", message type "all", and null
 * sender and target. Only the timestamp varies, set through the public field.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.Chat;

public final class FallbackChat implements Chat {
  public String timeStamp;

  @Override
  public final String getTimeStamp() {
    return this.timeStamp;
  }

  @Override
  public final String getContentType() {
    return "unknown";
  }

  @Override
  public final String getSender() {
    return null;
  }

  @Override
  public final String getMessageType() {
    return "all";
  }

  @Override
  public final String getTarget() {
    return null;
  }
}
