/*
 * Adapts a ModelApiResult to a CompleteListener. Errors become an ErrorTaskImpl holding a
 * WhaleOnException built from the code and message, and results become a TaskImpl holding the
 * ProductPolicyResponse's getResult value.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class ProductPolicyCallback implements ModelApiResult {
    public final CompleteListener listener;

    public ProductPolicyCallback(CompleteListener completeListener) {
        this.listener = completeListener;
    }

    @Override
    public final void onError(String str, String str2) {
        this.listener.onResult(new ErrorTaskImpl<>(new WhaleOnException(str, str2)));
    }

    @Override
    public final void onResult(Object obj) {
        // Any result that is not a ProductPolicyResponse throws ClassCastException here.
        this.listener.onResult(new TaskImpl<>(((ProductPolicyResponse) obj).getResult()));
    }
}
