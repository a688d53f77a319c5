/*
 * Retrofit callback for the member update request that runs checkCommonError and checkResponse on
 * the response and ignores the response body. If either check throws, the stack trace is printed
 * and the exception's message goes to onError with the code "UNKNOWN". A transport-level failure
 * reaches onFailure and is reported the same way.
 */
package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Unlike the other study callbacks, success delivers a newly constructed
 * WhaleOnStudyMemberUpdateResponse instead of the response body.
 */
public final class StudyMemberUpdateCallback implements Callback {
  public final StudyControllerResult callback;
  public final StudyModelManagerImpl manager;
  public StudyMemberUpdateCallback(StudyModelManagerImpl manager, StudyControllerResult callback) {
    this.callback = callback;
    this.manager = manager;
  }
  @Override
  public final void onResponse(Call call, Response response) {
    try {
      StudyModelManagerImpl.checkCommonError(manager, response);
      StudyModelManagerImpl.checkResponse(manager, response);
      // The caller receives no server data here; the object only signals that both checks passed.
      callback.onResult(new WhaleOnStudyMemberUpdateResponse());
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
