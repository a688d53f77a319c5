/*
 * Finishes a host change request. On success it stores the returned conference info and then
 * broadcasts a host.changed command naming the user. On failure it hands the listener an error
 * task built from the API code and message.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnUpdateConferenceResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

/** 호스트 변경 API 결과로 회의 정보를 갱신하고 host.changed 명령을 보낸다. */
public final class HostChangedCallback implements ModelApiResult {
    public final HostCommandUserControllerImpl controller;
    public final String userId;
    public final CompleteListener listener;
    public HostChangedCallback(HostCommandUserControllerImpl controller, String userId,
                               CompleteListener listener) {
        this.userId = userId;
        this.listener = listener;
        this.controller = controller;
    }

    /**
     * The listener is optional; with none, the error is dropped without notice.
     */
    @Override public void onError(String errorCode, String errorMessage) {
        if (listener != null) {
            listener.onResult(new ErrorTaskImpl<>(new WhaleOnException(errorCode, errorMessage)));
        }
    }

    @Override
    public void onResult(Object response) {

        // Throws ClassCastException if the API delivers any other response type.
        WhaleOnUpdateConferenceResponse result = (WhaleOnUpdateConferenceResponse) response;
        // Conference info is updated before the command goes out, so local state already reflects
        // the new host when the command is sent.
        controller.conferenceHolder.service.conferenceState.updateConferenceInfo(result);

        // The caller's listener is not called here; it is wrapped and passed along with the
        // command send.
        SendMessageResultListener sendMessageResultListener = new SendMessageResultListener(listener);
        controller.sendCommand("host.changed", userId, sendMessageResultListener);
    }
}
