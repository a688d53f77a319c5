/*
 * Callback reporting that stopping the conference succeeded, or failed with only an error code.
 */
package com.naver.workson.pure.sdk.model;

public interface StopConferenceResult {
    void onSuccess();
    void onFail(String errorCode);
}
