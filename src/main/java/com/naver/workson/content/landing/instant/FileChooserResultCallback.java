/*
 * Hands the media picker's result to the pending web file-chooser callback. A picked Uri is
 * wrapped in a one-element array, and a cancel is passed on as null. The finally block clears the
 * pending callback on both paths, so the next chooser request starts with none.
 */
package com.naver.workson.content.landing.instant;

import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResultCallback;

public final class FileChooserResultCallback implements ActivityResultCallback {
    public final WhaleOnWebInstantFragment fragment;

    public FileChooserResultCallback(WhaleOnWebInstantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        WhaleOnWebInstantFragment fragment = this.fragment;
        try {
            ValueCallback valueCallback = fragment.fileChooserCallback;
            if (uri == null) {
                // 선택 취소 시에도 콜백에 알려야 다음 파일 선택이 가능하다
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                }
                return;
            }
            if (valueCallback != null) {
                valueCallback.onReceiveValue(new Uri[]{uri});
            }
        } finally {
            // Cleared even if the callback throws, so the fragment never keeps a callback that was
            // already answered.
            fragment.fileChooserCallback = null;
        }
    }
}
