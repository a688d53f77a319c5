/*
 * Handles both outcomes of a file upload as one RxJava Consumer, with the mode set at construction
 * deciding whether the value is a Retrofit response or an error. A good response records the
 * download URL and a fresh timestamp on the file, sends a file chat message to all, stops tracking
 * the upload in the helper and reports success. Any missing piece goes to the helper's failure
 * path instead. Errors are logged and then failed in the same way.
 */
package com.naver.workson.features.service;

import android.text.TextUtils;

import com.naver.workson.features.api.model.WhaleOnFileUploadResponse;
import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.pure.WorksOn;

import java.util.Collections;

import org.json.JSONException;

import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class FileUploadResultHandler implements Consumer {
    /**
     * 0 makes accept treat its argument as a Response; any other value makes it treat the argument
     * as a Throwable.
     */
    public final int mode;
    public final ChatFileHelper helper;
    public final FileChatImpl file;
    public final ChatController.FileChatUploadProcessListener listener;

    public FileUploadResultHandler(ChatFileHelper helper, FileChatImpl file, ChatController.FileChatUploadProcessListener listener, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public final void accept(Object result) throws JSONException {
        // mode 0 handles the upload response, any other mode handles the upload error
        switch(this.mode) {
            case 0:
                Response response = (Response) result;
                ChatFileHelper helper = this.helper;
                FileChatImpl file = this.file;
                ChatController.FileChatUploadProcessListener listener = this.listener;
                // A null response, a null body or an empty download URL each end in failUpload,
                // and no message is sent.
                if (response == null) {
                    helper.failUpload(listener, file);
                } else {
                    WhaleOnFileUploadResponse uploadResponse = (WhaleOnFileUploadResponse) response.body();
                    if (uploadResponse == null) {
                        helper.failUpload(listener, file);
                    } else {
                        file.fileDownloadUrl = uploadResponse.getFileDownloadUrl();
                        // URL and timestamp are written before the emptiness check, so a failed
                        // upload can still leave them set on the file.
                        file.timeStamp = ChatCreator.currentTimestamp();
                        if (TextUtils.isEmpty(file.fileDownloadUrl)) {
                            helper.failUpload(listener, file);
                        } else {
                            // The file message goes out with an empty list and the "all" scope
                            // before success is reported.
                            helper.chatController.sendChatFileMsg(Collections.EMPTY_LIST, file, "all", null);
                            // Removed by the file's id, so the helper no longer holds this
                            // upload's disposable once the message is sent.
                            helper.uploadDisposables.remove(Integer.valueOf(file.fileId));
                            if (listener != null) {
                                listener.onProcessSucceed(file);
                            }
                        }
                    }
                }
                return;

            // The error is sent to the event receiver's error log before the upload is failed.
            default:
                Throwable original = (Throwable) result;
                String errorMessage = "fail to upload file";
                WorksOn.getEventReceiver().wLogSendErrorLog("WhaleOnFile", errorMessage, original);
                this.helper.failUpload(this.listener, this.file);
        }
    }
}
