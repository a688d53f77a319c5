/*
 * Feedback client that turns off the Whale HMAC and API interceptors, builds Retrofit once during
 * construction and submits feedback asynchronously through the resulting interface.
 */
package com.naver.whale.api;

import androidx.annotation.NonNull;

import com.naver.whale.api.model.FeedbackRequest;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Retrofit;

public class RequestorFeedback extends RequestorBase {
    /**
     * Assigned in interceptRetrofit while the super constructor runs; an initializer here would
     * run afterwards and overwrite that value.
     */
    public FeedbackApi feedbackApi;

    public RequestorFeedback() {
        this(false);
    }

    public RequestorFeedback(boolean serializeNullsForJson) {
        super(serializeNullsForJson);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder retrofitBuilder) {
        Retrofit retrofit = retrofitBuilder.build();
        feedbackApi = retrofit.create(FeedbackApi.class);
    }

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(35);
    }

    @Override
    public boolean isWhaleHmacInterceptorNeeded() {
        return false;
    }

    @Override
    public boolean isWhaleApiInterceptorNeeded() {
        return false;
    }

    public void submitFeedback(@NonNull FeedbackRequest feedbackRequest, @NonNull Callback<ResponseBody> callback) {
        // Returns at once; the callback later receives either the response or the failure.
        feedbackApi.submitFeedback(feedbackRequest).enqueue(callback);
    }
}
