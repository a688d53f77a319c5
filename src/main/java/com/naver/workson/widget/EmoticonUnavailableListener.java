/*
 * Turns away rich content that a keyboard commits into a NoImageEditText and shows a short toast
 * in its place.
 */
package com.naver.workson.widget;

import android.os.Bundle;
import android.widget.Toast;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import unnamed.StringResourceIds;

/**
 * WhaleOn에서 지원하지 않는 타입의 키보드 또는 이모티콘이 사용되었을 때 동작할 로직
 */
public final class EmoticonUnavailableListener implements InputConnectionCompat.OnCommitContentListener {
  public final NoImageEditText editText;

  public EmoticonUnavailableListener(NoImageEditText editText) {
    this.editText = editText;
  }

  @Override
  public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
    Toast.makeText(
        editText.getContext(),
        StringResourceIds.works_on_edit_text_emoticon_not_available,
        Toast.LENGTH_SHORT)
        .show();
    // Returning true reports the commit as handled, so the keyboard treats the content as consumed
    // even though nothing is inserted into the text.
    return true;
  }
}
