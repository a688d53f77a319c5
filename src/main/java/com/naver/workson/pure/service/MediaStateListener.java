/*
 * Serves as two kinds of callback. As a CompleteListener, mode 0 marks local video paused and
 * other modes mark it resumed once the task succeeds. It updates the shared Kei client and the
 * local member, then forwards the task to delegate. As a RequestCallback it passes target a failed
 * ResponseParam that carries delegate, so target and delegate hold different types depending on
 * which use built the object.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.sdk.RequestCallback;
import com.naver.workson.pure.sdk.ResponseParam;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class MediaStateListener implements CompleteListener, RequestCallback {
    public final int mode;
    public final Object target;
    public final Object delegate;

    public MediaStateListener(int mode, Object target, Object delegate) {
        this.mode = mode;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public void onResult(Task task) {
        switch (this.mode) {
            case 0:
                WebRtcManagerImpl manager = (WebRtcManagerImpl) this.target;
                CompleteListener listener = (CompleteListener) this.delegate;
                try {
                    // getResult throws WhaleOnException on failure, which skips the state change;
                    // the exception is swallowed, and the listener still gets the original task
                    // and can read the error from it.
                    task.getResult();
                    if (WebRtcManagerImpl.sharedKeiClient != null) {
                        WebRtcManagerImpl.sharedKeiClient.changeMediaState("V", false);
                    }
                    ConferenceMemberManager memberMgr = manager.memberRegistry;
                    if (memberMgr != null) {
                        WhaleOnMemberImpl me = memberMgr.me;
                        if (me != null) {
                            me.videoPaused = true;
                        }
                    }
                } catch (WhaleOnException ex) {
                }
                if (listener != null) {
                    listener.onResult(task);
                }
                break;
            default:
                WebRtcManagerImpl manager2 = (WebRtcManagerImpl) this.target;
                CompleteListener listener2 = (CompleteListener) this.delegate;

                try {
                    task.getResult();

                    WebRtcManagerImpl.sharedKeiClient.changeMediaState("V", true);
                    ConferenceMemberManager memberMgr2 = manager2.memberRegistry;
                    if (memberMgr2 != null) {
                        memberMgr2.me.videoPaused = false;
                    }
                }
                catch (WhaleOnException ignored) {
                }


                listener2.onResult(task);

                break;
        }
    }

    @Override
    public void onResponse(ResponseParam responseParam) {
        // The incoming responseParam is not read; target always receives success false with the
        // stored exception.
        RequestCallback internalParams = (RequestCallback) this.target;
        WhaleOnException evt = (WhaleOnException) this.delegate;
        internalParams.onResponse(new ResponseParam(false, evt));
    }
}
