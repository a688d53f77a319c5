/*
 * Retrofit interface with a single call that posts a feedback request as the JSON body and returns
 * the raw response.
 */
package com.naver.whale.api;

import com.naver.whale.api.model.FeedbackRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackApi {

    @ResponseJson
    @POST("api/v1/feedback/mobile/submit")
    Call<ResponseBody> submitFeedback(@Body FeedbackRequest feedbackData);
}
