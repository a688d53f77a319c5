/*
 * Fetches a room's participant list on the thread that runs it, then hands the outcome to the
 * callback on the UI thread. Both a response and an IOException are wrapped in
 * ApiCallbackRunnable, using kinds 0 and 1, and posted through WhaleOnThreadUtils. Because
 * getParticipantsSync is synchronous, this should run off the UI thread.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.RequestorWhaleOnApi;
import com.naver.workson.pure.api.model.v1.response.WhaleOnParticipantsResponse;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class ParticipantsFetchTask implements Runnable {
    public final ModelManagerImpl manager;
    public final String roomId;
    public final String category;
    /**
     * Invoked later on the UI thread by ApiCallbackRunnable, not by this class.
     */
    public final ParticipantsResponseCallback callback;

    public ParticipantsFetchTask(ModelManagerImpl manager, String roomId, String category, ParticipantsResponseCallback callback) {
        this.manager = manager;
        this.roomId = roomId;
        this.category = category;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            ModelManagerImpl modelManager = this.manager;
            String room = this.roomId;
            String requestCategory = this.category;
            RequestorWhaleOnApi requestor = (RequestorWhaleOnApi) modelManager.requestor;
            Response<List<WhaleOnParticipantsResponse>> apiResponse = requestor.getParticipantsSync(room, requestCategory);
            // Every Response is passed on as kind 0, including non-success HTTP statuses; only
            // IOException takes the failure path.
            WhaleOnThreadUtils.postOnUiThread(new ApiCallbackRunnable(0, apiResponse, this));
        } catch (IOException iOException) {
            iOException.printStackTrace();
            WhaleOnThreadUtils.postOnUiThread(new ApiCallbackRunnable(1, iOException, this));
        }
    }
}
