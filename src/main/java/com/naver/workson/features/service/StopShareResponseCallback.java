/*
 * One callback class serves two stop paths, and the type of its owner depends on which interface
 * method fires. As a CompleteListener it finishes a whiteboard stop: it clears the whiteboard
 * member id and reports to an optional listener. As a RequestCallback it finishes a screen-share
 * stop: it clears the screen-share member id and reports to a listener that must be non-null.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.sdk.ShareController;
import com.naver.workson.pure.sdk.RequestCallback;
import com.naver.workson.pure.sdk.ResponseParam;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.sdk.model.SendMessageResponse;
import com.naver.workson.pure.service.ModelApiResult;

public final class StopShareResponseCallback implements RequestCallback, CompleteListener {

    public final ModelApiResult result;
    public final ShareController.ShareStopListener listener;

    public StopShareResponseCallback(ModelApiResult result, ShareController.ShareStopListener listener) {
        this.result = result;
        this.listener = listener;
    }

    @Override
    public void onResult(Task task) {
        // On this path the owner must be a WhiteBoardStopCallback; any other ModelApiResult makes
        // the cast throw ClassCastException.
        WhiteBoardStopCallback result = (WhiteBoardStopCallback)this.result;
        ShareController.ShareStopListener listener = this.listener;
        try {
            // getResult throws WhaleOnException when the send failed, and the whiteboard member id
            // then stays set.
            SendMessageResponse msg = (SendMessageResponse)task.getResult();
            result.controller.whiteBoardShareMemberId = null;
            if(listener != null) {
                listener.onSuccess();
            }
        }
        catch(WhaleOnException e) {
            e.printStackTrace();
            if(listener != null) {
                listener.onFailed();
            }
        }
    }

    @Override
    public void onResponse(ResponseParam param) {
        // On this path the owner must be a StopScreenShareLockResult, which is the object
        // StopScreenShareLockResult passes in.
        StopScreenShareLockResult result = (StopScreenShareLockResult)this.result;
        if(param.successful) {
            result.controller.screenShareMemberId = null;
            this.listener.onSuccess();
        }
        else {
            this.listener.onFailed();
        }
    }
}
