package com.naver.workson.widget;

import unnamed.ViewModelFactoryProvider;

public final class TargetTextSupplier implements ViewModelFactoryProvider {
  public final WhaleOnChatAndTargetEditTextView chatEditText;

  public TargetTextSupplier(WhaleOnChatAndTargetEditTextView chatEditText) {
    this.chatEditText = chatEditText;
  }

  @Override
  public Object invoke() {
    // The prefix is rebuilt from the current target on each call, so it follows later target
    // changes.
    return WhaleOnChatAndTargetEditTextView.toTargetPrefix(chatEditText.target);
  }
}
