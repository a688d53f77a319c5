/*
 * Adapts a terms agreement HTTP call to TermsAgreementCallback. Transport failures, and any
 * exception while checking or reading the response, become onError with code UNKNOWN. Otherwise
 * the body is forwarded as a WhaleOnTermsAgreementResponse.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v1.response.WhaleOnTermsAgreementResponse;

import retrofit2.Response;

/** 약관 동의 API 응답을 검사해 TermsAgreementCallback 으로 전달한다. */
public final class TermsAgreementResponseCallback implements Callback {
    public final ModelManagerImpl manager;
    public final TermsAgreementCallback termsAgreementCallback;

    public TermsAgreementResponseCallback(
            ConferenceServiceImpl.ModelManagerExtraImpl manager, TermsAgreementCallback termsAgreementCallback) {
        this.termsAgreementCallback = termsAgreementCallback;
        this.manager = manager;
    }

    @Override
    public void onFailure(Throwable t) {
        // The message is null when the throwable carries none.
        termsAgreementCallback.onError("UNKNOWN", t.getMessage());
    }

    @Override
    public void onResponse(Response response) {
        try {
            // Not-found listeners are notified before the check, so they run even when
            // checkResponse then throws.
            ModelManagerImpl.notifyNotFoundListeners(manager, response);
            ModelManagerImpl.checkResponse(manager, response);
            // A body of another type throws ClassCastException here and is reported through
            // onError.
            WhaleOnTermsAgreementResponse result = (WhaleOnTermsAgreementResponse) response.body();
            termsAgreementCallback.onResult(result);
        } catch (Exception e) {
            e.printStackTrace();
            termsAgreementCallback.onError("UNKNOWN", e.getMessage());
        }
    }
}
