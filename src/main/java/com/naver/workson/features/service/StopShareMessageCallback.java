/*
 * Completes a video-party stop once sending the "video_party.stop" message finishes. If reading
 * the task result succeeds, sharingClientId is cleared and handleVideoPartyStopped(null, true)
 * runs before the optional listener hears success. If it throws WhaleOnException, the stack trace
 * is printed, the listener hears failure, and controller state is left as it was.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SendMessageResponse;

public final class StopShareMessageCallback implements CompleteListener {

    public final StopVideoPartyLockResult stopResult;
    public final ShareController.ShareStopListener stopListener;

    public StopShareMessageCallback(StopVideoPartyLockResult stopVideoPartyLockResult, ShareController.ShareStopListener shareStopListener) {
        this.stopResult = stopVideoPartyLockResult;
        this.stopListener = shareStopListener;
    }

    @Override
    public void onResult(Task task) {
        try {
            // Calling getResult is what surfaces a failed send as WhaleOnException.
            SendMessageResponse result = (SendMessageResponse) task.getResult();
            this.stopResult.controller.sharingClientId = null;
            this.stopResult.controller.handleVideoPartyStopped(null, true);
            if (this.stopListener != null) {
                this.stopListener.onSuccess();
            }
        } catch (WhaleOnException e) {
            e.printStackTrace();
            if (this.stopListener != null) {
                this.stopListener.onFailed();
            }
        }
    }
}
