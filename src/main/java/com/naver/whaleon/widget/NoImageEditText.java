/*
 * Edit field that turns away image content sent from the keyboard. onCreateInputConnection
 * declares image MIME types on the EditorInfo and passes blockImageInput as the callback for
 * committed content; that callback shows a toast and returns true, so the content counts as
 * handled.
 */
package com.naver.whaleon.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import unnamed.BaseEditText;
import unnamed.CommitContentListener;
import unnamed.ContentCommitter;
import unnamed.ContentMimeTypes;
import unnamed.ResourceIds;

public class NoImageEditText extends BaseEditText {
    public NoImageEditText(Context context, AttributeSet attr) {
        super(context, attr);
    }

    //이미지 타입 콘텐츠를 클라이언트에서 막기 위해 콜백 핸들러
    private boolean blockImageInput(CommitContentListener inputContentInfo, int flags, Bundle opts) {
        //클라이언트에서는 메시지 표시만
        Toast.makeText(getContext(), ResourceIds.StringResources.image_not_supported, Toast.LENGTH_SHORT).show();

        //콘텐츠를 처리한 것으로 간주하도록 항상 true
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnection conn = super.onCreateInputConnection(editorInfo);

        // If the base class returns no connection, there is nothing to wrap, so null is passed
        // through unchanged.
        if (null == conn) {
            return null;
        }

        ContentMimeTypes.setContentMimeTypes(editorInfo, new String[] {"image/*", "image/png", "image/gif", "image/jpeg"});

        return ContentCommitter.createInputConnection(conn, editorInfo,
                (inputContentInfo, flags, opts) -> blockImageInput(inputContentInfo, flags, opts));
    }
}
