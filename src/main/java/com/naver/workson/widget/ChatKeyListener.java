/*
 * Clears both the chat target and the typed text when Delete is pressed with the caret one
 * character past the target, by forwarding to the edit text's delegate.
 */
package com.naver.workson.widget;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class ChatKeyListener implements View.OnKeyListener {

  public final WhaleOnChatAndTargetEditTextView chatEditText;

  public ChatKeyListener(WhaleOnChatAndTargetEditTextView chatEditText) {
    this.chatEditText = chatEditText;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // 대상 표시 바로 뒤에서 Delete 키를 누르면 대상과 입력을 모두 지운다.
    if (event.getAction() == KeyEvent.ACTION_DOWN
        && keyCode == KeyEvent.KEYCODE_DEL
        && !TextUtils.isEmpty(chatEditText.target)
        && chatEditText.getSelectionEnd() == chatEditText.target.length() + 1) {
      WhaleOnChatAndTargetEditTextView.Delegate delegate = chatEditText.delegate;
      if (delegate != null) {
        delegate.clearTargetsAndText();
      }
    }
    // Returning false leaves the key event unconsumed, so the Delete is still delivered to the
    // edit text after the delegate has run.
    return false;
  }
}
