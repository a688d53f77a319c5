/*
 * Turns a server JSON response into a SessionApiResult and sends it to a subclass's onSuccess or
 * onFailure, while counting attempts against a cap. handleResponse is the entry point: it raises
 * attemptCount, stores the parsed result, and then either succeeds or calls fail. fail, like
 * exhaust, sets attemptCount to maxAttempts, so isAttemptLimitReached then returns true.
 */
package com.naver.chatting.library.service.virtual;

import com.google.gson.Gson;
import com.naver.chatting.library.common.FailureType;
import com.naver.chatting.library.helper.GsonParser;
import com.naver.chatting.library.model.SessionApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public abstract class SessionApiResultHandler {

    @NotNull
    public final Gson gson = GsonParser.INSTANCE.getGson();

    public final int maxAttempts;

    public int attemptCount;

    @Nullable
    public SessionApiResult result;

    public SessionApiResultHandler() {
        // With the default cap of one, a single handleResponse call already reaches the limit.
        maxAttempts = 1;
    }

    public SessionApiResultHandler(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public abstract void onSuccess(@NotNull SessionApiResult result) throws Exception;

    public abstract void onFailure(@NotNull FailureType type, @NotNull Exception exception);

    @Nullable
    public final SessionApiResult getResult() {
        return this.result;
    }

    public final boolean isAttemptLimitReached() {
        return this.attemptCount >= this.maxAttempts;
    }

    public final void exhaust() {
        this.attemptCount = this.maxAttempts;
    }

    public final void fail(@NotNull FailureType type, @NotNull Exception exception) {
        this.attemptCount = this.maxAttempts;
        this.onFailure(type, exception);
    }

    public final void handleResponse(@NotNull JSONObject response) {
        // The attempt is counted before parsing, so a response that ends in failure still uses up
        // an attempt.
        this.attemptCount++;

        // server 응답을 gson 을 이용하여 SessionApiResult 객체로 변환
        this.result = this.gson.fromJson(response.toString(), SessionApiResult.class);

        // resultCode 가 0 이 아니면 실패 처리
        if (result != null && result.getResultCode() != 0) {
            this.fail(FailureType.UNKNOWN, new RuntimeException("api call failed : " + this.result + "!!." + "resultCode, errMsg : " + this.result.getResultMessage()));
            return;
        }

        // An exception thrown by onSuccess is not rethrown. It goes to fail, which marks the
        // handler exhausted and reports UNKNOWN.
        try {

            // success 처리
            onSuccess(this.result);


        } catch (Exception e) {

            // fail 처리
            this.fail(FailureType.UNKNOWN, e);

        }
    }
}
