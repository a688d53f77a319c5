/*
 * Plays two roles in starting my screen share. As a RequestCallback it handles the first response.
 * On success it starts the share on the shared client with my screen-share track and a new
 * ScreenShareCallback as the completion listener. On failure it passes false and the user data on.
 * As a CompleteListener it reports the task's Boolean result.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.RequestCallback;
import com.naver.workson.pure.sdk.ResponseParam;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class ScreenShareCallback implements RequestCallback, CompleteListener {
    public final WebRtcManagerImpl screenShareManager;
    public final RequestCallback callback;

    public ScreenShareCallback(WebRtcManagerImpl screenShareManager, RequestCallback callback) {
        this.screenShareManager = screenShareManager;
        this.callback = callback;
    }

    @Override
    public void onResponse(ResponseParam responseParam) {
        WebRtcManagerImpl screenShareManager = this.screenShareManager;
        RequestCallback callback = this.callback;
        if (responseParam.successful) {
            // The new instance wraps the same manager and callback, so its onResult reports to the
            // original caller.
            WebRtcManagerImpl.sharedKeiClient.startMyScreenShare(screenShareManager.peerConnectionManager.getMyScreenShareTrack(), new ScreenShareCallback(screenShareManager, callback));
        } else {
            callback.onResponse(new ResponseParam(false, responseParam.userData));
        }
    }

    @Override
    public void onResult(Task task) {
        RequestCallback callback = this.callback;
        try {
            boolean result = (Boolean) task.getResult();
            callback.onResponse(new ResponseParam(result, null));
        } catch (WhaleOnException e) {
            // If reading the result throws, the share is stopped. The MediaStateListener gets 2,
            // the callback and the exception, so the caller learns of the failure after the stop.
            MediaStateListener listener = new MediaStateListener(2, callback, e);
            screenShareManager.stopMyScreenShare(listener);
        }
    }
}
