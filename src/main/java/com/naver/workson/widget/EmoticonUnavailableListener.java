package com.naver.workson.widget;

import android.os.Bundle;
import android.widget.Toast;

import unnamed.CommitContentInfo;
import unnamed.CommitContentListener;
import unnamed.StringResourceIds;

/**
 * WhaleOn에서 지원하지 않는 타입의 키보드 또는 이모티콘이 사용되었을 때 동작할 로직
 */
public final class EmoticonUnavailableListener implements CommitContentListener {
  public final NoImageEditText editText;

  public EmoticonUnavailableListener(NoImageEditText editText) {
    this.editText = editText;
  }

  @Override
  public boolean onCommitContent(CommitContentInfo inputContentInfo, int flags, Bundle opts) {
    // A toast appears instead of the committed keyboard content.
    Toast.makeText(
        editText.getContext(),
        StringResourceIds.works_on_edit_text_emoticon_not_available,
        Toast.LENGTH_SHORT)
        .show();
    // Returning true reports the commit as handled. The content itself is never inserted here.
    return true;
  }
}
