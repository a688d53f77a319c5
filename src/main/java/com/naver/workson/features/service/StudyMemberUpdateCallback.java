package com.naver.workson.features.service;

import com.naver.workson.features.api.model.WhaleOnStudyMemberUpdateResponse;

import unnamed.EE3;
import unnamed.GQ;
import unnamed.WQ;

/**
 * Unlike the other study callbacks, success delivers a newly constructed
 * WhaleOnStudyMemberUpdateResponse instead of response.b.
 */
public final class StudyMemberUpdateCallback implements WQ {
  public final StudyControllerResult callback;
  public final StudyModelManagerImpl manager;
  public StudyMemberUpdateCallback(StudyModelManagerImpl manager, StudyControllerResult callback) {
    this.callback = callback;
    this.manager = manager;
  }
  @Override
  public final void onResponse(GQ call, EE3 response) {
    try {
      // Both checks must pass before onResult; an exception from either goes to onError as
      // "UNKNOWN".
      StudyModelManagerImpl.checkCommonError(manager, response);
      StudyModelManagerImpl.checkResponse(manager, response);
      callback.onResult(new WhaleOnStudyMemberUpdateResponse());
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
