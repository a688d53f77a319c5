/*
 * Forwards upload progress values from an RxJava stream to an optional upload listener, paired
 * with the file being uploaded. Each emitted value must be a Float; when the listener is null,
 * progress is dropped.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ChatController;

import io.reactivex.functions.Consumer;

public final class FileUploadProgressListener implements Consumer {
    public final ChatController.FileChatUploadProcessListener listener;
    public final FileChatImpl file;

    public FileUploadProgressListener(ChatController.FileChatUploadProcessListener listener, FileChatImpl file) {
        super();
        this.listener = listener;
        this.file = file;
    }

    @Override
    public final void accept(Object progress) {
        Float progressValue = (Float) progress;
        ChatController.FileChatUploadProcessListener listener = this.listener;
        if (listener != null) {
            float floatProgress = progressValue;
            listener.onProgressChanged(this.file, floatProgress);
        }
    }
}
