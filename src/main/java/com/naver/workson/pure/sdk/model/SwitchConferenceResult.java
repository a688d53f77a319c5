/*
 * Callback reporting a conference switch: success with a flag, or failure with an error code.
 */
package com.naver.workson.pure.sdk.model;

public interface SwitchConferenceResult {
    void onSuccess(boolean isEleventhUserGray);
    void onFail(String errorCode);
}
