/*
 * Retrofit callback for the member session request. If checkCommonError, checkResponse or the body
 * cast throws, the stack trace is printed and the exception's message goes to onError with the
 * code "UNKNOWN". A transport-level failure reaches onFailure and is reported the same way, using
 * the throwable's message.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.workson.pure.service.ModelApiResult;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Passes the response body to the callback as the member session result once both manager checks pass.
 */
public final class StudyMemberSessionCallback implements Callback {
  public final ModelApiResult callback;
  public final StudyModelManagerImpl manager;
  public StudyMemberSessionCallback(StudyModelManagerImpl manager, ModelApiResult callback) {
    this.callback = callback;
    this.manager = manager;
  }
  @Override
    public final void onResponse(Call call, Response response) {
      try {
        StudyModelManagerImpl.checkCommonError(manager, response);
        StudyModelManagerImpl.checkResponse(manager, response);
        // A null body passes the cast unchanged and reaches onResult as null.
        callback.onResult((WhaleOnStudyMemberSessionResponse) response.body());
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
