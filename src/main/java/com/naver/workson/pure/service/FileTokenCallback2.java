/*
 * Serves two callback roles on a target held as Object. As a CompleteListener it runs the target
 * as a ConferenceCloseRequest. As a ModelApiResult it stores the token header from a
 * FileTokenApiResponse into the conference info of a target ConferenceServiceImpl. The target must
 * match the role in use, or the cast throws; onError does nothing.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.api.model.v2.response.FileTokenApiResponse;
import com.naver.workson.pure.sdk.api.Task;
import com.naver.workson.pure.sdk.model.CompleteListener;

public final class FileTokenCallback2 implements CompleteListener, ModelApiResult {

  public final Object target;

  public FileTokenCallback2(Object target) {
    this.target = target;
  }

  @Override public void onResult(Task task) {
    ((ConferenceCloseRequest) target).run();
  }

  @Override public void onError(String code, String message) {
  }

  @Override public void onResult(Object response) {
    FileTokenApiResponse tokenResponse = (FileTokenApiResponse) response;
    ConferenceDataManagerImpl state = ((ConferenceServiceImpl) target).conferenceState;
    String tokenHeader = tokenResponse.getTokenHeader();
    ConferenceInfoImpl info = state.conferenceInfo;
    // With no conference info yet, the token header is not stored anywhere.
    if (info == null) {
      return;
    }
    info.fileToken = tokenHeader;
  }
}
