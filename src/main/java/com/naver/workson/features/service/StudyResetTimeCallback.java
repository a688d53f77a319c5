/*
 * Retrofit callback for the study-time reset request, reporting through a
 * ResetStudyTimeResultHandler. If checkCommonError, checkResponse or the body cast throws, the
 * stack trace is printed and the exception's message goes to onError with the code "UNKNOWN". A
 * transport-level failure reaches onFailure and is reported the same way.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyResetStudyTimeResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Hands the response body to the callback as the reset result, but only after checkCommonError and
 * checkResponse pass.
 */
public final class StudyResetTimeCallback implements Callback {
  public final ResetStudyTimeResultHandler callback;
  public final StudyModelManagerImpl manager;
  public StudyResetTimeCallback(StudyModelManagerImpl manager, ResetStudyTimeResultHandler callback) {
    this.callback = callback;
    this.manager = manager;
  }
  @Override
    public final void onResponse(Call call, Response response) {
      try {
        StudyModelManagerImpl.checkCommonError(manager, response);
        StudyModelManagerImpl.checkResponse(manager, response);
        // A null body passes the cast unchanged and reaches onResult as null.
        callback.onResult((WhaleOnStudyResetStudyTimeResponse) response.body());
      } catch (Exception e) {
        e.printStackTrace();
        callback.onError("UNKNOWN", e.getMessage());
      }
    }
  @Override
  public final void onFailure(Call call, Throwable throwable) {
    callback.onError("UNKNOWN", throwable.getMessage());
  }
}
