/*
 * Handles rich content that the keyboard commits into the chat edit text by only showing a short
 * toast saying emoticons are not available.
 */
package com.naver.workson.widget;

import android.os.Bundle;
import android.widget.Toast;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import unnamed.StringResourceIds;

public final class ChatEmoticonUnavailableListener implements InputConnectionCompat.OnCommitContentListener {
    public final WhaleOnChatAndTargetEditTextView chatEditText;

    public ChatEmoticonUnavailableListener(WhaleOnChatAndTargetEditTextView chatEditText) {
        super();
        this.chatEditText = chatEditText;
    }

    @Override
    public final boolean onCommitContent(final InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        WhaleOnChatAndTargetEditTextView chatEditText = this.chatEditText;
        Toast.makeText(chatEditText.getContext(), StringResourceIds.works_on_edit_text_emoticon_not_available, Toast.LENGTH_SHORT).show();
        // True reports the commit as handled; contentInfo, flags and opts are ignored, so the
        // content itself is never used.
        return true;
    }
}
