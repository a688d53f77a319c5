/*
 * Error consumer for upload progress streams. It casts the error to Throwable and forwards it to
 * the WorksOn event receiver's error log under the WhaleOnFileProgress tag.
 */
package com.naver.workson.features.api;

import com.naver.workson.pure.WorksOn;

import io.reactivex.functions.Consumer;

public final class FileProgressErrorHandler implements Consumer {
    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        WorksOn.getEventReceiver().wLogSendErrorLog("WhaleOnFileProgress", "progress error", throwable);
    }
}
