/*
 * Reports the outcome of starting a share to a ShareStartListener along two paths. onResponse
 * handles a screen share request and expects result to be a StartScreenShareLockResult; onResult
 * handles a whiteboard send and expects a WhiteBoardStartCallback. On success each path records
 * the local user id as the sharer and passes flag through to onSuccess. Calling a path with the
 * other kind of result throws ClassCastException.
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
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

public final class ShareStartResponseCallback implements RequestCallback, CompleteListener {

    public final ModelApiResult result;
    public final ShareController.ShareStartListener listener;
    public final boolean flag;

    public ShareStartResponseCallback(ModelApiResult result, ShareController.ShareStartListener listener, boolean flag) {
        this.result = result;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public void onResponse(ResponseParam responseParam) {
        StartScreenShareLockResult r = (StartScreenShareLockResult) result;
        ShareControllerImpl controller = r.controller;

        // The starting flag is cleared whatever the outcome, before the result is checked.
        controller.screenShareStarting = false;
        if (responseParam.successful) {
            controller.screenShareMemberId = ((MemberBridge) controller.memberBridgeProvider.get()).getMyUserId();
            listener.onSuccess(flag);
        } else {
            // On failure no member is recorded as screen sharer.
            controller.screenShareMemberId = null;
            listener.onFailed();
        }
    }

    @Override
    public void onResult(Task task) {
        SendMessageResponse response;
        WhiteBoardStartCallback r = (WhiteBoardStartCallback) result;
        try {
            // getResult throws WhaleOnException for a failed task; whiteBoardShareMemberId then
            // stays unchanged and onFailed is called.
            response = (SendMessageResponse) task.getResult();
            ShareControllerImpl controller = r.controller;
            controller.whiteBoardShareMemberId = ((MemberBridge) controller.memberBridgeProvider.get()).getMyUserId();
            listener.onSuccess(flag);
        } catch (WhaleOnException e) {
            e.printStackTrace();
            listener.onFailed();
        }
    }
}
