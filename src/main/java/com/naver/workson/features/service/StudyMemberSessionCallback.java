package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.workson.pure.service.ModelApiResult;

import unnamed.EE3;
import unnamed.GQ;
import unnamed.WQ;

/**
 * Passes response.b to the callback as the member session result once both manager checks pass.
 */
public final class StudyMemberSessionCallback implements WQ {
  public final ModelApiResult callback;
  public final StudyModelManagerImpl manager;
  public StudyMemberSessionCallback(StudyModelManagerImpl manager, ModelApiResult callback) {
    this.callback = callback;
    this.manager = manager;
  }
  @Override
    public final void onResponse(GQ call, EE3 response) {
      try {
        // An exception from either check, or from the cast, is reported as "UNKNOWN" with the
        // exception message.
        StudyModelManagerImpl.checkCommonError(manager, response);
        StudyModelManagerImpl.checkResponse(manager, response);
        callback.onResult((WhaleOnStudyMemberSessionResponse) response.b);
      } catch (Exception e) {
        e.printStackTrace();
        callback.onError("UNKNOWN", e.getMessage());
      }
    }
  @Override
  public final void onFailure(GQ call, Throwable throwable) {
    callback.onError("UNKNOWN", throwable.getMessage());
  }
}
