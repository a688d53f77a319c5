/*
 * Builds the base input connection, then declares image MIME types in the EditorInfo and wraps the
 * connection with InputConnectionCompat, so committed image content is routed to a
 * CommitContentCallback built on this view.
 */
package com.naver.whale.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.inputmethod.InputConnectionCompat;

import unnamed.CommitContentCallback;

/**
 * To make editText not available to replace input of a glyph to a emoticon icon.
 */
public class NoImageEditText extends AppCompatEditText {

    public NoImageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        final InputConnection ic = super.onCreateInputConnection(editorInfo);
        // Without a base connection there is nothing to wrap, so no connection is returned.
        if (ic == null) return null;

        editorInfo.contentMimeTypes = new String[]{"image/*", "image/png", "image/gif", "image/jpeg"};

        final CommitContentCallback callback = new CommitContentCallback(this);
        return InputConnectionCompat.createWrapper(ic, editorInfo, callback);
    }
}
