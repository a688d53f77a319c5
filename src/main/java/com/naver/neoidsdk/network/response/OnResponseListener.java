package com.naver.neoidsdk.network.response;

/**
 * Receives the parsed response of one NeoId API call, or the error code of a call that failed.
 */
public interface OnResponseListener<T> {
    void onSuccess(T response);

    void onError(int code, String message);
}
