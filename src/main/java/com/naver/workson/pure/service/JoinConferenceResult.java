/*
 * Callback for a conference join: success carries a token, and failure carries an error code and
 * an optional message.
 */
package com.naver.workson.pure.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

interface JoinConferenceResult {
    void onSuccess(@NonNull String whaleOnToken);
    void onFail(@NonNull String errorCode, @Nullable String errorMessage);
}
