/*
 * Kotlin zero-argument function that returns the chat edit text's current target run through
 * toTargetPrefix, read fresh on each call.
 */
package com.naver.workson.widget;

import kotlin.jvm.functions.Function0;

public final class TargetTextSupplier implements Function0<Object> {
  public final WhaleOnChatAndTargetEditTextView chatEditText;

  public TargetTextSupplier(WhaleOnChatAndTargetEditTextView chatEditText) {
    this.chatEditText = chatEditText;
  }

  @Override
  public Object invoke() {
    return WhaleOnChatAndTargetEditTextView.toTargetPrefix(chatEditText.target);
  }
}
