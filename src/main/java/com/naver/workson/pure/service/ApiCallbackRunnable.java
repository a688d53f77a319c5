/*
 * Dispatches the outcome of a background API call back to the callback of the task that issued it.
 * The task builds one of these with a kind code, the payload and itself, and then posts it to the
 * UI thread. The callback therefore runs on that thread rather than on the worker thread that made
 * the request.
 */
package com.naver.workson.pure.service;

import java.io.IOException;

import retrofit2.Response;

public final class ApiCallbackRunnable implements Runnable {
    /**
     * Selects both the target's type and which callback method runs: 0 and 1 are for
     * ParticipantsFetchTask, and 2 and every other value are for UserSearchTask.
     */
    public final int kind;
    public final Runnable target;
    /**
     * Either a retrofit Response or an IOException, matching kind; a mismatch makes the cast in
     * run() throw ClassCastException.
     */
    public final Object payload;

    public ApiCallbackRunnable(int kind, Object payload, Runnable target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // even kinds deliver a response, odd kinds deliver the failure
        switch (this.kind) {
            case 0: {
                ParticipantsFetchTask fetchTask = (ParticipantsFetchTask) this.target;
                Response response = (Response) this.payload;
                fetchTask.callback.onResponse(response);
                return;
            }
            case 1: {
                ParticipantsFetchTask fetchTask = (ParticipantsFetchTask) this.target;
                IOException exception = (IOException) this.payload;
                fetchTask.callback.onFailure(exception);
                return;
            }
            case 2: {
                UserSearchTask searchTask = (UserSearchTask) this.target;
                Response response = (Response) this.payload;
                searchTask.callback.onResponse(response);
                return;
            }
            // Handles kind 3 and any unlisted kind, so an unexpected code is treated as a
            // user-search failure.
            default: {
                UserSearchTask searchTask = (UserSearchTask) this.target;
                IOException exception = (IOException) this.payload;
                searchTask.callback.onFailure(exception);
                return;
            }
        }
    }
}
