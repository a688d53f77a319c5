/*
 * Adapts a product policy HTTP call to ProductPolicyCallback. Transport failures, and any
 * exception while checking or reading the response, become onError with code UNKNOWN. Otherwise
 * the body is passed on as a ProductPolicyResponse.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.Callback;
import com.naver.workson.pure.api.model.v2_1.response.ProductPolicyResponse;

import retrofit2.Response;

/** 상품 정책 API 응답을 검사해 ProductPolicyCallback 으로 전달한다. */
public final class ProductPolicyResponseCallback implements Callback {
    public final ModelManagerImpl manager;
    public final ProductPolicyCallback productPolicyCallback;

    public ProductPolicyResponseCallback(
            ConferenceServiceImpl.ModelManagerExtraImpl manager, ProductPolicyCallback productPolicyCallback) {
        this.productPolicyCallback = productPolicyCallback;
        this.manager = manager;
    }

    @Override
    public void onFailure(Throwable t) {
        // The message is null when the throwable carries none.
        productPolicyCallback.onError("UNKNOWN", t.getMessage());
    }

    @Override
    public void onResponse(Response response) {
        try {
            // Not-found listeners run first, even when the check on the next line then throws.
            ModelManagerImpl.notifyNotFoundListeners(manager, response);
            ModelManagerImpl.checkResponse(manager, response);
            // A body of another type throws ClassCastException and ends up in onError like a
            // failed check.
            ProductPolicyResponse result = (ProductPolicyResponse) response.body();
            productPolicyCallback.onResult(result);
        } catch (Exception e) {
            e.printStackTrace();
            productPolicyCallback.onError("UNKNOWN", e.getMessage());
        }
    }
}
