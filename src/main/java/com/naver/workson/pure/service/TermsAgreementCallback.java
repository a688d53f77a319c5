/*
 * Adapts a terms-agreement ModelApiResult to a CompleteListener. Errors are wrapped as an
 * ErrorTaskImpl of WhaleOnException, and results as a TaskImpl of the response's isAgree value.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v1.response.WhaleOnTermsAgreementResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class TermsAgreementCallback implements ModelApiResult {
    public final int mode;
    public final CompleteListener listener;

    public TermsAgreementCallback(int i, CompleteListener completeListener) {
        this.mode = i;
        this.listener = completeListener;
    }

    @Override
    public final void onError(String str, String str2) {
        // Both branches are identical, so mode does not change the outcome.
        switch (this.mode) {
            case 0:
                this.listener.onResult(new ErrorTaskImpl<>(new WhaleOnException(str, str2)));
                return;
            default:
                this.listener.onResult(new ErrorTaskImpl<>(new WhaleOnException(str, str2)));
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        // The same holds for results; a result that is not a WhaleOnTermsAgreementResponse throws
        // ClassCastException in either branch.
        switch (this.mode) {
            case 0:
                this.listener.onResult(new TaskImpl<>(((WhaleOnTermsAgreementResponse) obj).isAgree()));
                return;
            default:
                this.listener.onResult(new TaskImpl<>(((WhaleOnTermsAgreementResponse) obj).isAgree()));
                return;
        }
    }
}
