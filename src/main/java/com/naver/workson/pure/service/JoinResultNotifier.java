/*
 * Hands the join response to the listener in a TaskImpl, then sets the conference service status
 * to 3. mode picks the cast: 0 for ConferenceJoinResult, any other value for JoinConnectedResult.
 * Both branches do the same work but reach the service through different field chains.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnJoinResponse;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class JoinResultNotifier implements Runnable {
    public final int mode;
    public final ModelApiResult result;
    public final CompleteListener listener;
    public final WhaleOnJoinResponse response;
    
    public JoinResultNotifier(ModelApiResult result, CompleteListener listener, WhaleOnJoinResponse response, int nMode) {
        this.mode = nMode;
        this.result = result;
        this.listener = listener;
        this.response = response;
    }
    
    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ConferenceJoinResult param = (ConferenceJoinResult) this.result;
                TaskImpl<WhaleOnJoinResponse> task = new TaskImpl<>(this.response);
                // The listener runs before the status changes, so a status read inside onResult
                // sees the value from before 3.
                this.listener.onResult(task);
                param.context.messagingUrlResult.parent.service.setStatus(3);
                break;
            default:
                JoinConnectedResult connResult = (JoinConnectedResult) this.result;
                TaskImpl<WhaleOnJoinResponse> task2 = new TaskImpl<>(this.response);
                this.listener.onResult(task2);
                connResult.connectedState.joinCallback.joinState.conferenceService.setStatus(3);
                break;
        }
    }
}
