package com.naver.workson.pure.api;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiResponse;

public interface Callback<T> extends ApiCallback {
    /**
     * Forwards to the one-argument form and drops the call. Overriding this method instead
     * bypasses that form.
     */
    @Override
    default void onResponse(ApiCall<T> call, ApiResponse<T> response) {
        onResponse(response);
    }

    @Override
    default void onFailure(ApiCall<T> call, Throwable t) {
        onFailure(t);
    }

    default void onResponse(ApiResponse<T> apiResponse) {}

    default void onFailure(Throwable t) {}
}
