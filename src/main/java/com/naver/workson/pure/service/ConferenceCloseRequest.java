package com.naver.workson.pure.service;

import com.naver.workson.pure.api.RequestorWhaleOnApi;
import com.naver.workson.pure.api.model.v1.request.WhaleOnCloseRequest;
import com.naver.workson.pure.sdk.model.CompleteListener;

/**
 * Sends the close request for a room; {@link ConferenceCloseRequestCallback} handles the result and
 * forwards it to {@code listener}.
 */
public final class ConferenceCloseRequest implements Runnable {

    public final String roomId;
    public final CompleteListener listener;
    public final ConferenceServiceImpl service;

    public ConferenceCloseRequest(CompleteListener listener, ConferenceServiceImpl service, String roomId) {
        this.roomId = roomId;
        this.listener = listener;
        this.service = service;
    }

    @Override
    public void run() {
        ConferenceServiceImpl service = this.service;
        ConferenceServiceImpl.ModelManagerExtraImpl modelManager = service.modelManager;
        String userId = service.initParameter.getUserId();
        // The result flows from RequestCallback to CloseResultAdapter to
        // ConferenceCloseRequestCallback, which reads roomId, listener and service back from this
        // request.
        ConferenceCloseRequestCallback callback = new ConferenceCloseRequestCallback(this);
        CloseCallback adapter = new CloseCallback(modelManager, callback, this.roomId);
        // userId is read from initParameter when the task runs, not when it is created.
        WhaleOnCloseRequest request = WhaleOnCloseRequest.create(userId, this.roomId);
        ((RequestorWhaleOnApi) modelManager.requestor).close(request, new CloseResponseCallback(modelManager, adapter));
    }
}
