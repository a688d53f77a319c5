/*
 * Relays text edits of the chat edit text to its delegate, dropping a leading space first. With no
 * delegate set, nothing is changed or forwarded, and beforeTextChanged does nothing.
 */
package com.naver.workson.widget;

import android.text.Editable;
import android.text.TextWatcher;

public final class ChatEditTextWatcher implements TextWatcher {
    public final WhaleOnChatAndTargetEditTextView chatEditText;

    public ChatEditTextWatcher(WhaleOnChatAndTargetEditTextView chatEditText) {
        super();
        this.chatEditText = chatEditText;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        WhaleOnChatAndTargetEditTextView chatEditText = this.chatEditText;
        // The leading-space trim sits inside this check, so without a delegate the space stays.
        if (chatEditText.delegate != null) {
            String str = text.toString();
            if (str.startsWith(" ")) {
                // Removes only the first character, e.g. " hi" becomes "hi"; the delegate then
                // receives the trimmed Editable.
                text.replace(0, 1, "");
            }
            WhaleOnChatAndTargetEditTextView.Delegate delegate = chatEditText.delegate;
            delegate.afterTextChanged(text);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        WhaleOnChatAndTargetEditTextView.Delegate delegate = this.chatEditText.delegate;
        if (delegate != null) {
            delegate.onTextChanged(s, start, before, count);
        }
    }
}
