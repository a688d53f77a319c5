/*
 * Edit text that advertises image MIME types to the keyboard and wraps its input connection so
 * committed content is handed to EmoticonUnavailableListener.
 */
package com.naver.workson.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.view.inputmethod.InputConnectionCompat;

public class NoImageEditText extends AppCompatEditText {
    public static final int DEFAULT_FLAGS = 0;

    public NoImageEditText(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        final InputConnection ic = super.onCreateInputConnection(outAttrs);

        // When the superclass gives no connection, null is returned and no MIME types are set.
        if (ic != null) {
            outAttrs.contentMimeTypes = new String[]{"image/*", "image/png", "image/gif", "image/jpeg"};
            // The callback receives this view, and InputConnectionCompat routes each commitContent
            // call from the keyboard to it.
            final EmoticonUnavailableListener callback = new EmoticonUnavailableListener(this);
            return InputConnectionCompat.createWrapper(ic, outAttrs, callback);
        }

        return ic;
    }
}
