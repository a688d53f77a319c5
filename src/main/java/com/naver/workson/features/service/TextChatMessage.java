/*
 * Plain-text chat message that passes "text" as the first ChatMessage constructor argument and
 * keeps the message body for getMessage.
 */
package com.naver.workson.features.service;

import com.naver.workson.pure.sdk.PlainChat;

public final class TextChatMessage extends ChatMessage implements PlainChat {
  public final String message;

  public TextChatMessage(String sender,  String target, String timeStamp, String message, String messageType) {
    super("text", sender,  target, timeStamp, messageType);
    this.message = message;
  }

  @Override
  public final String getMessage() {
    return message;
  }
}
